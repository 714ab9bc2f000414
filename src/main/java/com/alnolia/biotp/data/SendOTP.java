/*
 * Outgoing message carrying an OTP, a tid and a user name, each Base64-encoded by its setter
 * before toJSON serializes the object.
 */
package com.alnolia.biotp.data;

import com.alnolia.fido.uaf.application.GJson;

public class SendOTP extends BaseData {
    private String otp;
    private String tid;
    private String userName;

    /**
     * Raw bytes are encoded directly, while the String overload encodes the UTF-8 bytes of the
     * text.
     */
    public void setOtp(byte[] otp) {
        this.otp = encodeToBase64(otp );
    }

    public void setOtp(String otp) {
        this.otp = encodeToBase64(otp);
    }

    public void setTid(String tid) {
        this.tid = encodeToBase64(tid);
    }

    public void setUserName(String userName) {
        this.userName = encodeToBase64(userName);
    }

    public String toJSON() {
        return GJson.gson.toJson(this);
    }
}
