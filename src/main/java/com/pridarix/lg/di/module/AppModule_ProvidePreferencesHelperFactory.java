/*
 * Builds the PreferencesHelper binding: each get() takes an AppPreferencesHelper from its provider
 * and passes it through the module's providePreferencesHelper. The result is checked for null
 * before it is returned. No instance is kept here, so sharing one helper across callers depends on
 * the provider handed to the constructor or create.
 */
package com.pridarix.lg.di.module;

import com.pridarix.lg.data.local.pref.AppPreferencesHelper;
import com.pridarix.lg.data.local.pref.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.providePreferencesHelper. Caching is left to the component's scoped wrapper.
 */
public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(AppModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    return provideInstance(module, appPreferencesHelperProvider);
  }

  public static PreferencesHelper provideInstance(AppModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    // A non-caching provider yields a new AppPreferencesHelper on each call, and with it possibly
    // a new PreferencesHelper.
    return proxyProvidePreferencesHelper(module, appPreferencesHelperProvider.get());
  }

  public static AppModule_ProvidePreferencesHelperFactory create(AppModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  public static PreferencesHelper proxyProvidePreferencesHelper(AppModule instance, AppPreferencesHelper appPreferencesHelper) {
    // A null from the module becomes a NullPointerException at injection time instead of a null
    // helper.
    return Preconditions.checkNotNull(
        instance.providePreferencesHelper(appPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
