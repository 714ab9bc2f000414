/*
 * Gson-mapped reply holding a return code and a message from JSON keys of the same names; it has
 * no setters, so its values come only from deserialization.
 */
package com.pridarix.lg.data.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the OTP push result call.
 */
public final class PushResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("returnCode")
    @Expose
    private String returnCode;

    @SerializedName("msg")
    @Expose
    private String msg;

    public String getReturnCode() {
        return returnCode;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        // A missing key leaves its field null, and %s prints it as null.
        return String.format("returnCode:[%s] msg:[%s]", returnCode, msg);
    }
}
