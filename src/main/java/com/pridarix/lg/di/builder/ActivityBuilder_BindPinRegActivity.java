/*
 * Sets up PinRegActivity's injector, a subcomponent that carries only the single-button dialog
 * provider beyond the parent bindings, reachable through the class-keyed activity-factory map.
 */
package com.pridarix.lg.di.builder;

import android.app.Activity;

import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialogProvider;
import com.pridarix.lg.ui.modules.verify.pin.reg.PinRegActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindPinRegActivity.PinRegActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPinRegActivity {
  private ActivityBuilder_BindPinRegActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PinRegActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PinRegActivitySubcomponent.Builder builder);

  /**
   * Because the subcomponent sees its parent's bindings, this screen can inject anything the
   * enclosing component provides without listing it here.
   */
  @Subcomponent(
      modules = {
        SingleButtonDialogProvider.class,
      }
  )
  public interface PinRegActivitySubcomponent extends AndroidInjector<PinRegActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PinRegActivity> {}
  }
}
