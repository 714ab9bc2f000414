/*
 * Wires OTPActivity into activity injection: its subcomponent layers the two-button and
 * single-button dialog provider modules over parent bindings, and its builder is stored in the
 * factory map under OTPActivity's class.
 */
package com.pridarix.lg.di.builder;

import android.app.Activity;

import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialogProvider;
import com.pridarix.lg.ui.modules.dialog.two.TwoButtonDialogProvider;
import com.pridarix.lg.ui.modules.otp.OTPActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindOTPActivity.OTPActivitySubcomponent.class)
public abstract class ActivityBuilder_BindOTPActivity {
  private ActivityBuilder_BindOTPActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OTPActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      OTPActivitySubcomponent.Builder builder);

  /**
   * The order in which modules are listed means nothing to Dagger, and a binding supplied by both
   * modules would be a duplicate that stops the build.
   */
  @Subcomponent(
      modules = {
        TwoButtonDialogProvider.class,
        SingleButtonDialogProvider.class,
      }
  )
  public interface OTPActivitySubcomponent extends AndroidInjector<OTPActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OTPActivity> {}
  }
}
