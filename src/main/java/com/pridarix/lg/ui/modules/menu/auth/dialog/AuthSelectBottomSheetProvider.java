package com.pridarix.lg.ui.modules.menu.auth.dialog;

import dagger.Module;

@Module
public abstract class AuthSelectBottomSheetProvider {
    /**
     * Dagger module for the auth selection bottom sheet.
     */
    abstract AuthSelectBottomSheet provideAuthSelectBottomSheet();
}
