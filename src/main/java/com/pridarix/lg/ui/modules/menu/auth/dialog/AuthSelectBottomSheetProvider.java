/*
 * Dagger module that asks Dagger to generate an injector so that AuthSelectBottomSheet can inject
 * its own fields.
 */
package com.pridarix.lg.ui.modules.menu.auth.dialog;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AuthSelectBottomSheetProvider {
    @ContributesAndroidInjector
    abstract AuthSelectBottomSheet provideAuthSelectBottomSheet();
}
