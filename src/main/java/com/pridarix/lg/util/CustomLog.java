/*
 * Debug-only logging under one tag, where each message is prefixed with the calling file, method
 * and line number.
 */
package com.pridarix.lg.util;

import android.util.Log;

import com.pridarix.lg.BuildConfig;

public class CustomLog {

    private static final String TAG = "LGOTP";

    public static void d(String message){
        // BuildConfig.DEBUG is a build constant, so release builds write nothing through this
        // class.
        if(BuildConfig.DEBUG) {
            Log.d(TAG, buildLogMsg(message));
        }
    }

    public static void i(String message){
        if(BuildConfig.DEBUG) {
            Log.i(TAG, buildLogMsg(message));
        }

    }

    public static void e(String header, Exception e){
        if(BuildConfig.DEBUG) {
            // This overload writes the full stack trace instead of the caller location.
            Log.e(TAG, header + "\n" + Log.getStackTraceString(e));
        }
    }

    public static void e(String message){
        if(BuildConfig.DEBUG) {
            Log.e(TAG, buildLogMsg(message));
        }

    }

    public static void w(String message){
        if(BuildConfig.DEBUG) {
            Log.w(TAG, buildLogMsg(message));
        }
    }

    private static String buildLogMsg(String message) {

        // The fixed index selects the frame expected to be the caller of d, i, e or w, so adding
        // any method between them and this one shifts the reported location.
        StackTraceElement ste = Thread.currentThread().getStackTrace()[4];

        return String.format("%s > %s (#%d Line) : [%s]", ste.getFileName(), ste.getMethodName(), ste.getLineNumber(), message);
    }

}
