/*
 * Fills PinAuthActivity's injected fields in order: the base activity's remote config helper, the
 * fragment injector declared in PinActivity, then the view model factory. Each step reuses the
 * static setter of the class that declares the field. Each provider's get is called once per
 * injection.
 */
package com.pridarix.lg.ui.modules.verify.pin.auth;

import androidx.fragment.app.Fragment;

import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.ui.base.BaseActivity_MembersInjector;
import com.pridarix.lg.ui.modules.verify.pin.PinActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PinAuthActivity_MembersInjector implements MembersInjector<PinAuthActivity> {
  private final Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  /**
   * Supplies the factory that getViewModel passes to ViewModelProviders to get PinAuthViewModel.
   */
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public PinAuthActivity_MembersInjector(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.mAppRemoteConfigHelperProvider = mAppRemoteConfigHelperProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PinAuthActivity> create(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new PinAuthActivity_MembersInjector(mAppRemoteConfigHelperProvider, fragmentDispatchingAndroidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PinAuthActivity instance) {
    // Fields are set base class first; getViewModel reads factory, so injection has to finish
    // before that call.
    BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(instance, mAppRemoteConfigHelperProvider.get());
    PinActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance, like the parent classes' setters
   * used above.
   */
  public static void injectFactory(PinAuthActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
