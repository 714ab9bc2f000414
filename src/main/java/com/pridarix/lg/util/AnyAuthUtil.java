/*
 * Static helpers for authentication code and their callers. They wipe byte arrays, build a
 * customer id string, hash strings with SHA-256 or SHA-1, and pad or URL-safe Base64-encode text.
 * They also convert eight bytes to a long, parse key=value lines into a map, pick the Korean or
 * other half of a two-language string or JSON array, and check whether this app's process is in
 * the foreground. No method keeps state between calls.
 */
package com.pridarix.lg.util;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.pridarix.lg.constant.AppConstants;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AnyAuthUtil {

    /**
     * Each non-null array has every byte set to 0. Null arrays are skipped, and a null varargs
     * array does nothing.
     */
    public static void resetByteArray(byte[] ... bytesList)  {
        if(bytesList!=null){
            for(int listIndex = 0; listIndex < bytesList.length; listIndex++){
                if(bytesList[listIndex]!=null) {
                    for (int byteIndex = 0; byteIndex < bytesList[listIndex].length; byteIndex++) {
                        bytesList[listIndex][byteIndex] = (byte)0;
                    }
                }
                // Clears only the slot in the varargs array, so the caller's own variables still
                // reference the now-zeroed arrays.
                bytesList[listIndex] = null;
            }
        }
    }

    /**
     * The result is appServiceId@orgCode, so "svc" and "org" give "svc@org", and either argument
     * null gives null.
     */
    public static String getCustomerInfo(String orgCode, String appServiceId) {
        if (orgCode != null && appServiceId != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(appServiceId);
            sb.append("@");
            sb.append(orgCode);
            return sb.toString();
        }
        return null;
    }

    public static byte[] getSHA256(String input) {
        return getSHA(input, "SHA-256");
    }

    public static byte[] getSHA1(String input) {
        return getSHA(input, "SHA-1");
    }

    private static byte[] getSHA(String input, String algorithm) {
        MessageDigest digestMessage = null;
		try {
			digestMessage = MessageDigest.getInstance(algorithm);
		} catch (NoSuchAlgorithmException e1) {
		}
        digestMessage.reset();
        // The input is encoded with the platform default charset before hashing, so the digest
        // depends on that charset for non-ASCII text.
        return digestMessage.digest(input.getBytes());
    }

    public static String setSpacePadding(String s, int length) {
        // Left-aligns and pads on the right with spaces, so ("ab", 4) gives "ab  ". Longer strings
        // are never cut.
        return String.format("%-" + length + "s", s);
    }

    public static String encodeToBase64(final String data) {
        if (data == null) {
            return null;
        }
        byte[] byteArray = null;
        try {
            byteArray = data.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        // URL-safe alphabet, no trailing '=' and no line breaks, so "a" encodes as "YQ".
        return Base64.encodeToString(byteArray, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static String encodeToBase64(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static String getBaseURL(String host) {
        return host + "/";
    }

    public static long bytesToLong(byte[] bytes) {
        // Reads the bytes as one big-endian long, so the buffer must end up holding exactly 8
        // bytes: fewer underflow on getLong, and more overflow on put.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.put(bytes);
        buffer.flip();
        return buffer.getLong();
    }

    public static HashMap<String, String> Path2HashMap(String text) {
        HashMap<String, String> map = new HashMap<String, String>();
        String header = null;
        String value = null;
        String[] lines = text.split("\n");
        for (String line : lines) {
            // A line with no '=' maps to an empty value. Otherwise the split is at the first '=',
            // so "a=b=c" gives key "a" and value "b=c". A repeated key keeps its last value.
            if (line.indexOf("=") == -1) {
                header = line;
                value = "";
            } else {
                header = line.substring(0, line.indexOf("="));
                value = line.substring(line.indexOf("=") + 1);
            }

            map.put(header, value);
        }
        return map;
    }


    public static String getNameByLanguage(String name) {
        if(name!=null && name.contains(AppConstants.SPLIT_SEPARATOR_NAME)) {
            // The separator is used as a regex by split. Index 0 is returned for Korean and index
            // 1 for every other language.
            String names[] = name.split(AppConstants.SPLIT_SEPARATOR_NAME);
            if (Locale.getDefault().getLanguage().equals("ko")) {
                return names[0];
            } else {
                return names[1];
            }
        }
        return name;
    }

    public static String getPushLocArgs(String locArgs) {
        String result = "";
        try {
            JsonParser jsonParser = new JsonParser();
            // Any parse failure or missing index is swallowed, and the result stays an empty
            // string.
            JsonArray jsonArray = jsonParser.parse(locArgs).getAsJsonArray();
            if (Locale.getDefault().getLanguage().equals("ko")) {
                result = jsonArray.get(0).getAsString();
            } else {
                result = jsonArray.get(1).getAsString();
            }
        } catch(Exception e) { }
        return result;
    }

    public static boolean isForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // True only if a foreground process lists this app's package name.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : appProcess.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
