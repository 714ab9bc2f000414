/*
 * Callbacks that AuthSettingViewModel uses to open registration screens and dialogs, implemented
 * by AuthSettingActivity.
 */
package com.pridarix.lg.ui.modules.menu.auth;

public interface AuthSettingNavigator {
    void navigatePinRegActivity(boolean isAuthSelectNavigation);
    void navigatePatternRegActivity(boolean isAuthSelectNavigation);
    void navigateBiometricAuthActivity();
    void showSelectAuthDialog();
    void showErrorDialog(int resMessage);
    void biometric(boolean isSelect);
    void pin(boolean isSelect);
    void pattern(boolean isSelect);
}
