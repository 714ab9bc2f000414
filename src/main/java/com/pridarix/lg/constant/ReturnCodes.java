/*
 * Holds return-code strings as constants, each name spelling out its own value.
 */
package com.pridarix.lg.constant;

public class ReturnCodes {

  public static final String ME0000 = "ME0000";
  public static final String ME1001 = "ME1001";
  public static final String ME1002 = "ME1002";
  public static final String ME1003 = "ME1003";

}
