package com.alnolia.biotp.common.data;

/**
 * A device ID and the code of its kind (DeviceTypes).
 */
public class DeviceIdentifier {
    private final byte[] deviceId;
    private final String deviceCode;

    public DeviceIdentifier(byte[] deviceId, String deviceCode) {
        this.deviceId = deviceId;
        this.deviceCode = deviceCode;
    }

    public byte[] getDeviceId() {
        return deviceId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }
}
