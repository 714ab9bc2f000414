/*
 * Level-filtered static logger: a message is written only when the shared mLevel is at or below
 * the method's level, so the default ERROR lets only e through and NOTLOG silences all five.
 * Verbose, debug, info and error go to CustomLog under the fixed tag FIDO, while warn uses Log.w
 * with the caller's category.
 */
package com.alnolia.fidocombo.lib_fingerauth.util;

import android.util.Log;

import com.alnolia.fidocombo.fidoclient.util.CustomLog;

public final class F_Logger {

    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int NOTLOG = 10;

    public static int mLevel = ERROR;

    public static int getLevel() {
        return F_Logger.mLevel;
    }

    /**
     * For example, setLevel(INFO), which is 4, enables i, w and e but not v (2) or d (3).
     */
    public static void setLevel(int mlevel) {
        F_Logger.mLevel = mlevel;
    }
    public static void v (final String category, final String msg) {
        if (mLevel <= VERBOSE)
            CustomLog.s("FIDO", msg);
    }

    public static void d (final String category, final String msg) {
        if (mLevel <= DEBUG)
            CustomLog.s("FIDO", msg);
    }

    public static void i (final String category, final String msg) {
        if (mLevel <= INFO)
            CustomLog.s("FIDO", msg);
    }

    public static void w (final String category, final String msg) {
        if (mLevel <= WARN)
            Log.w(category, msg);
    }

    public static void e (final String category, final String msg) {
        if (mLevel <= ERROR)
            CustomLog.e("FIDO", msg);
    }

}
