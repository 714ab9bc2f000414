/*
 * Extends the shared key download callbacks with the ID screen's own actions: starting a download
 * from the entered fields and showing single-button, two-button and closing error dialogs.
 */
package com.pridarix.lg.ui.modules.keydownload.id;

import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialog;
import com.pridarix.lg.ui.modules.dialog.two.TwoButtonDialog;
import com.pridarix.lg.ui.modules.keydownload.KeyDownloadNavigator;

public interface IdInputNavigator extends KeyDownloadNavigator {
    void onKeyDownload();
    void showErrorDialog(String msg);
    void showErrorDialogWithFinish(String message);
    void showTwoButtonDialog(int resId, TwoButtonDialog.TwoButtonDialogListener listener);
    void showSingleButtonDialog(String msg, SingleButtonDialog.SingleDialogListener listener);
}
