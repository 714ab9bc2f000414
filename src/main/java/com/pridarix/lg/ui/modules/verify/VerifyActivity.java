/*
 * Hosts the PIN, pattern, biometric and additional-choice screens that register or check a user's
 * verification method, and reports the outcome to its caller. setUp reads the auth mode and
 * request code from the launching intent and starts one child screen, either directly or through
 * VerifyViewModel. onActivityResult then chains further screens or closes with a result, so the
 * request code kept in mRequestCode steers both the first step and later branches. For example,
 * REQUEST_REG_AUTHENTICATION leads to biometric or additional registration, then to PIN or pattern
 * registration, and a successful child ends with RESULT_OK.
 */
package com.pridarix.lg.ui.modules.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.pridarix.lg.BR;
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

public class VerifyActivity extends BaseActivity<ActivityVerifyBinding, VerifyViewModel> implements VerifyNavigator {

    @Inject
    ViewModelProviderFactory factory;
    private VerifyViewModel mVerifyViewModel;

    /**
     * Forwarded unchanged to every auth child. It also decides whether a too-many-errors result
     * closes everything.
     */
    private AppConstants.AuthMode authMode;
    /**
     * Stays -1 when no request code came with the intent, and setUp then matches no case.
     */
    private int mRequestCode = -1;

    @Override
    public VerifyViewModel getViewModel() {
        mVerifyViewModel = ViewModelProviders.of(this, factory).get(VerifyViewModel.class);
        return mVerifyViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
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
        // The result carries no data intent, so callers see only RESULT_OK.
        finish();
    }

    @Override
    public void navigatePinRegActivity(boolean isReset) {
        CustomLog.d("isReset : "+isReset);
        Intent intent = new Intent(this, PinRegActivity.class);
        if(isReset)
            intent.putExtra(AppConstants.BUNDLE_AUTH_RESETTING, true);
        // Child request codes must match the branches in onActivityResult.
        startActivityForResult(intent, AppConstants.REQUEST_PIN_REG);
    }

    @Override
    public void navigatePatternRegActivity(boolean isReset) {
        CustomLog.d("isReset : "+isReset);
        // The pattern screen is told what to do by action: ACTION_CREATE_PATTERN here,
        // ACTION_COMPARE_PATTERN for authentication.
        Intent intent = new Intent(LockPatternActivity.ACTION_CREATE_PATTERN, null, this, LockPatternActivity.class);
        if(isReset)
            intent.putExtra(AppConstants.BUNDLE_AUTH_RESETTING, true);
        startActivityForResult(intent, AppConstants.REQUEST_PATTERN_REG);
    }

    @Override
    public void navigateBiometricRegActivity() {
        Intent intent = new Intent(this, BiometricActivity.class);
        // No auth mode or reset flag is passed for biometric registration, and onActivityResult
        // ignores this child's result code.
        startActivityForResult(intent, AppConstants.REQUEST_BIOMETRIC_REG);
    }

    @Override
    public void navigatePinAuthActivity() {
        Intent intent = new Intent(this, PinAuthActivity.class);
        // authMode may be null if the caller sent none; it is passed on as is.
        intent.putExtra(AppConstants.BUNDLE_AUTH_MODE, authMode);
        startActivityForResult(intent, AppConstants.REQUEST_PIN_AUTH);
    }

    @Override
    public void navigatePatternAuthActivity() {
        Intent intent = new Intent(LockPatternActivity.ACTION_COMPARE_PATTERN, null, this, LockPatternActivity.class);
        intent.putExtra(AppConstants.BUNDLE_AUTH_MODE, authMode);
        startActivityForResult(intent, AppConstants.REQUEST_PATTERN_AUTH);
    }

    @Override
    public void navigateBiometricAuthActivity() {
        Intent intent = new Intent(this, BiometricActivity.class);
        intent.putExtra(AppConstants.BUNDLE_AUTH_MODE, authMode);
        // Forwarded only when this screen itself was opened with that request code.
        if(mRequestCode == AppConstants.REQUEST_VERIFY_AUTHENTICATION_BIOMETRIC)
            intent.putExtra(AppConstants.BUNDLE_REQUEST_CODE, AppConstants.REQUEST_VERIFY_AUTHENTICATION_BIOMETRIC);
        startActivityForResult(intent, AppConstants.REQUEST_BIOMETRIC_AUTH);
    }

    @Override
    public void navigateAdditionalActivity() {
        Intent intent = new Intent(this, AdditionalActivity.class);
        startActivityForResult(intent, AppConstants.REQUEST_ADDITIONAL);
    }

