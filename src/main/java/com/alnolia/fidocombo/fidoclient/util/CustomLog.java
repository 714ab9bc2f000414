package com.alnolia.fidocombo.fidoclient.util;

import android.util.Log;

/**
 * The FIDO libraries' log: f is the flow of an operation, s a step of the secure parts; both go
 * to the debug log.
 */
public class CustomLog {

    public static void f(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void s(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(Class<?> cls, String msg) {
        Log.i(cls.getSimpleName(), String.valueOf(msg));
    }
}
