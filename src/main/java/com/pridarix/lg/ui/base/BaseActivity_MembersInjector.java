/*
 * Fills BaseActivity's remote-config helper field. injectMembers asks the provider for an instance
 * on each call, and the static setter writes it straight into the protected field; subclass
 * injectors call that setter as well.
 */
package com.pridarix.lg.ui.base;

import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends ViewDataBinding, V extends BaseViewModel> implements MembersInjector<BaseActivity<T, V>> {
  private final Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider;

  public BaseActivity_MembersInjector(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider) {
    this.mAppRemoteConfigHelperProvider = mAppRemoteConfigHelperProvider;
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel> MembersInjector<BaseActivity<T, V>> create(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider) {
    return new BaseActivity_MembersInjector<T, V>(mAppRemoteConfigHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T, V> instance) {
    // A new get happens for each injection, so whether activities share one helper depends on how
    // the provider is scoped.
    injectMAppRemoteConfigHelper(instance, mAppRemoteConfigHelperProvider.get());
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel> void injectMAppRemoteConfigHelper(
      BaseActivity<T, V> instance, AppRemoteConfigHelper mAppRemoteConfigHelper) {
    // Direct assignment works because this class is in the same package as BaseActivity and the
    // field is protected.
    instance.mAppRemoteConfigHelper = mAppRemoteConfigHelper;
  }
}
