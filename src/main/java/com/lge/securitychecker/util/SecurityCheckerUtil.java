/*
 * Loads a native library when the class is initialized and passes non-empty strings to one of two
 * native methods, returning null for empty input. It also exposes the device build tags and SDK
 * level from Build.
 */
package com.lge.securitychecker.util;

import android.os.Build;

import java.io.Closeable;

public class SecurityCheckerUtil {

    static {
        // This runs once, when the class is initialized, so the native methods below are linked
        // before any caller can reach them; if the library cannot be loaded, class initialization
        // fails.
        System.loadLibrary("securitychecker-lib");
    }

    private static final String TAG = "SecurityCheckerUtil";

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String decryptString(String encryptString) {
        // Empty input returns null without calling native code; a null argument throws
        // NullPointerException from isEmpty().
        if (encryptString.isEmpty()) {
            return null;
        }
        return decryptStringNative(encryptString);
    }

    public static String getBuildTags() {
        return Build.TAGS;
    }

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static native String decryptStringNative(String encryptString);

    public static String decryptStringOld(String encryptString) {
        // The same empty-to-null rule as decryptString applies here.
        if (encryptString.isEmpty()) {
            return null;
        }
        return decryptStringOldNative(encryptString);
    }
    public static native String decryptStringOldNative(String encryptString);
}
