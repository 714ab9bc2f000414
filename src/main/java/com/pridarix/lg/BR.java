/*
 * Fixed integer ids for bound variable names; InnerBrLookup in DataBinderMapperImpl maps these
 * numbers back to the same names.
 */
package com.pridarix.lg;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int back = 2;

  public static final int listener = 3;

  public static final int menu = 4;

  public static final int title = 5;

  public static final int viewModel = 6;
}
