/*
 * Declares a subcomponent that injects TwoButtonDialog and binds that subcomponent's builder into
 * the fragment injector map under the TwoButtonDialog class key. When the dialog calls
 * AndroidSupportInjection.inject, the injector is found through that map entry, and this is how
 * the dialog's factory field gets filled.
 */
package com.pridarix.lg.ui.modules.dialog.two;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.class)
public abstract class TwoButtonDialogProvider_ProvideTwoButtonDialog {

    private TwoButtonDialogProvider_ProvideTwoButtonDialog() {
    }

    @Binds
    @IntoMap
    @FragmentKey(TwoButtonDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(TwoButtonDialogSubcomponent.Builder builder);

    @Subcomponent
    public interface TwoButtonDialogSubcomponent
            extends AndroidInjector<TwoButtonDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TwoButtonDialog> {
        }
    }
}
