package com.pridarix.lg.ui.modules.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.databinding.ActivityVerifyBinding;
import com.pridarix.lg.ui.base.BaseActivity;
import com.pridarix.lg.ui.modules.verify.additional.AdditionalActivity;
import com.pridarix.lg.ui.modules.verify.biometric.BiometricActivity;
import com.pridarix.lg.ui.modules.verify.pattern.LockPatternActivity;
import com.pridarix.lg.ui.modules.verify.pin.auth.PinAuthActivity;
import com.pridarix.lg.ui.modules.verify.pin.reg.PinRegActivity;
import com.pridarix.lg.util.CustomLog;

import javax.inject.Inject;

/**
 * Headless dispatcher. bundle_request_code picks which PIN, pattern, biometric or additional
 * screen to open, and the outcome is passed back through setResult.
 */
public class VerifyActivity extends BaseActivity<ActivityVerifyBinding, VerifyViewModel> implements VerifyNavigator {

    @Inject
    ViewModelProviderFactory factory;
    private VerifyViewModel mVerifyViewModel;

    private AppConstants.AuthMode authMode;
    /**
     * -1 means no request code was supplied. setUp's switch then matches nothing and no screen is
     * launched.
     */
    private int mRequestCode = -1;

    @Override
    public VerifyViewModel getViewModel() {
        mVerifyViewModel = ViewModelProviders.of(this, factory).get(VerifyViewModel.class);
        return mVerifyViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 6;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_verify;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVerifyViewModel.setNavigator(this);
        setUp();
    }

    @Override
    public void handleSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void navigatePinRegActivity(boolean isReset) {
        CustomLog.d("isReset : "+isReset);
        Intent intent = new Intent(this, PinRegActivity.class);
        if(isReset)
            intent.putExtra("bundle_auth_resetting", true);
        // Child request codes are 1 PIN reg, 2 pattern reg, 3 biometric reg, 9/10/11
        // PIN/pattern/biometric auth and 13 additional. They must match the branches in
        // onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void navigatePatternRegActivity(boolean isReset) {
        CustomLog.d("isReset : "+isReset);
        Intent intent = new Intent(LockPatternActivity.ACTION_CREATE_PATTERN, null, this, LockPatternActivity.class);
        if(isReset)
            intent.putExtra("bundle_auth_resetting", true);
        startActivityForResult(intent, 2);
    }

    @Override
    public void navigateBiometricRegActivity() {
        Intent intent = new Intent(this, BiometricActivity.class);
        startActivityForResult(intent, 3);
    }

    @Override
    public void navigatePinAuthActivity() {
        Intent intent = new Intent(this, PinAuthActivity.class);
        intent.putExtra("bundle_auth_mode", authMode);
        startActivityForResult(intent, 9);
    }

    @Override
    public void navigatePatternAuthActivity() {
        Intent intent = new Intent(LockPatternActivity.ACTION_COMPARE_PATTERN, null, this, LockPatternActivity.class);
        intent.putExtra("bundle_auth_mode", authMode);
        startActivityForResult(intent, 10);
    }

    @Override
    public void navigateBiometricAuthActivity() {
        Intent intent = new Intent(this, BiometricActivity.class);
        intent.putExtra("bundle_auth_mode", authMode);
        // 12 is forwarded only when this screen itself was opened with request code 12.
        if(mRequestCode == 12)
            intent.putExtra("bundle_request_code", 12);
        startActivityForResult(intent, 11);
    }

    @Override
    public void navigateAdditionalActivity() {
        Intent intent = new Intent(this, AdditionalActivity.class);
        startActivityForResult(intent, 13);
    }

    private void setUp() {
        Intent intent = getIntent();
        if(intent != null) {
            // authMode is null when the extra is absent. The result-code-4 branch checks for that.
            authMode = (AppConstants.AuthMode)intent.getSerializableExtra("bundle_auth_mode");
            mRequestCode = intent.getIntExtra("bundle_request_code", -1);
            CustomLog.d("requestCode : "+mRequestCode+" / authMode : "+authMode);

            // Incoming 1 and 2 reopen registration in reset mode. 6 registers, 7 authenticates
            // with the stored favorite, and 8, 12 and 13 open their screen directly. Any other
            // value launches nothing.
            switch (mRequestCode) {
                case 1:
                    navigatePinRegActivity(true);
                    break;
                case 2:
                    navigatePatternRegActivity(true);
                    break;
                case 6:
                    mVerifyViewModel.registration();
                    break;
                case 7:
                    mVerifyViewModel.authentication();
                    break;
                case 8:
                    navigatePinAuthActivity();
                    break;
                case 12:
                    navigateBiometricAuthActivity();
                    break;
                case 13:
                    navigateAdditionalActivity();
                    break;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        CustomLog.d(String.format("requestCode : %d, resultCode : %d", requestCode, resultCode));
        super.onActivityResult(requestCode, resultCode, data);
        // The biometric registration result code is ignored. During registration (6) the flow
        // always continues to the additional screen.
        if(requestCode == 3) { // biometric reg
            if(mRequestCode == 6)
                navigateAdditionalActivity();
            else
                handleSuccess();
        } else if(requestCode == 2) { // pattern reg
            if(resultCode == Activity.RESULT_OK) {
                // On RESULT_OK, data is dereferenced, so the pattern screen must return an intent.
                byte[] pattern = data.getByteArrayExtra(LockPatternActivity.EXTRA_PATTERN);
                mVerifyViewModel.saveLocalPattern(pattern);
                handleSuccess();
            } else {
                finish();
            }
        } else if(requestCode == 1) { // pin reg
            if(resultCode == Activity.RESULT_OK) {
                handleSuccess();
            } else {
                finish();
            }
        } else if(requestCode == 9 || requestCode == 10 || requestCode == 11) { // pin auth, pattern auth, biometric auth
            if(resultCode == Activity.RESULT_OK) {
                handleSuccess();
            } else if(resultCode == 4) {
                // Result 4 from PIN or pattern auth in management mode closes all screens.
                // Biometric auth (11) and other modes hand 4 back to the caller.
                if(authMode != null && authMode == AppConstants.AuthMode.AUTH_MODE_MANAGEMENT && requestCode != 11) {
                    finishAll();
                } else {
                    setResult(resultCode);
                    finish();
                }
            } else {
                setResult(resultCode);
                finish();
            }
        } else if(requestCode == 13) { // additional
            if(resultCode == Activity.RESULT_OK) {
                // 11 leads to PIN registration and 12 to pattern registration. Any other type,
                // including a missing one (0), launches nothing and leaves this screen open.
                int additionalType = data.getIntExtra("bundle_additional_type", 0);
                switch (additionalType) {
                    case 11:
                        navigatePinRegActivity(false);
                        break;
                    case 12:
                        navigatePatternRegActivity(false);
                        break;
                }
            } else {
                finish();
            }
        }
    }
}
