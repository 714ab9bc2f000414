/*
 * Builds AppDbHelper instances for dagger injection. get asks the Context provider for a context
 * each time and constructs a new helper from it, so separate get calls return separate instances.
 */
package com.pridarix.lg.data.local.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
  private final Provider<Context> contextProvider;

  public AppDbHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDbHelper get() {
    return provideInstance(contextProvider);
  }

  public static AppDbHelper provideInstance(Provider<Context> contextProvider) {
    return new AppDbHelper(contextProvider.get());
  }

  public static AppDbHelper_Factory create(Provider<Context> contextProvider) {
    return new AppDbHelper_Factory(contextProvider);
  }

  /**
   * Builds a helper straight from a given context, without going through a provider.
   */
  public static AppDbHelper newAppDbHelper(Context context) {
    return new AppDbHelper(context);
  }
}
