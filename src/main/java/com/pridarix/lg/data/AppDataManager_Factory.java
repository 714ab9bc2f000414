/*
 * Builds AppDataManager instances for Dagger from four providers, one per constructor argument.
 * get delegates to the static provideInstance, which calls get on each provider at that moment and
 * passes the results to the constructor. Every call therefore produces a new AppDataManager, and
 * this class caches nothing. create wraps a set of providers in a factory, and newAppDataManager
 * builds directly from dependencies that are already resolved.
 */
package com.pridarix.lg.data;

import android.content.Context;

import com.pridarix.lg.data.local.db.DbHelper;
import com.pridarix.lg.data.local.pref.PreferencesHelper;
import com.pridarix.lg.data.network.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<DbHelper> dbHelperProvider;

  public AppDataManager_Factory(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<DbHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public AppDataManager get() {
    return provideInstance(contextProvider, preferencesHelperProvider, networkHelperProvider, dbHelperProvider);
  }

  public static AppDataManager provideInstance(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<DbHelper> dbHelperProvider) {
    // Providers are resolved in constructor-argument order. Whether two AppDataManagers share a
    // helper depends on how each provider is scoped.
    return new AppDataManager(contextProvider.get(), preferencesHelperProvider.get(), networkHelperProvider.get(), dbHelperProvider.get());
  }

  public static AppDataManager_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<DbHelper> dbHelperProvider) {
    return new AppDataManager_Factory(contextProvider, preferencesHelperProvider, networkHelperProvider, dbHelperProvider);
  }

  public static AppDataManager newAppDataManager(Context context,
      PreferencesHelper preferencesHelper, NetworkHelper networkHelper, DbHelper dbHelper) {
    return new AppDataManager(context, preferencesHelper, networkHelper, dbHelper);
  }
}
