/*
 * Reads the update notice from the Firebase Remote Config singleton. One key's string value is
 * parsed with Gson into UpdateNotice, and both an empty value and malformed JSON give null.
 */
package com.pridarix.lg.data.network.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pridarix.lg.data.model.network.UpdateNotice;

import javax.inject.Inject;

/**
 * The update notice is the JSON value of the key "update_notice" (version, url, content, type).
 */
public class AppRemoteConfigHelper implements RemoteConfigHelper {

    private static final String KEY_UPDATE_NOTICE = "update_notice";

    @Inject
    public AppRemoteConfigHelper() {
    }

    @Override
    public FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    @Override
    public UpdateNotice getUpdateNotice() {
        // getString reads only active or default values and never fetches.
        String json = getFirebaseRemoteConfig().getString(KEY_UPDATE_NOTICE);
        // An unset key gives an empty string rather than null.
        if (json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, UpdateNotice.class);
        } catch (JsonSyntaxException e) {
            // Malformed JSON is treated the same as no notice.
            return null;
        }
    }
}
