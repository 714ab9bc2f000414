/*
 * Parses the device-list response into returnCode, a count and an array of Devices whose fields
 * stay encoded until their getters run.
 */
package com.alnolia.biotp.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

public class UseDeviceList {

    private String returnCode;
    /**
     * deviceCnt is taken as sent and never checked against the length of devices, which is null if
     * the array is absent.
     */
    private int deviceCnt;
    private Devices[] devices;

    public String getReturnCode() {
        return this.returnCode;
    }

    public int getDeviceCnt() {
        return this.deviceCnt;
    }

    public Devices[] getDevices() {
        return this.devices;
    }


    public static UseDeviceList fromJSON(String json) throws Exception {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            return gson.fromJson(json, UseDeviceList.class);
        } catch (JsonSyntaxException e) {
            throw new Exception("JSON 문자열에 오류가 있음");
        }
    }


}
