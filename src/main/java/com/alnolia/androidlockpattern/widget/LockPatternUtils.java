package com.alnolia.androidlockpattern.widget;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Pattern helpers.
 */
public class LockPatternUtils {

    /** SHA-256 of the pattern's dot numbers (0 to 8) in drawing order, one byte each. */
    public static byte[] patternToSha256(List<LockPatternView.Cell> pattern) {
        byte[] ids = new byte[pattern.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = (byte) pattern.get(i).getId();
        }
        try {
            return MessageDigest.getInstance("SHA-256").digest(ids);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
