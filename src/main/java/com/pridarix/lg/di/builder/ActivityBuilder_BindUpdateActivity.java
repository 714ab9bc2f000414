/*
 * Creates UpdateActivity's injector from a subcomponent with no modules, so only bindings of the
 * enclosing component can be injected into it. Its builder is mapped under UpdateActivity's class
 * key.
 */
package com.pridarix.lg.di.builder;

import android.app.Activity;

import com.pridarix.lg.ui.modules.update.UpdateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindUpdateActivity.UpdateActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUpdateActivity {
  private ActivityBuilder_BindUpdateActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UpdateActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      UpdateActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface UpdateActivitySubcomponent extends AndroidInjector<UpdateActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpdateActivity> {}
  }
}
