/*
 * Runs a BiometricPrompt either to register biometrics or to verify the user, chosen by whether
 * the launching Intent carries BUNDLE_AUTH_MODE. onCreate reads the mode and title. onResume and
 * biometric() both call setUp, which checks the device and opens the prompt, and biometricCallback
 * turns the outcome into an activity result. On success, registration mode sets the use-finger
 * flag and verify mode resets the PIN and pattern error counts; both then return RESULT_OK.
 */
package com.pridarix.lg.ui.modules.verify.biometric;

import android.os.Bundle;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.pridarix.lg.BR;
import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.databinding.ActivityBiometricBinding;
import com.pridarix.lg.ui.base.BaseActivity;
import com.pridarix.lg.util.CustomLog;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class BiometricActivity extends BaseActivity<ActivityBiometricBinding, BiometricViewModel> implements BiometricNavigator, HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Inject
    ViewModelProviderFactory factory;

    private ActivityBiometricBinding mActivityBiometricBinding;
    private BiometricViewModel mBiometricViewModel;

    /**
     * Null means registration mode; any value means verify mode.
     */
    private AppConstants.AuthMode mAuthMode = null;
    /**
     * Stays -1 until setUI runs in onCreate. instanceOfBiometricPrompt passes it to getString, so
     * the prompt must not be built before then.
     */
    private int mTitleRes = -1;

    /**
     * Callbacks run on the main thread through the executor given in instanceOfBiometricPrompt, so
     * they can show dialogs and finish the activity.
     */
    private BiometricPrompt.AuthenticationCallback biometricCallback = new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            CustomLog.d(String.format("errorCode : %d, errString : %s", errorCode, errString));
            switch (errorCode) {
                case BiometricPrompt.ERROR_LOCKOUT:
                case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                    showSingleButtonDialog(errString.toString(), () -> {
                        // Registration mode finishes without calling setResult, so the caller gets
                        // the default RESULT_CANCELED.
                        if (mAuthMode == null) {
                            finish();
                        } else {
                            // In verify mode a lockout returns RESULT_ERROR_COUNT_OVER, so the caller can
                            // tell it apart from a cancel.
                            resultErrorCountOver();
                        }
                    });
                    break;
                // The cancel button and a user cancel both finish the activity with no result set.
                case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                    finish();
                    break;
                case BiometricPrompt.ERROR_USER_CANCELED:
                    finish();
                    break;
                // Any other error is only logged, and the activity stays open.
                default:
                    break;
            }
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            CustomLog.d("onAuthenticationSucceeded");
            if (mAuthMode == null) {
                mBiometricViewModel.useBiometric();
            } else {
                mBiometricViewModel.resetErrorCount();
            }
            setResult(RESULT_OK);
            finish();
        }

        // A non-matching biometric is only logged; it does not end the activity or change any
        // count.
        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            CustomLog.d("onAuthenticationFailed");
        }
    };

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_biometric;
    }

    @Override
    public BiometricViewModel getViewModel() {
        mBiometricViewModel = ViewModelProviders.of(this, factory).get(BiometricViewModel.class);
        return mBiometricViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBiometricViewModel.setNavigator(this);

        mActivityBiometricBinding = getViewDataBinding();
        mActivityBiometricBinding.included.setListener(this);
        mActivityBiometricBinding.included.setActivity(this);

        // Runs before onResume, so mAuthMode and mTitleRes are set before setUp can build the
        // prompt.
        setUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the check and the prompt start again each time the activity
        // comes back to the foreground.
        setUp();
    }

    private void setUI() {
        // getSerializableExtra returns null when the extra is absent, which selects registration
        // mode.
        mAuthMode = (AppConstants.AuthMode) getIntent().getSerializableExtra(AppConstants.BUNDLE_AUTH_MODE);
        if (mAuthMode != null) {
            mTitleRes = R.string.auth_title;
        } else {
            mTitleRes = R.string.reg_title;
        }

        setTitleText(mTitleRes);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    @Override
    public void biometric() {
        // Reached through BiometricViewModel.onBiometricClick; restarts the same check and prompt
        // that onResume starts.
        setUp();
    }

    /**
     * Only BIOMETRIC_SUCCESS opens the prompt. The three listed failures show a dialog and return
     * RESULT_ERROR_BIOMETRIC_INIT, and any other status does nothing.
     */
    private void setUp() {
        // Stays null for BIOMETRIC_SUCCESS and for any status not listed, so no dialog is shown in
        // those cases.
        String error = null;
        switch (canAuthenticate()) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                instanceOfBiometricPrompt();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                error = getString(R.string.biometric_error_no_hardware);
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                error = getString(R.string.biometric_error_hw_unavailable);
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                error = getString(R.string.biometric_error_none_enrolled);
                break;
        }

        if (error != null) {
            showSingleButtonDialog(error, () -> {
                setResult(AppConstants.RESULT_ERROR_BIOMETRIC_INIT);
                finish();
            });
        }
    }

    /**
     * Asks BiometricManager whether a biometric can be used now; the result is a BIOMETRIC_*
     * status code.
     */
    private int canAuthenticate() {
        return BiometricManager.from(this).canAuthenticate();
    }

    private void resultErrorCountOver() {
        setResult(AppConstants.RESULT_ERROR_COUNT_OVER);
        finish();
    }

    private void instanceOfBiometricPrompt() {
        // A negative button text is required because device credential is not allowed. Requiring
        // confirmation asks for an explicit tap after a passive biometric such as face.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(mTitleRes))
                .setNegativeButtonText(getString(android.R.string.cancel))
                .setConfirmationRequired(true)
                .build();

        // A new prompt is created on every setUp call, and all of them share the single
        // biometricCallback.
        BiometricPrompt biometricPrompt = new BiometricPrompt(BiometricActivity.this, ContextCompat.getMainExecutor(this), biometricCallback);
        biometricPrompt.authenticate(promptInfo);
    }
}
