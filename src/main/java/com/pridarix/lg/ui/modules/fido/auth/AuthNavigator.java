package com.pridarix.lg.ui.modules.fido.auth;

import com.alnolia.biotp.fido.message.exception.RPException;

/**
 * Activity side of the FIDO auth flow. AuthViewModel makes every call to these methods.
 */
public interface AuthNavigator {
    /**
     * 에러 다이얼로그 호출
     * @param message 에러메시지
     * */
    void showErrorDialog(String message);

    /**
     * FIDO 리턴 객체를 전달
     * @param message uaf request Message
     * */
    int returnUAFRequest(String message);

    /**
     * 서버 응답 객체를 전달
     * @param message uaf response Message
     * */
    String serverResponse(String message) throws RPException;

    /**
     * 인증이 성공 한 경우
     * */
    void onAuthComplete();
}
