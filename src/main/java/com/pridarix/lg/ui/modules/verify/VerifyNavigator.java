package com.pridarix.lg.ui.modules.verify;

/**
 * Screen actions that VerifyViewModel asks of VerifyActivity: report success, or open a
 * registration, authentication or additional-choice screen. isReset marks re-registration.
 */
public interface VerifyNavigator {
    void handleSuccess();
    void navigatePinRegActivity(boolean isReset);
    void navigatePatternRegActivity(boolean isReset);
    void navigateBiometricRegActivity();
    void navigatePinAuthActivity();
    void navigatePatternAuthActivity();
    void navigateBiometricAuthActivity();
    void navigateAdditionalActivity();
}
