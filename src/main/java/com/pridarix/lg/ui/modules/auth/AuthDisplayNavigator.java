/*
 * Lists the callbacks AuthDisplayActivity implements, so that the view model, given it through
 * setNavigator, can trigger dialogs, cancellation, removing the notification and navigation.
 */
package com.pridarix.lg.ui.modules.auth;

import android.os.Bundle;

import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialog;

public interface AuthDisplayNavigator {

    void showDialog(String message, SingleButtonDialog.SingleDialogListener listener);

    void onUserCancel(boolean sendUserCancel);

    void showUserCancelDialog();

    void onFinishActivity();

    void navigateAuthActivity(Bundle bundle);

    void navigateVerifyActivity();

    void cancelNotification();

    void navigateUpdateActivity();
}
