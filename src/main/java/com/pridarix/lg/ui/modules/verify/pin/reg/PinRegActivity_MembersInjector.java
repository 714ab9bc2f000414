/*
 * Performs field injection for PinRegActivity from three providers. injectMembers pulls one value
 * from each provider and hands it to the setter of the class that owns the field: first the base
 * activity's remote config helper, then the PIN activity's fragment injector, then this activity's
 * view model factory. Because the factory is written straight into the package-visible field, the
 * activity only needs to receive injectMembers before it first calls getViewModel.
 */
package com.pridarix.lg.ui.modules.verify.pin.reg;

import androidx.fragment.app.Fragment;

import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.ui.base.BaseActivity_MembersInjector;
import com.pridarix.lg.ui.modules.verify.pin.PinActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PinRegActivity_MembersInjector implements MembersInjector<PinRegActivity> {
  private final Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public PinRegActivity_MembersInjector(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.mAppRemoteConfigHelperProvider = mAppRemoteConfigHelperProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static entry point that only wraps the three providers. No values are fetched until
   * injectMembers runs.
   */
  public static MembersInjector<PinRegActivity> create(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new PinRegActivity_MembersInjector(mAppRemoteConfigHelperProvider, fragmentDispatchingAndroidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PinRegActivity instance) {
    // Each get() runs at injection time, so every injected activity receives whatever instance its
    // provider hands out at that moment.
    BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(instance, mAppRemoteConfigHelperProvider.get());
    PinActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PinRegActivity instance, ViewModelProviderFactory factory) {
    // Works only because factory is package-private and this class shares the activity's package.
    instance.factory = factory;
  }
}
