/*
 * Fills UpdateActivity's injected fields from two Providers. injectMembers first passes the
 * remote-config helper to the BaseActivity injector, then assigns the view-model factory, taking a
 * fresh get() from each provider on every call. It must run before getViewModel and setUp, which
 * read factory and mAppRemoteConfigHelper. The static create and injectFactory helpers let a
 * component build an injector or fill a single field without holding one.
 */
package com.pridarix.lg.ui.modules.update;

import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateActivity_MembersInjector implements MembersInjector<UpdateActivity> {
  private final Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public UpdateActivity_MembersInjector(Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.mAppRemoteConfigHelperProvider = mAppRemoteConfigHelperProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UpdateActivity> create(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new UpdateActivity_MembersInjector(mAppRemoteConfigHelperProvider, factoryProvider);
  }

  @Override
  public void injectMembers(UpdateActivity instance) {
    BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(instance, mAppRemoteConfigHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(UpdateActivity instance, ViewModelProviderFactory factory) {
    // Direct assignment works because factory is package-private and this class is in
    // UpdateActivity's package.
    instance.factory = factory;
  }
}
