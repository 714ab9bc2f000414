/*
 * Fills the injected fields of GuideActivity from four providers. injectMembers first sets the
 * remote-config helper field inherited from BaseActivity through that class's injector, then the
 * fragment injector, view-model factory and pager adapter through the static helpers here. The
 * helpers assign the fields directly, which works because those fields are package-private and
 * this class is in the same package.
 */
package com.pridarix.lg.ui.modules.guide;

import androidx.fragment.app.Fragment;

import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<GuidePagerAdapter> mGuidePagerAdapterProvider;

  public GuideActivity_MembersInjector(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GuidePagerAdapter> mGuidePagerAdapterProvider) {
    this.mAppRemoteConfigHelperProvider = mAppRemoteConfigHelperProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.mGuidePagerAdapterProvider = mGuidePagerAdapterProvider;
  }

  public static MembersInjector<GuideActivity> create(
      Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GuidePagerAdapter> mGuidePagerAdapterProvider) {
    return new GuideActivity_MembersInjector(mAppRemoteConfigHelperProvider, fragmentDispatchingAndroidInjectorProvider, factoryProvider, mGuidePagerAdapterProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // Each provider's get() runs once per injectMembers call; when the adapter provider is the
    // module factory, every injected activity gets its own new GuidePagerAdapter bound to its
    // fragment manager.
    BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(instance, mAppRemoteConfigHelperProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectMGuidePagerAdapter(instance, mGuidePagerAdapterProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(GuideActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * GuideActivity.getViewModel hands this factory to ViewModelProviders, so it must be set before
   * getViewModel first runs.
   */
  public static void injectFactory(GuideActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  /**
   * setUp adds pages to this adapter, so if it is not injected setUp ends in a
   * NullPointerException.
   */
  public static void injectMGuidePagerAdapter(GuideActivity instance,
      GuidePagerAdapter mGuidePagerAdapter) {
    instance.mGuidePagerAdapter = mGuidePagerAdapter;
  }
}
