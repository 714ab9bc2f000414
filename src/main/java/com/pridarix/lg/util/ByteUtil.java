package com.pridarix.lg.util;

/**
 * Fixed-layout message fields: 4-byte big-endian integers and byte fields copied into place.
 */
public class ByteUtil {

    public static int readInt(byte[] buffer, int offset) {
        return (buffer[offset] & 0xFF) << 24 | (buffer[offset + 1] & 0xFF) << 16
                | (buffer[offset + 2] & 0xFF) << 8 | (buffer[offset + 3] & 0xFF);
    }

    public static void makeIntMsg(byte[] buffer, int offset, int value) {
        buffer[offset] = (byte) (value >>> 24);
        buffer[offset + 1] = (byte) (value >>> 16);
        buffer[offset + 2] = (byte) (value >>> 8);
        buffer[offset + 3] = (byte) value;
    }

    /** Copies up to length bytes of value to offset; a shorter value leaves the rest as it was. */
    public static void makeBytesMsg(byte[] buffer, int offset, byte[] value, int length) {
        System.arraycopy(value, 0, buffer, offset, Math.min(length, value.length));
    }
}
