/*
 * Supplies MenuActivity's injector through a subcomponent with both dialog provider modules, bound
 * into the activity-factory map under MenuActivity's class key.
 */
package com.pridarix.lg.di.builder;

import android.app.Activity;

import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialogProvider;
import com.pridarix.lg.ui.modules.dialog.two.TwoButtonDialogProvider;
import com.pridarix.lg.ui.modules.menu.MenuActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindMenuActivity.MenuActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMenuActivity {
  private ActivityBuilder_BindMenuActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MenuActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MenuActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
        SingleButtonDialogProvider.class,
        TwoButtonDialogProvider.class,
      }
  )
  public interface MenuActivitySubcomponent extends AndroidInjector<MenuActivity> {
    // Each injection of a MenuActivity builds a fresh subcomponent from this builder, so unscoped
    // objects provided here are not carried over between activity instances.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MenuActivity> {}
  }
}
