/*
 * Declares that SingleButtonDialog gets its own Dagger injector, so AndroidSupportInjection can
 * fill its injected fields.
 */
package com.pridarix.lg.ui.modules.dialog.single;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SingleButtonDialogProvider {

    @ContributesAndroidInjector
    abstract SingleButtonDialog provideSingleButtonDialog();
}
