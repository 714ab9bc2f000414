/*
 * Fills the injected fields of an OTPActivity from three providers. injectMembers first sets the
 * base-class remote-config helper through BaseActivity_MembersInjector, then the fragment injector
 * and the view-model factory, calling each provider's get once per injection. The static inject
 * methods write the fields directly, which is why those fields in OTPActivity are package-visible
 * rather than private.
 */
package com.pridarix.lg.ui.modules.otp;

import androidx.fragment.app.Fragment;

import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OTPActivity_MembersInjector implements MembersInjector<OTPActivity> {
  private final Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  /**
   * Keeps the providers rather than their values, so the providers are asked again on every
   * injectMembers call.
   */
  public OTPActivity_MembersInjector(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.mAppRemoteConfigHelperProvider = mAppRemoteConfigHelperProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Plain factory for the constructor, taking the same three providers in the same order.
   */
  public static MembersInjector<OTPActivity> create(Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider, Provider<ViewModelProviderFactory> factoryProvider) {
    return new OTPActivity_MembersInjector(mAppRemoteConfigHelperProvider, fragmentDispatchingAndroidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(OTPActivity instance) {
    BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(instance, mAppRemoteConfigHelperProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Exposed separately so a single field can be set without running the full injection.
   */
  public static void injectFragmentDispatchingAndroidInjector(OTPActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectFactory(OTPActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
