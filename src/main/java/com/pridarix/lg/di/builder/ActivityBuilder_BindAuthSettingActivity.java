/*
 * Builds the injector for AuthSettingActivity from a subcomponent that combines the single-button
 * dialog provider with AuthSelectBottomSheetProvider. It maps the activity class to that
 * subcomponent's builder so injection requests for the screen resolve to it.
 */
package com.pridarix.lg.di.builder;

import android.app.Activity;

import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialogProvider;
import com.pridarix.lg.ui.modules.menu.auth.AuthSettingActivity;
import com.pridarix.lg.ui.modules.menu.auth.dialog.AuthSelectBottomSheetProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindAuthSettingActivity.AuthSettingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAuthSettingActivity {
  private ActivityBuilder_BindAuthSettingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AuthSettingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AuthSettingActivitySubcomponent.Builder builder);

  /**
   * Of the subcomponents declared alongside it, only this one lists the bottom-sheet provider
   * module.
   */
  @Subcomponent(
      modules = {
        SingleButtonDialogProvider.class,
        AuthSelectBottomSheetProvider.class,
      }
  )
  public interface AuthSettingActivitySubcomponent extends AndroidInjector<AuthSettingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthSettingActivity> {}
  }
}
