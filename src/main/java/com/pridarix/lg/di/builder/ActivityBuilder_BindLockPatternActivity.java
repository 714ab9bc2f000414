/*
 * Registers LockPatternActivity for injection through a subcomponent that installs only the
 * single-button dialog provider, with its builder bound into the class-keyed factory map.
 */
package com.pridarix.lg.di.builder;

import android.app.Activity;

import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialogProvider;
import com.pridarix.lg.ui.modules.verify.pattern.LockPatternActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindLockPatternActivity.LockPatternActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLockPatternActivity {
  private ActivityBuilder_BindLockPatternActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LockPatternActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LockPatternActivitySubcomponent.Builder builder);

  /**
   * Dropping the dialog provider from this list would leave its bindings unavailable to
   * LockPatternActivity unless the parent supplies them.
   */
  @Subcomponent(
      modules = {
        SingleButtonDialogProvider.class,
      }
  )
  public interface LockPatternActivitySubcomponent extends AndroidInjector<LockPatternActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LockPatternActivity> {}
  }
}
