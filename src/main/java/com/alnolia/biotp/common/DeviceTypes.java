package com.alnolia.biotp.common;

/**
 * The kinds of device ID that the servers know; the code names the kind in a request.
 */
public enum DeviceTypes {
    ANDROID_SSAID("SSAID");

    private final String code;

    DeviceTypes(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
