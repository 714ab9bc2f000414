/*
 * Fills the fields of RegActivity that are marked @Inject, using providers given at construction.
 * Each call to injectMembers asks every provider for a fresh value and assigns it. It first fills
 * the base activity's remote config helper through BaseActivity_MembersInjector, then the fragment
 * injector and the view model factory. Injection must finish before getViewModel reads factory.
 */
package com.pridarix.lg.ui.modules.fido.reg;

import androidx.fragment.app.Fragment;

import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RegActivity_MembersInjector implements MembersInjector<RegActivity> {
    private final Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

    private final Provider<ViewModelProviderFactory> factoryProvider;

    public RegActivity_MembersInjector(Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
                                       Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
                                       Provider<ViewModelProviderFactory> factoryProvider) {
        this.mAppRemoteConfigHelperProvider = mAppRemoteConfigHelperProvider;
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<RegActivity> create(Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider, Provider<ViewModelProviderFactory> factoryProvider)
    {
        return new RegActivity_MembersInjector(mAppRemoteConfigHelperProvider, fragmentDispatchingAndroidInjectorProvider, factoryProvider);
    }

    @Override
    public void injectMembers(RegActivity instance) {
        // The field declared in BaseActivity is set through that class's injector, not directly
        // here.
        BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(instance, mAppRemoteConfigHelperProvider.get());
        injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
        injectFactory(instance, factoryProvider.get());
    }

    /**
     * These static setters write the package-visible fields directly, which is why those fields
     * are not private.
     */
    public static void injectFragmentDispatchingAndroidInjector(RegActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }

    public static void injectFactory(RegActivity instance, ViewModelProviderFactory factory) {
        instance.factory = factory;
    }
}
