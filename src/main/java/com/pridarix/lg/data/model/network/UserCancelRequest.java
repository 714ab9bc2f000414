/*
 * Request body for the FIDO user-cancel call in NetworkService, naming the user and the Android
 * push type.
 */
package com.pridarix.lg.data.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class UserCancelRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The converter writes these under the keys userName and androidPushType, which match the
     * field names.
     */
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("androidPushType")
    @Expose
    private String androidPushType;

    public UserCancelRequest(String userName, String androidPushType) {
        this.userName = userName;
        this.androidPushType = androidPushType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAndroidPushType() {
        return androidPushType;
    }

    public void setAndroidPushType(String androidPushType) {
        this.androidPushType = androidPushType;
    }

    @Override
    public String toString() {
        // Formats both fields on separate lines; null values print as null.
        return String.format("userName:[%s]\nandroidPushType:[%s]", this.userName, this.androidPushType);
    }

}
