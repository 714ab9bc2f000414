/*
 * Puts the factory that builds AuthSelectBottomSheet's injector into Dagger's multibound map,
 * keyed by the fragment's class. AndroidSupportInjection.inject looks the fragment's class up in
 * that map, takes the subcomponent builder bound here and uses the AndroidInjector it builds to
 * fill the sheet's fields.
 */
package com.pridarix.lg.ui.modules.menu.auth.dialog;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AuthSelectBottomSheetProvider_ProvideAuthSelectBottomSheet.AuthSelectBottomSheetSubcomponent.class)
public abstract class AuthSelectBottomSheetProvider_ProvideAuthSelectBottomSheet {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private AuthSelectBottomSheetProvider_ProvideAuthSelectBottomSheet() {}

  @Binds
  @IntoMap
  @FragmentKey(AuthSelectBottomSheet.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AuthSelectBottomSheetSubcomponent.Builder builder);

  @Subcomponent
  public interface AuthSelectBottomSheetSubcomponent extends AndroidInjector<AuthSelectBottomSheet> {
    abstract class Builder extends AndroidInjector.Builder<AuthSelectBottomSheet> {}
  }
}
