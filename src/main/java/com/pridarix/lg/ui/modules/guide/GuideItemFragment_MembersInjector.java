/*
 * Sets the view-model factory on a GuideItemFragment by assigning its package-private field;
 * getViewModel needs that field set before it runs.
 */
package com.pridarix.lg.ui.modules.guide;

import com.pridarix.lg.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideItemFragment_MembersInjector implements MembersInjector<GuideItemFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public GuideItemFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GuideItemFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new GuideItemFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GuideItemFragment instance) {
    // The provider is asked once per injected fragment and its result is stored on that fragment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(GuideItemFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
