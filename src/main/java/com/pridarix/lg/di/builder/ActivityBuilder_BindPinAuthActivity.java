/*
 * Gives PinAuthActivity a dedicated injector: a subcomponent with both dialog provider modules,
 * plus a binding that files its builder in the activity-factory map keyed by that class.
 */
package com.pridarix.lg.di.builder;

import android.app.Activity;

import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialogProvider;
import com.pridarix.lg.ui.modules.dialog.two.TwoButtonDialogProvider;
import com.pridarix.lg.ui.modules.verify.pin.auth.PinAuthActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindPinAuthActivity.PinAuthActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPinAuthActivity {
  private ActivityBuilder_BindPinAuthActivity() {}

  /**
   * The map key is the class literal itself, so renaming or moving PinAuthActivity needs no change
   * here beyond the import, while any other activity type needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PinAuthActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PinAuthActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
        SingleButtonDialogProvider.class,
        TwoButtonDialogProvider.class,
      }
  )
  public interface PinAuthActivitySubcomponent extends AndroidInjector<PinAuthActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PinAuthActivity> {}
  }
}
