/*
 * Registers an injector for AnyAuthFirebaseMessagingService: a subcomponent with no modules, whose
 * builder is bound into the service-factory map keyed by the service's class.
 */
package com.pridarix.lg.di.builder;

import android.app.Service;

import com.pridarix.lg.fcm.AnyAuthFirebaseMessagingService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindAnyAuthFirebaseMessagingService.AnyAuthFirebaseMessagingServiceSubcomponent.class)
public abstract class ServiceBuilder_BindAnyAuthFirebaseMessagingService {
  private ServiceBuilder_BindAnyAuthFirebaseMessagingService() {}

  /**
   * The factory type is bounded by Service rather than Activity, so this entry lands in the map
   * the dispatching service injector reads, separate from the activity map.
   */
  @Binds
  @IntoMap
  @ClassKey(AnyAuthFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      AnyAuthFirebaseMessagingServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface AnyAuthFirebaseMessagingServiceSubcomponent extends AndroidInjector<AnyAuthFirebaseMessagingService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AnyAuthFirebaseMessagingService> {}
  }
}
