/*
 * JNI wrapper for a native library offering encryption helpers and time-based one-time passwords;
 * the static block loads the library when the class initializes, before any native call.
 * generateOTP turns the clock into a step count and lets the native getOtp write the digits into a
 * byte buffer.
 */
package com.alnolia.otp;

public class Otp {

    public native int sChEnc(byte[] data, int i, byte[] message);

    public native int dhGen(byte[] dhParent, byte[] dhKey);

    public native int aesDec(byte[] aesCh, byte[] iv,
                             byte[] data, int i, byte[] dec);
    public native void mrSha1Csum(byte[] passwd, int len, byte[] csum);

    private native int getAesKey(byte[] dec, int i, byte[] aesCh, byte[] iv);

    public native int sChDec(byte[] data, int i, byte[] dec);


    static {
        System.loadLibrary("com_alnolia_otp_Otp");
    }

    /**
     * Returns null when secret is null or initialTime is 0; offset is added in milliseconds, while
     * initialTime is subtracted in seconds.
     */
    public static String generateOTP(byte[] secret, int digit, int tc, long offset, long initialTime) {
        byte[] oneTimePassword = new byte[8];
        long counter = 0L;
        int value = 0;

        if (secret == null) return null;
        if (initialTime == 0) return null;

        // tc 0 and unknown values use 60-second steps, 1 uses 30 and 2 uses 15; for example, an
        // adjusted time of 1000120 s with initialTime 1000000 gives counter 120 and, with tc 1,
        // value 4.
        switch(tc) {
            case 0: //minute
                counter = (System.currentTimeMillis()+offset)/1000L;//sec
                counter = counter -initialTime;
                value = (int)counter/60;
                break;
            case 1: //30sec
                counter = (System.currentTimeMillis()+offset)/1000L;//sec
                counter = counter -initialTime;
                value = (int)counter/30;
                break;
            case 2: //15sec
                counter = (System.currentTimeMillis()+offset)/1000L;//sec
                counter = counter -initialTime;
                value = (int)counter/15;
                break;
            default:
                counter = (System.currentTimeMillis()+offset)/1000L;//sec
                counter = counter -initialTime;
                value = (int)counter/60;
                break;
        }
        getOtp(oneTimePassword, digit, value, secret);
        // trim strips leading and trailing characters up to space, which includes unused zero
        // bytes of the 8-byte buffer.
        return new String(oneTimePassword).trim();
    }
    public static native int getOtp(byte[] otp, int digit, int value, byte[] key);

    public int genAesKey(String cid, String uid, byte[] aesCh, byte[] iv) {
        // uid comes before cid, encoded with the platform default charset, and the byte count goes
        // to the native call as well.
        byte[] strBytes = uid.concat(cid).getBytes();
        return getAesKey(strBytes, strBytes.length, aesCh, iv);
    }

}
