/*
 * Builds ViewModelProviderFactory from a DataManager and a SchedulerProvider for the Dagger
 * component. get() and provideInstance resolve both providers at call time. create only wraps
 * providers, and newViewModelProviderFactory takes ready values with no providers involved.
 */
package com.pridarix.lg;

import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ViewModelProviderFactory. Each get() constructs a new instance; the component's
 * scoped wrapper keeps the one shared factory.
 */
public final class ViewModelProviderFactory_Factory implements Factory<ViewModelProviderFactory> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Keeps the providers rather than their values, so nothing is resolved until get() runs.
   */
  public ViewModelProviderFactory_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProviderFactory get() {
    return provideInstance(dataManagerProvider, schedulerProvider);
  }

  public static ViewModelProviderFactory provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // The data manager is fetched before the scheduler provider, in constructor argument order,
    // and each call returns a new object.
    return new ViewModelProviderFactory(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ViewModelProviderFactory_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelProviderFactory_Factory(dataManagerProvider, schedulerProvider);
  }

  public static ViewModelProviderFactory newViewModelProviderFactory(
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return new ViewModelProviderFactory(dataManager, schedulerProvider);
  }
}
