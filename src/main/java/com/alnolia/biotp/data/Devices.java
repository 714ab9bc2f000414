/*
 * Read-only view of one device entry. Gson fills the Base64 string fields from the server's JSON,
 * and each getter decodes its field to UTF-8 text on every call, returning null when the field was
 * absent.
 */
package com.alnolia.biotp.data;

/**
 * No setters are defined here; the fields are written by Gson when a UseDeviceList is parsed.
 */
public class Devices extends BaseData {
    private String deviceAppId;
    private String deviceType;
    private String model;
    private String alias;
    /**
     * getDisabled returns the decoded text as a String; no boolean conversion happens here.
     */
    private String disabled;
    private String regDateTime;
    private String updateDateTime;
    private String expiredDateTime;


    public String getDeviceAppId() {
        if (deviceAppId != null) {
            return decode(deviceAppId);
        }
        return deviceAppId;
    }

    public String getDeviceType() {
        if (deviceType != null) {
            return decode(deviceType);
        }
        return deviceType;
    }

    public String getModel() {
        if (model != null) {
            return decode(model);
        }
        return model;
    }

    public String getAlias() {
        if (alias != null) {
            return decode(alias);
        }
        return alias;
    }

    public String getDisabled() {
        if (disabled != null) {
            return decode(disabled);
        }
        return disabled;
    }

    public String getRegDateTime() {
        if (regDateTime != null) {
            return decode(regDateTime);
        }
        return regDateTime;
    }

    public String getUpdateDateTime() {
        if (updateDateTime != null) {
            return decode(updateDateTime);
        }
        return updateDateTime;
    }

    public String getExpiredDateTime() {
        if (expiredDateTime != null) {
            return decode(expiredDateTime);
        }
        return expiredDateTime;
    }


}
