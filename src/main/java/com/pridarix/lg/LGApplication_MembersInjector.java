/*
 * Fills the two injector fields of LGApplication from Dagger providers. A component passes the
 * providers to create or the constructor, then calls injectMembers on the application. That call
 * reads each provider once and hands the value to a static setter, which writes the field
 * directly. Callers that already hold the values can use the static setters on their own.
 */
package com.pridarix.lg;

import android.app.Activity;
import android.app.Service;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LGApplication_MembersInjector implements MembersInjector<LGApplication> {
  /**
   * Kept as a Provider rather than a value, so the instance is fetched only when injectMembers
   * runs.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  public LGApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
  }

  /**
   * This static factory only calls the constructor, and it stores the providers without calling
   * get on either one.
   */
  public static MembersInjector<LGApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider) {
    return new LGApplication_MembersInjector(dispatchingActivityInjectorProvider, dispatchingServiceInjectorProvider);
  }

  /**
   * The activity injector is set before the service injector. Each call to injectMembers calls get
   * once on each provider, so repeated injection may assign new instances, depending on each
   * provider's scoping.
   */
  @Override
  public void injectMembers(LGApplication instance) {
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
  }

  /**
   * This writes the field with no null check. The target field must be visible from this package,
   * so it cannot be private in LGApplication.
   */
  public static void injectDispatchingActivityInjector(LGApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  /**
   * The same as the activity setter, but for the service injector field.
   */
  public static void injectDispatchingServiceInjector(LGApplication instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }
}
