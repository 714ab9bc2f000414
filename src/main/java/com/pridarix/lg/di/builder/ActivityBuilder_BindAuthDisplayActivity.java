/*
 * Sets up AuthDisplayActivity's injector: one subcomponent with the single-button dialog provider,
 * and a class-keyed map binding that hands its builder to the dispatching injector when that
 * activity requests injection.
 */
package com.pridarix.lg.di.builder;

import android.app.Activity;

import com.pridarix.lg.ui.modules.auth.AuthDisplayActivity;
import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialogProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindAuthDisplayActivity.AuthDisplayActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAuthDisplayActivity {
  /**
   * Private and unused: Dagger reads only the abstract methods and nested types, so no instance of
   * this module is ever made.
   */
  private ActivityBuilder_BindAuthDisplayActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AuthDisplayActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AuthDisplayActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
        SingleButtonDialogProvider.class,
      }
  )
  public interface AuthDisplayActivitySubcomponent extends AndroidInjector<AuthDisplayActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthDisplayActivity> {}
  }
}
