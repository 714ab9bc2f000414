/*
 * Fills MenuActivity's injected fields from three providers, calling get() on each once per
 * injectMembers call. The remote config helper inherited from BaseActivity is set first through
 * BaseActivity_MembersInjector, then the fragment injector and the view-model factory are written
 * straight into MenuActivity's fields.
 */
package com.pridarix.lg.ui.modules.menu;

import androidx.fragment.app.Fragment;

import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public MenuActivity_MembersInjector(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.mAppRemoteConfigHelperProvider = mAppRemoteConfigHelperProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Returns the same injector the constructor would build, with providers in the same order.
   */
  public static MembersInjector<MenuActivity> create(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new MenuActivity_MembersInjector(
        mAppRemoteConfigHelperProvider, fragmentDispatchingAndroidInjectorProvider, factoryProvider);
  }

  /**
   * getViewModel passes factory to ViewModelProviders, so this must run before getViewModel is
   * called. supportFragmentInjector likewise returns the field set here.
   */
  @Override
  public void injectMembers(MenuActivity instance) {
    BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
        instance, mAppRemoteConfigHelperProvider.get());
    injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so it can be called with a value directly, without building an injector or its
   * providers.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      MenuActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * Sets the factory that getViewModel hands to ViewModelProviders.
   */
  public static void injectFactory(MenuActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
