/*
 * Binds each data-layer interface to its App implementation and supplies the application Context,
 * preference file name and scheduler provider to the graph. The Application comes from
 * AppComponent's Builder. Bindings marked @Singleton are created once per component, and the
 * others on each request.
 */
package com.pridarix.lg.di.module;

import android.app.Application;
import android.content.Context;

import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.AppDataManager;
import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.data.local.db.AppDbHelper;
import com.pridarix.lg.data.local.db.DbHelper;
import com.pridarix.lg.data.local.pref.AppPreferencesHelper;
import com.pridarix.lg.data.local.pref.PreferencesHelper;
import com.pridarix.lg.data.network.AppNetworkHelper;
import com.pridarix.lg.data.network.NetworkHelper;
import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.data.network.remoteconfig.RemoteConfigHelper;
import com.pridarix.lg.di.ApplicationContext;
import com.pridarix.lg.di.PreferenceInfo;
import com.pridarix.lg.util.rx.AppSchedulerProvider;
import com.pridarix.lg.util.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Module for application injector
 */

@Module
public class AppModule {
    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @Provides
    @Singleton
    NetworkHelper provideNetworkHelper(AppNetworkHelper appNetworkHelper) {
        return appNetworkHelper;
    }

    /**
     * Not scoped here, so whether the same AppRemoteConfigHelper is reused depends only on that
     * class's own binding.
     */
    @Provides
    RemoteConfigHelper provideRemoteConfigHelper(AppRemoteConfigHelper appRemoteConfigHelper) {
        return appRemoteConfigHelper;
    }

    @Provides
    @Singleton
    DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    @ApplicationContext
    Context provideContext(Application application) {
        return application;
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return AppConstants.PREF_NAME;
    }

    /**
     * Unscoped and built with new, so every injection point receives its own AppSchedulerProvider.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }
}
