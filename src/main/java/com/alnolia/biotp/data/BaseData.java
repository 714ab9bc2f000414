/*
 * Base class for the message types. Encoding turns text or bytes into URL-safe Base64 with no
 * padding or line breaks, and decoding turns Base64 back into UTF-8 text. Subclasses encode in
 * setters and decode in getters.
 */
package com.alnolia.biotp.data;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class BaseData {
    protected String encodeToBase64(String data) {
        byte[] dataToEnc = null;
        try {
            // A null data throws NullPointerException here. For example, "ab" encodes to "YWI",
            // with no trailing "=" padding.
            dataToEnc = data.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(dataToEnc, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    protected String encodeToBase64(byte[] dataToEnc) {
        return Base64.encodeToString(dataToEnc, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }


    protected String decode(byte[] data) {
        // Decoding uses the DEFAULT flags, and malformed Base64 throws IllegalArgumentException.
        byte[] dec = Base64.decode(data, Base64.DEFAULT);
        String decBytes = null;
        if (dec != null) {
            try {
                decBytes = new String(dec, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return decBytes;
    }

    protected String decode(String data) {
        byte[] dec = Base64.decode(data, Base64.DEFAULT);
        String decBytes = null;
        if (dec != null) {
            try {
                decBytes = new String(dec, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return decBytes;
    }

}
