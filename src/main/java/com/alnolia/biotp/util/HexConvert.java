/*
 * Converts between bytes and text with two hex digits per byte, high half first.
 */
package com.alnolia.biotp.util;

/**
 * Bytes to upper-case hex text and back.
 */
public class HexConvert {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    public static String asHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The shift sign-extends a negative byte, so the mask is needed. For 0xA7, which is
            // -89, >> 4 gives -6, and & 0x0F leaves 10, the digit A; the low half gives 7.
            out[i * 2] = DIGITS[(data[i] >> 4) & 0x0F];
            out[i * 2 + 1] = DIGITS[data[i] & 0x0F];
        }
        return new String(out);
    }

    /** Hex text (either case, even length) to bytes; anything else throws IllegalArgumentException. */
    public static byte[] asByte(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not hex: " + hex);
            }
            // Example: "7f" gives high 7 and low 15, so 0x7F.
            out[i] = (byte) (high << 4 | low);
        }
        return out;
    }
}
