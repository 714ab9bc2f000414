package com.alnolia.biotp.otp.data;

/**
 * The outcome of a BIOTP operation: the server's transaction ID, the OTP and its encrypted form.
 */
public class OTPResult {
    private final String tid;
    private final int otp;
    private final byte[] encOtp;

    public OTPResult(String tid, int otp, byte[] encOtp) {
        this.tid = tid;
        this.otp = otp;
        this.encOtp = encOtp;
    }

    public String getTid() {
        return tid;
    }

    public int getOtp() {
        return otp;
    }

    public byte[] getEncOtp() {
        return encOtp;
    }
}
