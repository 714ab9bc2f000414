package com.alnolia.fido.uaf.application;

/**
 * The app's context in a registration's SendUAFResponse: the device and the app.
 */
public class UAFResContext {
    private String deviceId;
    private String deviceType;
    private String pkgName;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String toJSON() {
        return GJson.gson.toJson(this);
    }
}
