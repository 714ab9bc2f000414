package com.pridarix.lg.ui.modules.verify.pin;

import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.CustomLog;
import com.pridarix.lg.util.rx.SchedulerProvider;

/**
 * Pin 입력 ViewModel
 *
 * @param <N> PinNavigator
 */
public abstract class PinViewModel<N extends PinNavigator> extends BaseViewModel<N> {

    // region Constants
    private static final int LENGTH_PIN_NUMBER = 6;
    // endregion Constants

    // region Constructor
    public PinViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
    // endregion Constructor

    public void onKeypadClick(CharSequence text) {
        getNavigator().onKeypadClick(text);
    }

    public void onBackPressClick() {
        getNavigator().onBackPressClick();
    }

    public void onCancelClick() {
        getNavigator().onCancelClick();
    }

    /**
     * 텍스트가 변경될때마다 호출됨
     *
     * @param text Input텍스트
     */
    public void onTextChanged(CharSequence text) {
        CustomLog.w("onTextChanged " + text.length());
        getNavigator().setTextBackground();

        if (text.length() == LENGTH_PIN_NUMBER) {
            onCompleteInputPin();
        }
    }

    /**
     * 6자리 모두 입력하면 호출됨
     * 하위 클래스에서 구현 필요
     */
    protected abstract void onCompleteInputPin();

    /**
     * PIN번호 너무 쉬운 거 막기
     * 3자리 이상 순차번호 조합은 금지한다.
     * @param pin 검사할 PIN
     * @return 금지된 조합이면 true
     */
    protected boolean check3DigitPin(byte[] pin) {
        // PIN번호 글자수 만큼 루프
        for (int i = 0; i < pin.length - 2; i++) {
            // 1. 같은 문자가 3개 연속이거나
            // 2. 순차번호가 3개 연속이거나
            // -> 이 경우 금지
            if (pin[i] == pin[i + 1] && pin[i] == pin[i + 2] ||
                    pin[i] + 1 == pin[i + 1] && pin[i + 1] + 1 == pin[i + 2]) {
                return true;
            }
        }

        return false;
    }
}
