package com.pridarix.lg.ui.modules.verify.pattern;

public interface LockPatternNavigator {
    /**
     * 성공시 로그인 패턴이 모두 일치함을 의미한다. 본 이벤트가 발생되면
     * Activity는 finish()를 호출하게 된다.
     */
    void onSuccess();

    /**
     * 실패시 로그인 패턴이 하나라도 일치하지 않음을 의미한다.
     * @param errorCount 패턴 오류 횟수
     */
    void showErrorDialog(int errorCount);

    /**
     * 로그인 패턴 오류 한계를 넘으면 발생되는 경고이다.
     */
    void showMaxErrorDialog();

    /**
     * The activity handles this like a back press.
     */
    void onCancelClick();
}
