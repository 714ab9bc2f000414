package com.pridarix.lg.ui.modules.menu;

import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialog;

/**
 * <p>
 * Menu activity 에서 사용하는 Interface
 */
public interface MenuNavigator {

    /**
     * navigate to auth setting activity
     */
    void navigateAuthSettingActivity();

    /**
     * Navigate to VersionActivity
     */
    void navigateVersionActivity();

    /**
     * Navigate Help Activity
     */
    void navigateHelpActivity();

    /**
     * 인증수단 관리 진입 시 인증 Navigate
     */
    void navigateVerifyActivity();

    /**
     * 인증수단 추가 관련 navigate
     */
    void navigateAddVerifyActivity();

    /**
     * 다른 인증서단 등록을 위한 FIDO 등록
     */
    void navigateFidoRegActivity();


    /**
     * Finish All Activities from Task
     */
    void finishAll();

    /**
     * Show Single Button Dialog given message and SingleDialogListener
     *
     * @param message  Messages to View
     * @param listener Listener
     */
    void showSingleButtonDialog(String message, SingleButtonDialog.SingleDialogListener listener);

    /**
     * Show snackbar
     *
     * @param message snackbar message
     */
    void showSnackbar(String message);
}
