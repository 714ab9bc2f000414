/*
 * Gives VerifyActivity an injector whose subcomponent installs no modules of its own, making the
 * parent component's bindings the full set available, with its builder keyed by the activity
 * class.
 */
package com.pridarix.lg.di.builder;

import android.app.Activity;

import com.pridarix.lg.ui.modules.verify.VerifyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindVerifyActivity.VerifyActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVerifyActivity {
  private ActivityBuilder_BindVerifyActivity() {}

  /**
   * Without this map entry the dispatching injector has no factory for VerifyActivity, and the
   * injection call fails.
   */
  @Binds
  @IntoMap
  @ClassKey(VerifyActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VerifyActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface VerifyActivitySubcomponent extends AndroidInjector<VerifyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerifyActivity> {}
  }
}
