/*
 * Registers the SingleButtonDialog subcomponent builder in Dagger's map of fragment injector
 * factories, keyed by the dialog class. AndroidSupportInjection.inject looks up this map to find
 * how to inject the dialog. The subcomponent is an AndroidInjector for the dialog, and its Builder
 * serves as the map's factory.
 */
package com.pridarix.lg.ui.modules.dialog.single;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.class)
public abstract class SingleButtonDialogProvider_ProvideSingleButtonDialog {
  /**
   * The private constructor keeps this holder of Dagger declarations from being instantiated.
   */
  private SingleButtonDialogProvider_ProvideSingleButtonDialog() {}

  @Binds
  @IntoMap
  @ClassKey(SingleButtonDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SingleButtonDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface SingleButtonDialogSubcomponent extends AndroidInjector<SingleButtonDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SingleButtonDialog> {}
  }
}
