package com.pridarix.lg.ui.modules.dialog.single;

import dagger.Module;

/**
 * Dagger module declaring SingleButtonDialog as an injectable fragment.
 */
@Module
public abstract class SingleButtonDialogProvider {

    abstract SingleButtonDialog provideSingleButtonDialog();
}
