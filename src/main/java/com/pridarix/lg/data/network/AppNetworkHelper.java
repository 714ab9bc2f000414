package com.pridarix.lg.data.network;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Url;

/**
 * Builds Retrofit services for a base URL. The FIDO calls send and receive raw String bodies, so
 * the scalars converter comes before Gson.
 */
public class AppNetworkHelper implements NetworkHelper {

    @Inject
    public AppNetworkHelper() {
    }

    @Override
    public <T> T makeNetworkService(@Url String url, Class<T> cls) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(cls);
    }
}
