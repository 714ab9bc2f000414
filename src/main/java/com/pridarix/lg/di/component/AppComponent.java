/*
 * Dagger component that builds the application graph from the listed modules and injects
 * LGApplication. The Builder must receive the Application before build(), since AppModule turns
 * that instance into the application Context.
 */
package com.pridarix.lg.di.component;

import android.app.Application;

import com.pridarix.lg.LGApplication;
import com.pridarix.lg.di.builder.ActivityBuilder;
import com.pridarix.lg.di.builder.ServiceBuilder;
import com.pridarix.lg.di.module.AppModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

/**
 * Component for application injector
 */

@Singleton
@Component(modules = {AndroidInjectionModule.class, AppModule.class,
        ActivityBuilder.class, ServiceBuilder.class})
public interface AppComponent {
    void inject(LGApplication application);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
