/*
 * Actions SplashViewModel calls on its activity: close the app, open the next screen, start the
 * update check or show a dialog.
 */
package com.pridarix.lg.ui.modules.splash;

import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialog;

public interface SplashNavigator {

    void finishAll();

    void navigateOTPActivity();

    void navigateIdInputActivity();

    void navigateUpdateActivity();

    void checkUpdate();

    void showSingleButtonDialog(int message, SingleButtonDialog.SingleDialogListener singleDialogListener);
}
