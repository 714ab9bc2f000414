/*
 * Wires VersionActivity for injection through a subcomponent with no modules, so it draws every
 * dependency from the parent. The subcomponent's builder is bound into the activity-factory map
 * under VersionActivity's class.
 */
package com.pridarix.lg.di.builder;

import android.app.Activity;

import com.pridarix.lg.ui.modules.menu.version.VersionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVersionActivity {
  private ActivityBuilder_BindVersionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VersionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VersionActivitySubcomponent.Builder builder);

  /**
   * To let this screen inject something the parent lacks, add a module to this annotation; the
   * builder and map binding need no change.
   */
  @Subcomponent
  public interface VersionActivitySubcomponent extends AndroidInjector<VersionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VersionActivity> {}
  }
}
