/*
 * Creates GuideActivity's injector from a subcomponent that installs GuideActivityModule and
 * GuideItemFragmentProvider instead of any dialog provider. Its builder is registered in the
 * activity-factory map under the guide screen's class.
 */
package com.pridarix.lg.di.builder;

import android.app.Activity;

import com.pridarix.lg.ui.modules.guide.GuideActivity;
import com.pridarix.lg.ui.modules.guide.GuideActivityModule;
import com.pridarix.lg.ui.modules.guide.GuideItemFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindGuideActivity.GuideActivitySubcomponent.class)
public abstract class ActivityBuilder_BindGuideActivity {
  private ActivityBuilder_BindGuideActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GuideActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      GuideActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
        GuideActivityModule.class,
        GuideItemFragmentProvider.class
      }
  )
  public interface GuideActivitySubcomponent extends AndroidInjector<GuideActivity> {
    // Bindings from the two modules exist only inside this subcomponent, so sibling activity
    // subcomponents cannot inject them.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GuideActivity> {}
  }
}
