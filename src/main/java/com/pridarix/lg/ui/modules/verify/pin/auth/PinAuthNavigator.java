package com.pridarix.lg.ui.modules.verify.pin.auth;

import com.pridarix.lg.ui.modules.verify.pin.PinNavigator;

/**
 * PIN 입력 Navigator
 */
public interface PinAuthNavigator extends PinNavigator {
    /**
     * Pin입력완료했을때
     */
    void inputPin();

    /**
     * 잠금해제 성공
     */
    void onSuccess();

    /**
     * 에러 카운트 Dialog표시
     * @param errorCount 에러 카운트
     */
    void showErrorDialog(int errorCount);

    /**
     * 최대 에러 카운트 에러 Dialog 보여주기
     */
    void showMaxErrorDialog();
}
