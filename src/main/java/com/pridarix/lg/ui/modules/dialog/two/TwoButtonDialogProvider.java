package com.pridarix.lg.ui.modules.dialog.two;

import dagger.Module;

/**
 * Module that lists the dialog as a fragment that can be injected.
 */
@Module
public abstract class TwoButtonDialogProvider {

    abstract TwoButtonDialog provideTwoButtonDialog();

}