    private void setUp() {
        Intent intent = getIntent();
        if(intent != null) {
            // authMode is null when the extra is absent. The error-count branch checks for that.
            authMode = (AppConstants.AuthMode)intent.getSerializableExtra(AppConstants.BUNDLE_AUTH_MODE);
            // A missing extra gives -1, the same value the field starts with.
            mRequestCode = intent.getIntExtra(AppConstants.BUNDLE_REQUEST_CODE, -1);
            CustomLog.d("requestCode : "+mRequestCode+" / authMode : "+authMode);

            // PIN and pattern registration reopen in reset mode. Authentication uses the stored
            // favorite, and the others open their screen directly. Any other value launches
            // nothing.
            switch (mRequestCode) {
                case AppConstants.REQUEST_PIN_REG:
                    navigatePinRegActivity(true);
                    break;
                case AppConstants.REQUEST_PATTERN_REG:
                    navigatePatternRegActivity(true);
                    break;
                case AppConstants.REQUEST_REG_AUTHENTICATION:
                    // Goes through the view model so it can check biometric support first.
                    mVerifyViewModel.registration();
                    break;
                case AppConstants.REQUEST_VERIFY_AUTHENTICATION:
                    // The view model picks the child from the stored favorite type. If that type
                    // is none of PIN, pattern or biometric, no child starts and this screen stays
                    // open.
                    mVerifyViewModel.authentication();
                    break;
                case AppConstants.REQUEST_VERIFY_AUTHENTICATION_PIN:
                    navigatePinAuthActivity();
                    break;
                case AppConstants.REQUEST_VERIFY_AUTHENTICATION_BIOMETRIC:
                    navigateBiometricAuthActivity();
                    break;
                case AppConstants.REQUEST_ADDITIONAL:
                    navigateAdditionalActivity();
                    break;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        CustomLog.d(String.format("requestCode : %d, resultCode : %d", requestCode, resultCode));
        super.onActivityResult(requestCode, resultCode, data);
        // The biometric registration result code is ignored. During registration the flow
        // always continues to the additional screen.
        if(requestCode == AppConstants.REQUEST_BIOMETRIC_REG) { // biometric reg
            // When this screen was opened for registration, the flow continues to the
            // additional-choice screen. Otherwise biometric registration alone counts as success.
            if(mRequestCode == AppConstants.REQUEST_REG_AUTHENTICATION)
                navigateAdditionalActivity();
            else
                handleSuccess();
        } else if(requestCode == AppConstants.REQUEST_PATTERN_REG) { // pattern reg
            if(resultCode == Activity.RESULT_OK) {
                // The pattern comes back as bytes under EXTRA_PATTERN. saveLocalPattern ignores a
                // null array, but success is still reported.
                byte[] pattern = data.getByteArrayExtra(LockPatternActivity.EXTRA_PATTERN);
                mVerifyViewModel.saveLocalPattern(pattern);
                handleSuccess();
            } else {
                // finish without setResult leaves the caller with Android's default
                // RESULT_CANCELED.
                finish();
            }
        } else if(requestCode == AppConstants.REQUEST_PIN_REG) { // pin reg
            if(resultCode == Activity.RESULT_OK) {
                handleSuccess();
            } else {
                finish();
            }
        } else if(requestCode == AppConstants.REQUEST_PIN_AUTH || requestCode == AppConstants.REQUEST_PATTERN_AUTH || requestCode == AppConstants.REQUEST_BIOMETRIC_AUTH) { // pin auth, pattern auth, biometric auth
            // The three auth children share one handling; only the error-count case looks at which
            // child answered.
            if(resultCode == Activity.RESULT_OK) {
                handleSuccess();
            } else if(resultCode == AppConstants.RESULT_ERROR_COUNT_OVER) {
                // This result from PIN or pattern auth in management mode closes all screens.
                // Biometric auth and other modes hand it back to the caller.
                if(authMode != null && authMode == AppConstants.AuthMode.AUTH_MODE_MANAGEMENT && requestCode != AppConstants.REQUEST_BIOMETRIC_AUTH) {
                    finishAll();
                } else {
                    setResult(resultCode);
                    finish();
                }
            } else {
                // Any other code, such as a cancel, is passed to the caller unchanged.
                setResult(resultCode);
                finish();
            }
        } else if(requestCode == AppConstants.REQUEST_ADDITIONAL) { // additional
            if(resultCode == Activity.RESULT_OK) {
                // Any other type, including a missing one (0), launches nothing and leaves this
                // screen open.
                int additionalType = data.getIntExtra(AppConstants.BUNDLE_ADDITIONAL_TYPE, 0);
                switch (additionalType) {
                    case AppConstants.ADDITIONAL_TYPE_PIN:
                        // Registration after the choice passes isReset false, so no reset extra is
                        // sent. The PIN or pattern result then closes this screen through the
                        // registration branches above.
                        navigatePinRegActivity(false);
                        break;
                    case AppConstants.ADDITIONAL_TYPE_PATTERN:
                        navigatePatternRegActivity(false);
                        break;
                }
            } else {
                // A cancel ends the flow here without a result, even when biometric registration
                // has already completed before the choice.
                finish();
            }
        }
    }
}
