/*
 * Fills the package-private factory field of a TwoButtonDialog. injectMembers reads a value from
 * the provider on each call and passes it to the static injectFactory, which writes the field
 * directly. Because of that direct write, the field cannot be private.
 */
package com.pridarix.lg.ui.modules.dialog.two;

import com.pridarix.lg.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoButtonDialog_MembersInjector implements MembersInjector<TwoButtonDialog> {
    private final Provider<ViewModelProviderFactory> factoryProvider;

    public TwoButtonDialog_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<TwoButtonDialog> create(
            Provider<ViewModelProviderFactory> factoryProvider) {
        return new TwoButtonDialog_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(TwoButtonDialog instance) {
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(
            TwoButtonDialog instance, ViewModelProviderFactory factory) {
        instance.factory = factory;
    }
}
