/*
 * Gives AdditionalActivity its own injector: a subcomponent that sees the parent component's
 * bindings plus both dialog provider modules, reachable through a map entry keyed by the
 * activity's class.
 */
package com.pridarix.lg.di.builder;

import android.app.Activity;

import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialogProvider;
import com.pridarix.lg.ui.modules.dialog.two.TwoButtonDialogProvider;
import com.pridarix.lg.ui.modules.verify.additional.AdditionalActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindAdditionalActivity.AdditionalActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAdditionalActivity {
  private ActivityBuilder_BindAdditionalActivity() {}

  /**
   * Binds the subcomponent builder as an AndroidInjector.Factory into the activity-factory map.
   * The dispatching injector finds it by the activity's exact runtime class, so a subclass of
   * AdditionalActivity would not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(AdditionalActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AdditionalActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
        SingleButtonDialogProvider.class,
        TwoButtonDialogProvider.class,
      }
  )
  public interface AdditionalActivitySubcomponent extends AndroidInjector<AdditionalActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdditionalActivity> {}
  }
}
