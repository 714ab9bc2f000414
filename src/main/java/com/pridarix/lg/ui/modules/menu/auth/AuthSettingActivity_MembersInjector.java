/*
 * Fills the injected fields of AuthSettingActivity from three providers. injectMembers asks each
 * provider for a value on every call. It sets the remote-config helper through the base activity's
 * injector first, then the fragment injector and the view-model factory. The static inject methods
 * write the activity's package-private fields directly, so those fields must stay non-private for
 * this class to compile.
 */
package com.pridarix.lg.ui.modules.menu.auth;

import androidx.fragment.app.Fragment;

import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthSettingActivity_MembersInjector implements MembersInjector<AuthSettingActivity> {
  private final Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  /**
   * Only stores the three providers; no provider is called until injectMembers runs.
   */
  public AuthSettingActivity_MembersInjector(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.mAppRemoteConfigHelperProvider = mAppRemoteConfigHelperProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory that returns a new injector wrapping the same three providers as the
   * constructor.
   */
  public static MembersInjector<AuthSettingActivity> create(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new AuthSettingActivity_MembersInjector(
        mAppRemoteConfigHelperProvider, fragmentDispatchingAndroidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(AuthSettingActivity instance) {
    // The inherited remote-config helper is injected through BaseActivity_MembersInjector rather
    // than here, as it is a field of the base activity.
    BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(instance, mAppRemoteConfigHelperProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(
      AuthSettingActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }


  public static void injectFactory(AuthSettingActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
