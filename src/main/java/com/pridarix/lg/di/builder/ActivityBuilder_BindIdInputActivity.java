/*
 * Declares IdInputActivity's injector: its subcomponent adds the single-button and two-button
 * dialog provider modules to the parent's bindings, and its builder is mapped under the activity
 * class for the dispatching injector to find.
 */
package com.pridarix.lg.di.builder;

import android.app.Activity;

import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialogProvider;
import com.pridarix.lg.ui.modules.dialog.two.TwoButtonDialogProvider;
import com.pridarix.lg.ui.modules.keydownload.id.IdInputActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindIdInputActivity.IdInputActivitySubcomponent.class)
public abstract class ActivityBuilder_BindIdInputActivity {
  private ActivityBuilder_BindIdInputActivity() {}

  /**
   * The wildcard Factory<? extends Activity> type lets builders for different activity classes
   * share one map, while the ClassKey keeps their entries apart.
   */
  @Binds
  @IntoMap
  @ClassKey(IdInputActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      IdInputActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
        SingleButtonDialogProvider.class,
        TwoButtonDialogProvider.class,
      }
  )
  public interface IdInputActivitySubcomponent extends AndroidInjector<IdInputActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IdInputActivity> {}
  }
}
