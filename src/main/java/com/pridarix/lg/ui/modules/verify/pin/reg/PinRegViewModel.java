/*
 * Holds the state of PIN registration. onCompleteInputPin routes to the navigator's first-entry or
 * confirmation callback according to the current mode. changeConfirmMode keeps the first PIN and
 * switches the mode. registrationPin saves the confirmed PIN through the data manager and reports
 * success. clearPinBuffer returns the mode to first entry.
 */
package com.pridarix.lg.ui.modules.verify.pin.reg;

import androidx.lifecycle.MutableLiveData;

import com.pridarix.lg.R;
import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.ui.modules.verify.pin.PinViewModel;
import com.pridarix.lg.util.AnyAuthUtil;
import com.pridarix.lg.util.rx.SchedulerProvider;

import java.util.Arrays;

public class PinRegViewModel extends PinViewModel<PinRegNavigator> {

    private MutableLiveData<Integer> currentInputMode;

    /**
     * Holds the first accepted PIN, the same array the activity passed in, until confirmation
     * compares against it.
     */
    private byte[] bufPin;

    private static int PIN_INPUT_MODE_REG = 1;
    private static int PIN_INPUT_MODE_CONFIRM = 2;

    public PinRegViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

        currentInputMode = new MutableLiveData<>();
        bufPin = null;

        currentInputMode.setValue(PIN_INPUT_MODE_REG);

    }

    @Override
    protected void onCompleteInputPin() {

        // The LiveData Integer is unboxed for this comparison, and any mode other than first entry
        // is treated as confirmation.
        if(currentInputMode.getValue() == PIN_INPUT_MODE_REG){
            getNavigator().inputPin();
        } else {
            getNavigator().inputPinConfirm();
        }

    }

    public MutableLiveData<Integer> getCurrentInputMode() {
        return currentInputMode;
    }

    public boolean isPinValid(final byte[] inputPin) {
        // A PIN is accepted exactly when check3DigitPin returns false for it.
        return !check3DigitPin(inputPin);
    }

    public boolean isPinConfirmValid(byte[] inputPin){
        // Matches only when the two arrays have the same length and the same bytes, and a null
        // buffer never equals a non-null entry.
        return Arrays.equals(inputPin, bufPin);
    }

    public void changeConfirmMode(byte[] tmpInputPin){
        bufPin = tmpInputPin;
        currentInputMode.setValue(PIN_INPUT_MODE_CONFIRM);
        getNavigator().clearPin();
    }

    public void registrationPin(byte[] inputPin){
        // The PIN is saved and the use flag set before onSuccess, so the activity finishes only
        // after both writes were made.
        getDataManager().setPrefLocalPin(inputPin);
        getDataManager().setUsePin(true);
        getNavigator().onSuccess();
    }

    public int getDescTextResId(){

        if(currentInputMode.getValue() == PIN_INPUT_MODE_REG){
            return R.string.input_otp_pin;
        }
        else {
            return R.string.input_otp_pin_confirm;
        }
    }

    public void clearPinBuffer(){
        currentInputMode.setValue(PIN_INPUT_MODE_REG);
        // The bytes of bufPin are zeroed, but only the temporary wrapper's slot is nulled, so the
        // field keeps the zeroed array until changeConfirmMode replaces it.
        AnyAuthUtil.resetByteArray(new byte[][]{bufPin});
    }
}
