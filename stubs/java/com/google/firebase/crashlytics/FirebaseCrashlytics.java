package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stand-in for Firebase Crashlytics, which reports to Google's servers. Here each report goes to
 * the device log under the tag "Crashlytics", with the user ID and custom keys set before it.
 */
public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final java.util.Map<String, String> keys = new java.util.TreeMap<>();
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized void setCustomKey(String key, String value) {
        keys.put(key, value);
    }

    public synchronized void log(String msg) {
        Log.i(TAG, "[" + userId + "] " + keys + " " + msg);
    }

    public synchronized void recordException(Throwable throwable) {
        Log.e(TAG, "[" + userId + "] " + keys, throwable);
    }
}
