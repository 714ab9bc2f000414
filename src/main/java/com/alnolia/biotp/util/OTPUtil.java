package com.alnolia.biotp.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Helpers of the OTP library.
 */
public class OTPUtil {

    /**
     * The app's UAF facet ID, "android:apk-key-hash:" and the Base64 SHA-1 of its signing
     * certificate; null when the package has no signature to read.
     */
    public static String getFacetID(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            Signature signature = info.signatures[0];
            byte[] hash = MessageDigest.getInstance("SHA1").digest(signature.toByteArray());
            return "android:apk-key-hash:" + Base64.encodeToString(hash, Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (Exception e) {
            return null;
        }
    }

    /** Overwrites each array with zeros, so that secrets don't stay in memory. */
    public static void resetByteArray(byte[][] arrays) {
        for (byte[] array : arrays) {
            if (array != null) {
                Arrays.fill(array, (byte) 0);
            }
        }
    }
}
