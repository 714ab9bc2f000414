package com.alnolia.biotp.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.alnolia.biotp.common.data.DeviceIdentifier;

import java.nio.charset.StandardCharsets;

/**
 * The device's ID (the Android ID, SSAID) and, per server, which kind of ID it was registered
 * with (the "enc type"), kept in the library's own preferences.
 */
public class DeviceID {
    private static final String PREF_NAME = "biotp_device";
    private static final String KEY_FIDO_ENC_TYPE = "fido_enc_type";
    private static final String KEY_BIOTP_ENC_TYPE = "biotp_enc_type";

    public static DeviceIdentifier getAndroidId(Context context) {
        String ssaid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (ssaid == null) {
            ssaid = "";
        }
        return new DeviceIdentifier(ssaid.getBytes(StandardCharsets.UTF_8), DeviceTypes.ANDROID_SSAID.getCode());
    }

    /** The ID the FIDO server knows the device by; the SSAID is the only kind there is. */
    public static DeviceIdentifier getFidoDeviceInfo(Context context) {
        return getAndroidId(context);
    }

    /** The ID the BIOTP server knows the device by; the SSAID is the only kind there is. */
    public static DeviceIdentifier getBiotpDeviceInfo(Context context) {
        return getAndroidId(context);
    }

    public static String getFidoServerEncType(Context context) {
        return prefs(context).getString(KEY_FIDO_ENC_TYPE, null);
    }

    public static void setFidoServerEncType(Context context, String type) {
        prefs(context).edit().putString(KEY_FIDO_ENC_TYPE, type).apply();
    }

    public static String getBiotpServerEncType(Context context) {
        return prefs(context).getString(KEY_BIOTP_ENC_TYPE, null);
    }

    public static void setBiotpServerEncType(Context context, String type) {
        prefs(context).edit().putString(KEY_BIOTP_ENC_TYPE, type).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
