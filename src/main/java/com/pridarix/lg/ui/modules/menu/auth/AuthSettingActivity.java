/*
 * Shows the current favourite verification method as an icon and lets the user change it or
 * re-register a PIN or pattern. The activity acts as the navigator for AuthSettingViewModel and as
 * the listener for AuthSelectBottomSheet. The sheet reports each choice through biometric, pin or
 * pattern with a flag saying whether that method is usable. An unusable method leads through a
 * dialog to VerifyActivity, started for a result. A RESULT_OK in onActivityResult stores the
 * matching favourite and redraws the icon through setUp.
 */
package com.pridarix.lg.ui.modules.menu.auth;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.pridarix.lg.BR;
import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.databinding.ActivityAuthSettingBinding;
import com.pridarix.lg.ui.base.BaseActivity;
import com.pridarix.lg.ui.modules.menu.auth.dialog.AuthSelectBottomSheet;
import com.pridarix.lg.ui.modules.verify.VerifyActivity;
import com.pridarix.lg.util.CustomLog;
import com.pridarix.lg.util.UIUtil;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class AuthSettingActivity extends BaseActivity<ActivityAuthSettingBinding, AuthSettingViewModel> implements AuthSettingNavigator, HasSupportFragmentInjector, AuthSelectBottomSheet.AuthSelectDialogListener {
    private ActivityAuthSettingBinding mActivityAuthSettingBinding;
    private AuthSettingViewModel mAuthSettingViewModel;

    /**
     * Package-private so AuthSettingActivity_MembersInjector can assign it directly; it is used to
     * build the view model.
     */
    @Inject
    ViewModelProviderFactory factory;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_auth_setting;
    }

    @Override
    public AuthSettingViewModel getViewModel() {
        // This is the only place mAuthSettingViewModel is assigned, so getViewModel must have run
        // before onCreate calls setNavigator on it.
        mAuthSettingViewModel = ViewModelProviders.of(this, factory).get(AuthSettingViewModel.class);
        return mAuthSettingViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.menu_auth);
        mActivityAuthSettingBinding = getViewDataBinding();
        mActivityAuthSettingBinding.included.setActivity(this);
        mAuthSettingViewModel.setNavigator(this);
        setUp();
    }

    @Override
    public void showSelectAuthDialog() {
        AuthSelectBottomSheet authSelectBottomSheet = AuthSelectBottomSheet.newInstance();
        authSelectBottomSheet.setAuthSettingActivity(this).setListener(this).show(getSupportFragmentManager(), authSelectBottomSheet.getTag());
    }

    @Override
    public void navigatePinRegActivity(boolean isAuthSelectNavigation) {
        Intent intent = new Intent(this, VerifyActivity.class);
        intent.putExtra(AppConstants.BUNDLE_REQUEST_CODE, AppConstants.REQUEST_PIN_REG);
        if (isAuthSelectNavigation) {
            startActivityForResult(intent, AppConstants.REQUEST_PIN_REG);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void navigatePatternRegActivity(boolean isAuthSelectNavigation) {
        Intent intent = new Intent(this, VerifyActivity.class);
        intent.putExtra(AppConstants.BUNDLE_REQUEST_CODE, AppConstants.REQUEST_PATTERN_REG);
        if (isAuthSelectNavigation) {
            startActivityForResult(intent, AppConstants.REQUEST_PATTERN_REG);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void navigateBiometricAuthActivity() {
        Intent intent = new Intent(this, VerifyActivity.class);
        intent.putExtra(AppConstants.BUNDLE_REQUEST_CODE, AppConstants.REQUEST_VERIFY_AUTHENTICATION_BIOMETRIC);
        intent.putExtra(AppConstants.BUNDLE_AUTH_MODE, AppConstants.AuthMode.AUTH_MODE_VERIFY);
        startActivityForResult(intent, AppConstants.REQUEST_VERIFY_AUTHENTICATION_BIOMETRIC);
    }

    @Override
    public void showErrorDialog(int resMessage) {
        // The method's label string, PIN or pattern, is passed as both arguments of the
        // resetting_error_dialog template.
        showSingleButtonDialog(getString(R.string.resetting_error_dialog, getString(resMessage), getString(resMessage)), null);
    }

    @Override
    public void biometric(boolean isSelect) {
        // A usable choice is stored and shown at once. An unusable one shows a dialog whose button
        // opens biometric verification.
        if (isSelect) {
            mAuthSettingViewModel.setFavoriteVerify(AppConstants.AuthType.AUTH_TYPE_BIOMETRIC);
            setUp();
        } else {
            showSingleButtonDialog(getString(R.string.no_use_biometric_error), () -> navigateBiometricAuthActivity());
        }
    }

    @Override
    public void pin(boolean isSelect) {
        if (isSelect) {
            mAuthSettingViewModel.setFavoriteVerify(AppConstants.AuthType.AUTH_TYPE_PIN);
            setUp();
        } else {
            showSingleButtonDialog(getString(R.string.no_use_pin_error), () -> navigatePinRegActivity(true));
        }
    }

    @Override
    public void pattern(boolean isSelect) {
        if (isSelect) {
            mAuthSettingViewModel.setFavoriteVerify(AppConstants.AuthType.AUTH_TYPE_PATTERN);
            setUp();
        } else {
            showSingleButtonDialog(getString(R.string.no_use_pattern_error), () -> navigatePatternRegActivity(true));
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CustomLog.d("requestCode : " + requestCode + " / resultCode : " + resultCode);
        // Cancelled or failed results change nothing. Any OK result redraws the icon, even for a
        // request code not listed here.
        if (resultCode == RESULT_OK) {
            if (requestCode == AppConstants.REQUEST_VERIFY_AUTHENTICATION_BIOMETRIC) {
                mAuthSettingViewModel.setFavoriteVerify(AppConstants.AuthType.AUTH_TYPE_BIOMETRIC);
            } else if (requestCode == AppConstants.REQUEST_PATTERN_REG) {
                mAuthSettingViewModel.setFavoriteVerify(AppConstants.AuthType.AUTH_TYPE_PATTERN);
            } else if (requestCode == AppConstants.REQUEST_PIN_REG) {
                mAuthSettingViewModel.setFavoriteVerify(AppConstants.AuthType.AUTH_TYPE_PIN);
            }
            setUp();
        }
    }

    private void setUp() {
        showAuthIcon(mActivityAuthSettingBinding.txtFavoriteAuth, mAuthSettingViewModel.getFavoriteVerify());
    }

    private void showAuthIcon(TextView textView, AppConstants.AuthType authType) {
        // The icon goes in the right-hand drawable slot. Biometric gets the finger icon, pattern
        // the pattern icon, and every other value, including PIN, the PIN icon.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, authType == AppConstants.AuthType.AUTH_TYPE_BIOMETRIC ? UIUtil.resolveAttribute(this, R.attr.authFinger) : authType == AppConstants.AuthType.AUTH_TYPE_PATTERN ? UIUtil.resolveAttribute(this, R.attr.authPattern) : UIUtil.resolveAttribute(this, R.attr.authPin), 0);
    }

    @Override
    public void dismiss() {
        setUp();
    }
}
