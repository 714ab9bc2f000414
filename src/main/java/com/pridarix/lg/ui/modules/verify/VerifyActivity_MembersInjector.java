/*
 * Fills VerifyActivity's injected fields from two Providers. injectMembers first passes the
 * remote-config helper to the BaseActivity injector, then assigns the view-model factory, taking a
 * fresh get() from each provider on every call. It must run before getViewModel, which reads
 * factory to build VerifyViewModel. The static create and injectFactory helpers let a component
 * build an injector or fill a single field without holding one.
 */
package com.pridarix.lg.ui.modules.verify;

import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyActivity_MembersInjector implements MembersInjector<VerifyActivity> {
  private final Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public VerifyActivity_MembersInjector(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.mAppRemoteConfigHelperProvider = mAppRemoteConfigHelperProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VerifyActivity> create(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new VerifyActivity_MembersInjector(mAppRemoteConfigHelperProvider, factoryProvider);
  }

  @Override
  public void injectMembers(VerifyActivity instance) {
    BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(instance, mAppRemoteConfigHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(VerifyActivity instance, ViewModelProviderFactory factory) {
    // Direct assignment works because factory is package-private and this class is in
    // VerifyActivity's package.
    instance.factory = factory;
  }
}
