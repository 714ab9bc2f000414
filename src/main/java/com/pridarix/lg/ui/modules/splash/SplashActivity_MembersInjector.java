/*
 * Fills a SplashActivity's injected fields from three providers: the remote config helper through
 * the base-class injector, then the fragment injector and the view model factory. Each
 * injectMembers call asks every provider for a value, so the provider's scoping decides whether
 * instances are shared between activities.
 */
package com.pridarix.lg.ui.modules.splash;

import androidx.fragment.app.Fragment;

import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public SplashActivity_MembersInjector(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.mAppRemoteConfigHelperProvider = mAppRemoteConfigHelperProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory equivalent to the constructor; it only keeps the providers and resolves nothing
   * until injectMembers runs.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new SplashActivity_MembersInjector(mAppRemoteConfigHelperProvider,
        fragmentDispatchingAndroidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base-class field is filled through BaseActivity's own injector;
    // SplashActivity.checkUpdate later reads it as mAppRemoteConfigHelper.
    BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(instance, mAppRemoteConfigHelperProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(SplashActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // Assigns the field directly, which requires the @Inject fields in SplashActivity to be at
    // least package-visible.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectFactory(SplashActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
