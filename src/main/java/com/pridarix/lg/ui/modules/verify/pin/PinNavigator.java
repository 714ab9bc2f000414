/*
 * Callbacks a PIN view model uses to update the entry screen's keypad, field and indicators.
 */
package com.pridarix.lg.ui.modules.verify.pin;

/**
 * PIN 입력 Navigator
 */
public interface PinNavigator {
    void onKeypadClick(CharSequence text);

    void onBackPressClick();

    void onCancelClick();

    void setTextBackground();

    void clearPin();
}
