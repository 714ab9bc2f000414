/*
 * Runs a two-step PIN registration screen: the user types a PIN, then types it again to confirm,
 * and a match closes the activity with RESULT_OK. The activity gets its PinRegViewModel from the
 * injected factory and registers itself as that view model's navigator. It observes the view
 * model's input mode so the description text and keyboard refresh on every mode change. The view
 * model calls back into inputPin or inputPinConfirm depending on that mode. A rejected or
 * mismatched PIN shows a dialog whose button clears the field and resets the keyboard.
 */
package com.pridarix.lg.ui.modules.verify.pin.reg;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.ui.modules.verify.pin.PinActivity;
import com.pridarix.lg.util.CustomLog;

import javax.inject.Inject;

public class PinRegActivity extends PinActivity<PinRegViewModel> implements PinRegNavigator {

    @Inject
    ViewModelProviderFactory factory;

    /**
     * Assigned only inside getViewModel, so onCreate depends on that method having run before the
     * navigator is set here.
     */
    private PinRegViewModel mPinRegViewModel;

    private boolean isResetting;


    @Override
    public PinRegViewModel getViewModel() {
        // ViewModelProviders keeps one instance per activity scope, so repeated calls reassign the
        // field to the same view model.
        mPinRegViewModel = ViewModelProviders.of(this, factory).get(PinRegViewModel.class);
        return mPinRegViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityPinBinding.included.setActivity(this);

        mPinRegViewModel.setNavigator(this);

        // The observer also fires with the initial registration mode, so the first description and
        // keyboard come from here.
        mPinRegViewModel.getCurrentInputMode().observe(this, pinInputMode -> {
            CustomLog.d("observe : " + pinInputMode);

            mActivityPinBinding.txtPinDesc.setText(mPinRegViewModel.getDescTextResId());

            setKeyboard();

        });

        // Only the presence of the extra matters, not its value: any value selects the change-PIN
        // title.
        isResetting = getIntent().hasExtra(AppConstants.BUNDLE_AUTH_RESETTING);
        if(!isResetting){
            setTitleText(R.string.reg_title);
        }
        else {
            setTitleText(R.string.menu_auth_pin_change);
        }
    }

    @Override
    public void inputPin() {

        // The typed text is turned into bytes with the platform default charset, and these bytes
        // are what the view model compares and stores.
        byte[] bufInputPin = mActivityPinBinding.editPin.getText().toString().getBytes();


        if (mPinRegViewModel.isPinValid(bufInputPin)) {
            // An accepted first entry is kept by the view model as the value to confirm, and the
            // mode moves to confirmation.
            mPinRegViewModel.changeConfirmMode(bufInputPin);
        } else {
            showSingleButtonDialog(R.string.msg_pin_desc, () -> {
                clearPin();
                setKeyboard();
            });
        }
    }

    @Override
    public void inputPinConfirm() {

        byte[] bufInputPin = mActivityPinBinding.editPin.getText().toString().getBytes();

        if (mPinRegViewModel.isPinConfirmValid(bufInputPin)) {

            mPinRegViewModel.registrationPin(bufInputPin);

        } else {
            showSingleButtonDialog(R.string.msg_input_pin_not_match, () -> {
                // Resetting the buffer also returns the mode to first entry, so after a mismatch
                // the user starts over from the first PIN.
                mPinRegViewModel.clearPinBuffer();
                clearPin();
                setKeyboard();
            });
        }
    }

    @Override
    public void onSuccess() {
        setResult(RESULT_OK);
        finish();
    }

}
