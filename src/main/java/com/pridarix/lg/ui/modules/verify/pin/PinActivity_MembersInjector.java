/*
 * Fills a PinActivity's injected fields: the base activity's remote config helper and the fragment
 * injector, each taken from its provider when injection runs. create wraps the two providers. The
 * static field setter is shared with subclass injectors so they can fill the same field.
 */
package com.pridarix.lg.ui.modules.verify.pin;

import androidx.fragment.app.Fragment;

import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PinActivity_MembersInjector<V extends PinViewModel> implements MembersInjector<PinActivity<V>> {
  private final Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public PinActivity_MembersInjector(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.mAppRemoteConfigHelperProvider = mAppRemoteConfigHelperProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * V only fixes the activity's view model type; the injector behaves the same for any V.
   */
  public static <V extends PinViewModel> MembersInjector<PinActivity<V>> create(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new PinActivity_MembersInjector<V>(mAppRemoteConfigHelperProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PinActivity<V> instance) {
    // Base class field first, then this class's own field; each provider's get is called once per
    // injectMembers call.
    BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(instance, mAppRemoteConfigHelperProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  public static <V extends PinViewModel> void injectFragmentDispatchingAndroidInjector(
      PinActivity<V> instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
