package com.pridarix.lg.data.network.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pridarix.lg.data.model.network.UpdateNotice;

/**
 * Access to the remote configuration: the config object to fetch with, and the update notice read
 * from its active values.
 */
public interface RemoteConfigHelper {
    FirebaseRemoteConfig getFirebaseRemoteConfig();

    /**
     * The update notice of the active values, or null when there is none or it can't be read.
     */
    UpdateNotice getUpdateNotice();
}
