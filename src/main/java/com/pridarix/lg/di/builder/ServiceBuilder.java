/*
 * Contributes an injector for the messaging service with no extra modules, so the service gets
 * only parent bindings.
 */
package com.pridarix.lg.di.builder;

import com.pridarix.lg.fcm.AnyAuthFirebaseMessagingService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ServiceBuilder {

    @ContributesAndroidInjector
    abstract AnyAuthFirebaseMessagingService bindAnyAuthFirebaseMessagingService();
}
