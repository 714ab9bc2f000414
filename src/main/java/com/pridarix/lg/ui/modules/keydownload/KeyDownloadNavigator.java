/*
 * Screen actions a key download view model can trigger: moving to the next activity or reporting
 * duplicate and token errors.
 */
package com.pridarix.lg.ui.modules.keydownload;

public interface KeyDownloadNavigator {
    void duplicate();

    void navigateFidoRegActivity();

    void navigateVerifyActivity();

    void navigateOTPActivity();

    void navigateHelpActivity();

    void handleSendTokenError();
}
