/*
 * Integer codes used by AuthWrapper: verification types in the 100s, user states in the 200s,
 * INVALID_AUTH_TYPE at 301, and SUCCESS and USER_CANCEL as 0 and 1.
 */
package com.alnolia.fidocombo.lib_authwrapper.util;

public class AuthUtill {
    public static final int AUTH_FINGER = 101;
    public static final int AUTH_VOICE = 102;
    public static final int AUTH_PASSCODE = 103;


    public static final int STATE_ABLE_USER = 201;
    public static final int STATE_NEED_REGI_AUTH = 202;
    public static final int STATE_UNABLE_USER = 203;

    public static final int SUCCESS = 0;
    public static final int USER_CANCEL = 1;

    public static final int INVALID_AUTH_TYPE = 301;
}
