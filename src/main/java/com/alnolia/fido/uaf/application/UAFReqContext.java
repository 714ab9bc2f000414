/*
 * Collects the app's request context through setters, one per field, and turns it into JSON with
 * the shared GJson.gson instance in toJSON. Fields that are never set stay null. The JSON keys
 * follow the field names as GJson.gson maps them, so renaming a field can change what the server
 * receives.
 */
package com.alnolia.fido.uaf.application;

/**
 * The app's context in GetUAFRequest: user, app, device and what the operation carries. Unset
 * members are left out of the JSON.
 */
public class UAFReqContext {
    private String userName;
    private String pkgName;
    private String model;
    private String issueCode;
    private String otp;
    private String transaction;
    private String androidPushType;
    private String deviceId;
    private String deviceType;
    private String newDeviceId;
    private String newDeviceType;
    private String aaid;
    /**
     * A boxed Long, so an unset value stays null; a primitive long would hold 0 and would always
     * be written.
     */
    private Long userVerification;
    private String tranInfo;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setIssueCode(String issueCode) {
        this.issueCode = issueCode;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public void setAndroidPushType(String androidPushType) {
        this.androidPushType = androidPushType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setNewDeviceId(String newDeviceId) {
        this.newDeviceId = newDeviceId;
    }

    public void setNewDeviceType(String newDeviceType) {
        this.newDeviceType = newDeviceType;
    }

    /**
     * Stores into the field aaid, whose name gives the JSON key, not the method's spelling.
     */
    public void setAAID(String aaid) {
        this.aaid = aaid;
    }

    public void setUserVerification(Long userVerification) {
        this.userVerification = userVerification;
    }

    public void setTranInfo(String tranInfo) {
        this.tranInfo = tranInfo;
    }

    /**
     * Call after the needed setters; a later setter call is not reflected in a JSON string already
     * produced.
     */
    public String toJSON() {
        return GJson.gson.toJson(this);
    }
}
