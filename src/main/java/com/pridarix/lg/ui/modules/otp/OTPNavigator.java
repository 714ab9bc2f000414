/*
 * Screen actions the OTP view model asks for; OTPActivity implements them, two through its base
 * class.
 */
package com.pridarix.lg.ui.modules.otp;

import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialog;

public interface OTPNavigator {
    void navigateHelpActivity();
    void finishAll();
    void navigateIgnoreBatteryOptimizations();
    void showSingleButtonDialog(int msg, SingleButtonDialog.SingleDialogListener listener);
}
