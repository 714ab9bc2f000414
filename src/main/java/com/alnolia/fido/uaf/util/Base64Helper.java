package com.alnolia.fido.uaf.util;

import android.util.Base64;

/**
 * Base64 URL-safe without padding, as the UAF messages carry binary values.
 */
public class Base64Helper {
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, FLAGS);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, FLAGS);
    }
}
