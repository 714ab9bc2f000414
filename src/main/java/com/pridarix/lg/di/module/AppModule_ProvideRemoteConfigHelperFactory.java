/*
 * Supplies RemoteConfigHelper by routing an AppRemoteConfigHelper from its provider through
 * AppModule.provideRemoteConfigHelper. Instances come from the static create. Then get(),
 * provideInstance and proxyProvideRemoteConfigHelper form a chain: fetch the dependency, call the
 * module method, then check the result.
 */
package com.pridarix.lg.di.module;

import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.data.network.remoteconfig.RemoteConfigHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRemoteConfigHelperFactory
    implements Factory<RemoteConfigHelper> {
  private final AppModule module;

  private final Provider<AppRemoteConfigHelper> appRemoteConfigProvider;

  public AppModule_ProvideRemoteConfigHelperFactory(
      AppModule module, Provider<AppRemoteConfigHelper> appRemoteConfigProvider) {
    this.module = module;
    this.appRemoteConfigProvider = appRemoteConfigProvider;
  }

  @Override
  public RemoteConfigHelper get() {
    return provideInstance(module, appRemoteConfigProvider);
  }

  public static RemoteConfigHelper provideInstance(
      AppModule module, Provider<AppRemoteConfigHelper> appRemoteConfigProvider) {
    // The provider is queried on every get(), and since the module method is unscoped, nothing
    // here keeps the returned instance.
    return proxyProvideRemoteConfigHelper(module, appRemoteConfigProvider.get());
  }

  public static AppModule_ProvideRemoteConfigHelperFactory create(
      AppModule module, Provider<AppRemoteConfigHelper> appRemoteConfigProvider) {
    return new AppModule_ProvideRemoteConfigHelperFactory(module, appRemoteConfigProvider);
  }

  public static RemoteConfigHelper proxyProvideRemoteConfigHelper(
      AppModule instance, AppRemoteConfigHelper appRemoteConfigHelper) {
    // Enforces the non-null rule for @Provides methods: a null return fails fast with this message
    // instead of reaching the consumer.
    return Preconditions.checkNotNull(
        instance.provideRemoteConfigHelper(appRemoteConfigHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
