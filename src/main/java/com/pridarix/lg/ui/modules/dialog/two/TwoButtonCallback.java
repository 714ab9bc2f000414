package com.pridarix.lg.ui.modules.dialog.two;

/**
 * Actions the dialog's view model forwards to its navigator for each button.
 */
public interface TwoButtonCallback {
    /*
     * 확인 버튼 리스너
     * */
    void onOkButtonClick();

    /*
     * 취소 버튼 리스너
     * */
    void onCancelButtonClick();
}
