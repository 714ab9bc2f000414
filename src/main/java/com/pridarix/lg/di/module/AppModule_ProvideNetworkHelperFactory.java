/*
 * Supplies NetworkHelper by passing an AppNetworkHelper from its provider through
 * AppModule.provideNetworkHelper. get() delegates to the static provideInstance, which fetches the
 * dependency and hands it to proxyProvideNetworkHelper. That proxy calls the module and rejects a
 * null result.
 */
package com.pridarix.lg.di.module;

import com.pridarix.lg.data.network.AppNetworkHelper;
import com.pridarix.lg.data.network.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkHelperFactory implements Factory<NetworkHelper> {
  private final AppModule module;

  private final Provider<AppNetworkHelper> appNetworkHelperProvider;

  public AppModule_ProvideNetworkHelperFactory(
      AppModule module, Provider<AppNetworkHelper> appNetworkHelperProvider) {
    this.module = module;
    this.appNetworkHelperProvider = appNetworkHelperProvider;
  }

  @Override
  public NetworkHelper get() {
    // Nothing is cached in this factory: each call asks the provider again, so reuse across calls
    // depends on whatever wraps it.
    return provideInstance(module, appNetworkHelperProvider);
  }

  public static NetworkHelper provideInstance(
      AppModule module, Provider<AppNetworkHelper> appNetworkHelperProvider) {
    return proxyProvideNetworkHelper(module, appNetworkHelperProvider.get());
  }

  public static AppModule_ProvideNetworkHelperFactory create(
      AppModule module, Provider<AppNetworkHelper> appNetworkHelperProvider) {
    return new AppModule_ProvideNetworkHelperFactory(module, appNetworkHelperProvider);
  }

  public static NetworkHelper proxyProvideNetworkHelper(
      AppModule instance, AppNetworkHelper appNetworkHelper) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // consumer.
    return Preconditions.checkNotNull(
        instance.provideNetworkHelper(appNetworkHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
