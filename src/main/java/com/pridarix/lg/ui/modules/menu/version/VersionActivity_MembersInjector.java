/*
 * Injects VersionActivity's two dependencies: the remote-config helper declared on BaseActivity,
 * written through BaseActivity's own injector, and the ViewModelProviderFactory that getViewModel
 * uses.
 */
package com.pridarix.lg.ui.modules.menu.version;

import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionActivity_MembersInjector implements MembersInjector<VersionActivity> {
  private final Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public VersionActivity_MembersInjector(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.mAppRemoteConfigHelperProvider = mAppRemoteConfigHelperProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VersionActivity> create(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new VersionActivity_MembersInjector(mAppRemoteConfigHelperProvider, factoryProvider);
  }

  /**
   * The base-class field is filled first, then the subclass field. Each call fetches fresh values
   * from both providers.
   */
  @Override
  public void injectMembers(VersionActivity instance) {
    BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(instance, mAppRemoteConfigHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the field in VersionActivity must not be made
   * private.
   */
  public static void injectFactory(VersionActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
