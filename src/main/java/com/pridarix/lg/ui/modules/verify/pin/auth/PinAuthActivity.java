/*
 * Checks an entered PIN against the stored one. inputPin hands the field's bytes to
 * PinAuthViewModel.compare, which answers through onSuccess, showErrorDialog or
 * showMaxErrorDialog. The auth mode from the launching intent only changes the dialog wording
 * here. Success finishes with RESULT_OK, and passing the retry limit finishes with
 * RESULT_ERROR_COUNT_OVER.
 */
package com.pridarix.lg.ui.modules.verify.pin.auth;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.ui.modules.verify.pin.PinActivity;

import javax.inject.Inject;

/**
 * PIN인증 Activity
 */
public class PinAuthActivity extends PinActivity<PinAuthViewModel> implements PinAuthNavigator {

    @Inject
    ViewModelProviderFactory factory;

    private PinAuthViewModel mPinAuthViewModel;
    /**
     * Null when the intent has no auth mode, and both dialogs then use the non-management wording.
     */
    private AppConstants.AuthMode mAuthMode = null;


    // region BaseActivity Override
    @Override
    public PinAuthViewModel getViewModel() {
        // PinActivity.onCreate calls this, so the field is already set when onCreate below uses
        // it.
        mPinAuthViewModel = ViewModelProviders.of(this, factory).get(PinAuthViewModel.class);
        return mPinAuthViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setTitleText(R.string.auth_title);
        mActivityPinBinding.included.setListener(this);
        mActivityPinBinding.included.setActivity(this);

        mPinAuthViewModel.setNavigator(this);

        mAuthMode = (AppConstants.AuthMode) getIntent().getSerializableExtra(AppConstants.BUNDLE_AUTH_MODE);

        mPinAuthViewModel.setAuthMode(mAuthMode);

        // 초기설정
        setUp();
    }
    // endregion BaseActivity Override

    private void setUp() {
        mActivityPinBinding.txtPinDesc.setText(R.string.input_otp_pin);
        this.setKeyboard();
    }

    @Override
    public void inputPin() {
        // getBytes turns each digit into its character code; compare passes this array to
        // AnyAuthUtil.resetByteArray once the result is known.
        byte[] pinByte = mActivityPinBinding.editPin.getText().toString().getBytes();
        mPinAuthViewModel.compare(pinByte);
    }

    @Override
    public void onSuccess() {
        this.setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public void showErrorDialog(int errorCount) {
        String msg;
        if (mAuthMode != null && mAuthMode == AppConstants.AuthMode.AUTH_MODE_MANAGEMENT) {
            // 설정변경 잠금 화면일 때 오류 카운트가 초과하면 전체 OTP 삭제
            msg = getString(R.string.msg_input_pin_not_match_count_reset, errorCount);
        } else {
            // 오류 카운트 경고 메세지
            msg = getString(R.string.msg_input_pin_not_match_count, errorCount);
        }

        // After the dialog is dismissed, the field is emptied and the digits are reshuffled, so
        // the next try uses a new key layout.
        showSingleButtonDialog(msg, () -> {
            this.clearPin();
            this.setKeyboard();
        });
    }

    @Override
    public void showMaxErrorDialog() {
        int resId;
        if (mAuthMode != null && mAuthMode == AppConstants.AuthMode.AUTH_MODE_MANAGEMENT) {
            resId = R.string.msg_fail_count_over_reset;
        } else {
            resId = R.string.msg_fail_count_over;
        }

        showSingleButtonDialog(resId, () -> {
            this.setResult(AppConstants.RESULT_ERROR_COUNT_OVER);
            this.finish();
        });
    }
}
