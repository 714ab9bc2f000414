/*
 * Gson-mapped reply holding one string from the JSON key userId.
 */
package com.pridarix.lg.data.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the user ID look-up by OTP serial.
 */
public final class UserIdResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("userId")
    @Expose
    private String userId;

    public String getUserId() {
        // Null when the reply has no userId key; toString then prints userId:[null].
        return userId;
    }

    @Override
    public String toString() {
        return String.format("userId:[%s]", userId);
    }
}
