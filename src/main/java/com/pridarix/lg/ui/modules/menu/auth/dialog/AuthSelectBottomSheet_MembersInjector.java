/*
 * Fills the single injected field of AuthSelectBottomSheet: injectMembers takes a
 * ViewModelProviderFactory from the provider on each call and writes it straight into the sheet's
 * field.
 */
package com.pridarix.lg.ui.modules.menu.auth.dialog;

import com.pridarix.lg.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthSelectBottomSheet_MembersInjector implements MembersInjector<AuthSelectBottomSheet> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public AuthSelectBottomSheet_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AuthSelectBottomSheet> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new AuthSelectBottomSheet_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AuthSelectBottomSheet instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the factory field in the sheet
   * must stay non-private and in this package.
   */
  public static void injectFactory(AuthSelectBottomSheet instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
