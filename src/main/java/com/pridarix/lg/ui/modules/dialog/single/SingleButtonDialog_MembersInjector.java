/*
 * Fills the injected field of SingleButtonDialog. injectMembers takes a ViewModelProviderFactory
 * from the provider and assigns it through injectFactory. The field is package-private, which lets
 * this class in the same package set it directly.
 */
package com.pridarix.lg.ui.modules.dialog.single;

import com.pridarix.lg.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleButtonDialog_MembersInjector implements MembersInjector<SingleButtonDialog> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public SingleButtonDialog_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SingleButtonDialog> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new SingleButtonDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SingleButtonDialog instance) {
    // Asks the provider on each call, so whether dialogs share one factory depends on how the
    // provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SingleButtonDialog instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
