/*
 * Builds AppPreferencesHelper from an Android Context and a preference file name. get() and the
 * static provideInstance resolve both providers on every call. create wraps providers, while
 * newAppPreferencesHelper takes the two values directly.
 */
package com.pridarix.lg.data.local.pref;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for AppPreferencesHelper. Each get() constructs a new instance, so sharing depends on the
 * scope where it is bound.
 */
public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefFileNameProvider;

  /**
   * Only providers are stored; neither the context nor the file name is read here.
   */
  public AppPreferencesHelper_Factory(
      Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public AppPreferencesHelper get() {
    return provideInstance(contextProvider, prefFileNameProvider);
  }

  public static AppPreferencesHelper provideInstance(
      Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
    // The context is fetched before the file name, in constructor order.
    return new AppPreferencesHelper(contextProvider.get(), prefFileNameProvider.get());
  }

  public static AppPreferencesHelper_Factory create(
      Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
    return new AppPreferencesHelper_Factory(contextProvider, prefFileNameProvider);
  }

  public static AppPreferencesHelper newAppPreferencesHelper(Context context, String prefFileName) {
    // Bypasses the providers entirely.
    return new AppPreferencesHelper(context, prefFileName);
  }
}
