/*
 * Registers RegActivity for injection with a subcomponent holding the single-button dialog
 * provider, and binds that subcomponent's builder as the factory for RegActivity's class key.
 */
package com.pridarix.lg.di.builder;

import android.app.Activity;

import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialogProvider;
import com.pridarix.lg.ui.modules.fido.reg.RegActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindRegActivity.RegActivitySubcomponent.class)
public abstract class ActivityBuilder_BindRegActivity {
  private ActivityBuilder_BindRegActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RegActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RegActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
        SingleButtonDialogProvider.class,
      }
  )
  public interface RegActivitySubcomponent extends AndroidInjector<RegActivity> {
    // Dagger completes this abstract builder: seedInstance receives the RegActivity being injected
    // before build creates the subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegActivity> {}
  }
}
