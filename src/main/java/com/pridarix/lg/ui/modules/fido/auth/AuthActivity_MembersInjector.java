/*
 * Fills AuthActivity's injected fields from three providers: the remote config helper declared on
 * BaseActivity, the fragment dispatching injector and the view model factory. injectMembers reads
 * one value from each provider and writes them in that order. The base-class field is set through
 * BaseActivity_MembersInjector, and the other two through this class's own static methods. Those
 * static methods write package-private fields directly and can also be called on their own.
 */
package com.pridarix.lg.ui.modules.fido.auth;

import androidx.fragment.app.Fragment;

import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
    private final Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;
    private final Provider<ViewModelProviderFactory> factoryProvider;

    public AuthActivity_MembersInjector(
            Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
            Provider<ViewModelProviderFactory> factoryProvider) {
        this.mAppRemoteConfigHelperProvider = mAppRemoteConfigHelperProvider;
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<AuthActivity> create(
            Provider<AppRemoteConfigHelper> mAppRemoteConfigHelperProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
            Provider<ViewModelProviderFactory> factoryProvider) {
        return new AuthActivity_MembersInjector(
                mAppRemoteConfigHelperProvider,
                fragmentDispatchingAndroidInjectorProvider,
                factoryProvider);
    }

    @Override
    public void injectMembers(AuthActivity instance) {
        // The remote config field belongs to BaseActivity, so it is set through that class's
        // injector and not here.
        BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
                instance, mAppRemoteConfigHelperProvider.get());
        // supportFragmentInjector returns this field unchanged, so it must be set before any
        // fragment asks for its injector.
        injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
        // getViewModel passes this factory to ViewModelProviders.of, so it must be set before
        // getViewModel is called.
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFragmentDispatchingAndroidInjector(
            AuthActivity instance,
            DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }

    public static void injectFactory(
            AuthActivity instance, ViewModelProviderFactory factory) {
        instance.factory = factory;
    }
}
