/*
 * Reports whether the device has an active network that is connected or connecting, using the
 * ConnectivityManager system service; a missing service or no active network gives false.
 */
package com.pridarix.lg.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
        // This utility class is not supposed to be instantiated
    }

    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        final ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // Connecting counts as connected, so true does not promise that traffic can flow yet.
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                isConnected = true;
            }
        }
        return isConnected;
    }
}
