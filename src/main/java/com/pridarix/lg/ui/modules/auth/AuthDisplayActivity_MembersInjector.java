/*
 * Injects AuthDisplayActivity's three fields from providers. injectMembers first fills the
 * inherited remote-config helper through BaseActivity's injector, then the fragment injector and
 * the view-model factory through its own static setters. All three must be set before
 * BaseActivity.onCreate goes on to bind, because getViewModel reads factory.
 */
package com.pridarix.lg.ui.modules.auth;

import androidx.fragment.app.Fragment;

import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthDisplayActivity_MembersInjector implements MembersInjector<AuthDisplayActivity> {
  private final Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public AuthDisplayActivity_MembersInjector(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.mAppRemoteConfigHelperProvider = mAppRemoteConfigHelperProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AuthDisplayActivity> create(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new AuthDisplayActivity_MembersInjector(mAppRemoteConfigHelperProvider, fragmentDispatchingAndroidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(AuthDisplayActivity instance) {
    // The inherited field is filled through BaseActivity_MembersInjector's static setter, so both
    // injectors write it the same way.
    BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(instance, mAppRemoteConfigHelperProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    // factory has to be set before getViewModel runs during data binding, or ViewModelProviders
    // has no factory to build AuthDisplayViewModel with.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(
      AuthDisplayActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // Direct access to the package-private field works because this class shares its package with
    // AuthDisplayActivity.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectFactory(AuthDisplayActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
