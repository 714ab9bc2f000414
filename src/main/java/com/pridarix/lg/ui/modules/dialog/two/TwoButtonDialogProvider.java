/*
 * Tells Dagger to give TwoButtonDialog its own injector subcomponent, so its fields can be
 * injected.
 */
package com.pridarix.lg.ui.modules.dialog.two;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class TwoButtonDialogProvider {

    @ContributesAndroidInjector
    abstract TwoButtonDialog provideTwoButtonDialog();

}
