/*
 * Registers how GuideItemFragment gets injected: its subcomponent builder is bound into a map
 * keyed by the fragment class, which a DispatchingAndroidInjector, such as the one GuideActivity
 * returns, uses to find and build the injector for that fragment.
 */
package com.pridarix.lg.ui.modules.guide;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = GuideItemFragmentProvider_ProvideGuideItemFragment.GuideItemFragmentSubcomponent.class
)
abstract public class GuideItemFragmentProvider_ProvideGuideItemFragment {
  private GuideItemFragmentProvider_ProvideGuideItemFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(GuideItemFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      GuideItemFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface GuideItemFragmentSubcomponent extends AndroidInjector<GuideItemFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GuideItemFragment> {}
  }
}
