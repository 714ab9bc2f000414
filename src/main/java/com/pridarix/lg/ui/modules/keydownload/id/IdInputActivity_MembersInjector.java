/*
 * Fills the injected fields of IdInputActivity from three providers. Each provider is asked for
 * its value only when injectMembers runs, not when the injector is built. injectMembers sets the
 * remote config helper through BaseActivity_MembersInjector, then the fragment injector, then the
 * view model factory. The static inject methods assign the fields directly, so those fields in
 * IdInputActivity must not be private.
 */
package com.pridarix.lg.ui.modules.keydownload.id;

import androidx.fragment.app.Fragment;

import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IdInputActivity_MembersInjector implements MembersInjector<IdInputActivity> {
  private final Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public IdInputActivity_MembersInjector(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.mAppRemoteConfigHelperProvider = mAppRemoteConfigHelperProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Returns a new injector that holds the given providers; no values are fetched yet.
   */
  public static MembersInjector<IdInputActivity> create(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new IdInputActivity_MembersInjector(mAppRemoteConfigHelperProvider,
        fragmentDispatchingAndroidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(IdInputActivity instance) {
    BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(instance, mAppRemoteConfigHelperProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Can be called on its own to set one field without touching the others.
   */
  public static void injectFragmentDispatchingAndroidInjector(IdInputActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectFactory(IdInputActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
