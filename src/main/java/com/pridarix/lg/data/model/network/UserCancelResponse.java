/*
 * Gson-mapped reply holding a single int from the JSON key statusCode.
 */
package com.pridarix.lg.data.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the FIDO UserCancel call.
 */
public final class UserCancelResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so a reply without statusCode reads as 0, not null.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return String.format("statusCode:[%s]", statusCode);
    }
}
