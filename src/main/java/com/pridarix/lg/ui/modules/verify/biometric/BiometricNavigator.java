/*
 * Callback the view model uses to ask the screen to start biometric authentication.
 */
package com.pridarix.lg.ui.modules.verify.biometric;

public interface BiometricNavigator {
    void biometric();
}
