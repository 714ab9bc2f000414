/*
 * Declares a per-activity injector for each screen listed, which Dagger builds as its own
 * subcomponent of whatever component includes this module. When an activity asks to be injected,
 * Dagger's dispatching injector looks up that activity's class and runs the matching subcomponent.
 * That subcomponent can use every parent binding plus the modules named in the annotation. Dialog
 * and bottom-sheet provider modules are attached only to the screens that list them.
 */
package com.pridarix.lg.di.builder;

import com.pridarix.lg.ui.modules.auth.AuthDisplayActivity;
import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialogProvider;
import com.pridarix.lg.ui.modules.dialog.two.TwoButtonDialogProvider;
import com.pridarix.lg.ui.modules.fido.auth.AuthActivity;
import com.pridarix.lg.ui.modules.fido.reg.RegActivity;
import com.pridarix.lg.ui.modules.guide.GuideActivity;
import com.pridarix.lg.ui.modules.guide.GuideActivityModule;
import com.pridarix.lg.ui.modules.guide.GuideItemFragmentProvider;
import com.pridarix.lg.ui.modules.keydownload.id.IdInputActivity;
import com.pridarix.lg.ui.modules.menu.MenuActivity;
import com.pridarix.lg.ui.modules.menu.auth.AuthSettingActivity;
import com.pridarix.lg.ui.modules.menu.auth.dialog.AuthSelectBottomSheetProvider;
import com.pridarix.lg.ui.modules.menu.version.VersionActivity;
import com.pridarix.lg.ui.modules.otp.OTPActivity;
import com.pridarix.lg.ui.modules.splash.SplashActivity;
import com.pridarix.lg.ui.modules.update.UpdateActivity;
import com.pridarix.lg.ui.modules.verify.VerifyActivity;
import com.pridarix.lg.ui.modules.verify.additional.AdditionalActivity;
import com.pridarix.lg.ui.modules.verify.biometric.BiometricActivity;
import com.pridarix.lg.ui.modules.verify.pattern.LockPatternActivity;
import com.pridarix.lg.ui.modules.verify.pin.auth.PinAuthActivity;
import com.pridarix.lg.ui.modules.verify.pin.reg.PinRegActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract because Dagger only reads the annotated method signatures, so no instance or method
 * body is ever needed.
 */
@Module
public abstract class ActivityBuilder {

    /**
     * Adding or removing a module here changes what this one screen can have injected. A field the
     * activity asks for that neither a listed module nor the parent provides fails the Dagger
     * build rather than the app at runtime.
     */
    @ContributesAndroidInjector(modules = {SingleButtonDialogProvider.class, TwoButtonDialogProvider.class})
    abstract SplashActivity bindSplashActivity();

    /**
     * The guide screen gets GuideActivityModule and GuideItemFragmentProvider instead of the
     * dialog providers that most other screens list.
     */
    @ContributesAndroidInjector(modules = {GuideActivityModule.class, GuideItemFragmentProvider.class})
    abstract GuideActivity bindGuideActivity();

    @ContributesAndroidInjector(modules = {SingleButtonDialogProvider.class, TwoButtonDialogProvider.class})
    abstract MenuActivity bindMenuActivity();

    @ContributesAndroidInjector(modules = {SingleButtonDialogProvider.class, AuthSelectBottomSheetProvider.class})
    abstract AuthSettingActivity bindAuthSettingActivity();

    @ContributesAndroidInjector(modules = SingleButtonDialogProvider.class)
    abstract LockPatternActivity bindLockPatternActivity();

    @ContributesAndroidInjector(modules = {SingleButtonDialogProvider.class, TwoButtonDialogProvider.class})
    abstract IdInputActivity bindIdInputActivity();

    @ContributesAndroidInjector(modules = SingleButtonDialogProvider.class)
    abstract AuthActivity bindAuthActivity();

    @ContributesAndroidInjector(modules = SingleButtonDialogProvider.class)
    abstract RegActivity bindRegActivity();

    @ContributesAndroidInjector(modules = {SingleButtonDialogProvider.class, TwoButtonDialogProvider.class})
    abstract AdditionalActivity bindAdditionalActivity();

    @ContributesAndroidInjector(modules = SingleButtonDialogProvider.class)
    abstract BiometricActivity bindBiometricActivity();

    /**
     * With no modules, this screen's subcomponent adds nothing, so everything it injects must come
     * from the enclosing component.
     */
    @ContributesAndroidInjector
    abstract VerifyActivity bindVerifyActivity();

    /**
     * Module order in the list has no effect on the bindings; this entry names the same two dialog
     * providers as the splash screen, in reverse order.
     */
    @ContributesAndroidInjector(modules = {TwoButtonDialogProvider.class, SingleButtonDialogProvider.class})
    abstract OTPActivity bindOTPActivity();

    @ContributesAndroidInjector
    abstract VersionActivity bindVersionActivity();

    @ContributesAndroidInjector
    abstract UpdateActivity bindUpdateActivity();

    @ContributesAndroidInjector(modules = SingleButtonDialogProvider.class)
    abstract PinRegActivity bindPinRegActivity();

    @ContributesAndroidInjector(modules = {SingleButtonDialogProvider.class, TwoButtonDialogProvider.class})
    abstract PinAuthActivity bindPinAuthActivity();

    @ContributesAndroidInjector(modules = SingleButtonDialogProvider.class)
    abstract AuthDisplayActivity bindAuthDisplayActivity();
}
