/*
 * Forwards logs, exceptions and parse-failure details to Firebase Crashlytics, first setting the
 * user id when one is given.
 */
package com.pridarix.lg.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsUtil {

    private final static String NAME_URL = "url";
    private final static String NAME_RESPONSE = "response";


    public static void log(String userId, String msg) {

        // A null id leaves whatever user id was set before in place, so later reports keep it.
        if(userId != null) {
            FirebaseCrashlytics.getInstance().setUserId(userId);
        }
        FirebaseCrashlytics.getInstance().log(msg);
    }

    public static void log(String msg) {

        FirebaseCrashlytics.getInstance().log(msg);
    }

    public static void logException(String userId, Throwable tr) {

        if(userId != null) {
            FirebaseCrashlytics.getInstance().setUserId(userId);
        }
        FirebaseCrashlytics.getInstance().recordException(tr);
    }

    public static void parseFailLog(String userId, String url, String response){

        if(userId != null) {
            FirebaseCrashlytics.getInstance().setUserId(userId);
        }

        // These keys hold a single value each, so each parse failure overwrites the url and
        // response recorded by the previous one.
        FirebaseCrashlytics.getInstance().setCustomKey(NAME_URL, url);
        FirebaseCrashlytics.getInstance().setCustomKey(NAME_RESPONSE, response);

        FirebaseCrashlytics.getInstance().log("Server response message parsing failed.");
    }

}
