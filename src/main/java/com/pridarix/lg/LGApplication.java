/*
 * Fills its two @Inject dispatching injectors from the generated Dagger component during onCreate.
 * It returns them from activityInjector and serviceInjector, the hooks Dagger's Android support
 * calls when an activity or service injects itself.
 */
package com.pridarix.lg;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import com.pridarix.lg.di.component.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import javax.inject.Inject;

/**
 * The application: builds the Dagger graph once and hands its injectors to activities and the
 * messaging service.
 */
public class LGApplication extends Application implements HasActivityInjector, HasServiceInjector {

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingActivityInjector;

    @Inject
    DispatchingAndroidInjector<Service> dispatchingServiceInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // The fields stay null until this inject call, so both getters return null if they are
        // asked before onCreate.
        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingActivityInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return dispatchingServiceInjector;
    }
}
