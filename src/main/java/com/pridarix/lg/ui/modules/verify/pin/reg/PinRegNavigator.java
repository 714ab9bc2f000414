/*
 * Callbacks the PIN registration view model uses to drive the screen through entry, confirmation
 * and success.
 */
package com.pridarix.lg.ui.modules.verify.pin.reg;

import com.pridarix.lg.ui.modules.verify.pin.PinNavigator;

public interface PinRegNavigator extends PinNavigator {

    void inputPin();

    void inputPinConfirm();

    void onSuccess();
}
