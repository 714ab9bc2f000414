/*
 * Dagger factory for AppNetworkHelper. create returns one shared factory, while get,
 * provideInstance and newAppNetworkHelper each build a fresh AppNetworkHelper with its no-argument
 * constructor, so nothing is cached.
 */
package com.pridarix.lg.data.network;

import dagger.internal.Factory;

public final class AppNetworkHelper_Factory implements Factory<AppNetworkHelper> {
  private static final AppNetworkHelper_Factory INSTANCE = new AppNetworkHelper_Factory();

  @Override
  public AppNetworkHelper get() {
    return provideInstance();
  }

  public static AppNetworkHelper provideInstance() {
    return new AppNetworkHelper();
  }

  public static AppNetworkHelper_Factory create() {
    return INSTANCE;
  }

  public static AppNetworkHelper newAppNetworkHelper() {
    return new AppNetworkHelper();
  }
}
