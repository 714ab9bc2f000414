package com.pridarix.lg;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String TIME_URL = "http://time1.vendor.example/";
  public static final String APPLICATION_ID = "com.pridarix.lg";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "exclude";
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "4.1.0";
}
