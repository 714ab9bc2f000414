/*
 * Provides BiometricActivity with an injector: a subcomponent that carries the single-button
 * dialog provider on top of parent bindings, exposed through the class-keyed factory map used for
 * activity injection.
 */
package com.pridarix.lg.di.builder;

import android.app.Activity;

import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialogProvider;
import com.pridarix.lg.ui.modules.verify.biometric.BiometricActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindBiometricActivity.BiometricActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBiometricActivity {
  private ActivityBuilder_BindBiometricActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BiometricActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BiometricActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
        SingleButtonDialogProvider.class,
      }
  )
  public interface BiometricActivitySubcomponent extends AndroidInjector<BiometricActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BiometricActivity> {}
  }
}
