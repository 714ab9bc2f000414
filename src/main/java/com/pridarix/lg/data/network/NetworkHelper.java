/*
 * Builds a client of type cls whose requests target url.
 */
package com.pridarix.lg.data.network;

import retrofit2.http.Url;

public interface NetworkHelper {

    <T> T makeNetworkService(@Url String url, Class<T> cls);
}
