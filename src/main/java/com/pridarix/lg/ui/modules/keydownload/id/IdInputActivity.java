/*
 * Screen where the user enters an ID and passcode to download an OTP key. On start it underlines
 * the call-center text and, if online, asks the view model to look up the customer code; otherwise
 * it shows a dialog that ends with finishAll. Input is checked here and passed to
 * IdInputViewModel, which calls back through IdInputNavigator to show dialogs or move on.
 * Verification and FIDO registration run as child activities, and onActivityResult routes their
 * results back to saving or finishing.
 */
package com.pridarix.lg.ui.modules.keydownload.id;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.pridarix.lg.BR;
import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.databinding.ActivityIdBinding;
import com.pridarix.lg.ui.base.BaseActivity;
import com.pridarix.lg.ui.modules.fido.reg.RegActivity;
import com.pridarix.lg.ui.modules.guide.GuideActivity;
import com.pridarix.lg.ui.modules.otp.OTPActivity;
import com.pridarix.lg.ui.modules.verify.VerifyActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class IdInputActivity extends BaseActivity<ActivityIdBinding, IdInputViewModel>
        implements IdInputNavigator, HasSupportFragmentInjector {

    /**
     * Request codes that tell verification results apart from FIDO registration results in
     * onActivityResult; the verify code is also passed to VerifyActivity under
     * BUNDLE_REQUEST_CODE.
     */
    private static final int REQ_CODE_FIDO_VERIFY = 6;
    private static final int REQ_CODE_FIDO = 4;

    @Inject
    ViewModelProviderFactory factory;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    private ActivityIdBinding mActivityIdBinding;
    private IdInputViewModel mIdViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.reg_title);
        getViewDataBinding().included.setActivity(this);
        mActivityIdBinding = getViewDataBinding();
        // mIdViewModel is assigned only in getViewModel, so getViewModel must have run before this
        // line or this call fails with a NullPointerException.
        mIdViewModel.setNavigator(this);
        setUp();
    }

    @Override
    public void onBackPressed() {
        finishAll();
    }

    @Override
    public void onKeyDownload() {
        // Both fields are read before the keyboard is hidden. An empty ID or a missing network
        // stops here with a dialog that clears the passcode; an empty passcode is still passed on.
        String userId = mActivityIdBinding.editId.getText().toString();
        String passcode = mActivityIdBinding.editPasscode.getText().toString();

        hideKeyboard();

        if (isNetworkConnected()) {
            if (userId.isEmpty()) {
                showSingleButtonDialog(R.string.id_empty_error, () -> {
                    mActivityIdBinding.editPasscode.setText("");
                });
            } else {
                mIdViewModel.onKeyDownload(userId, passcode);
            }
        } else {
            showSingleButtonDialog(R.string.msg_unavailable_network, () -> {
                mActivityIdBinding.editPasscode.setText("");
            });
        }
    }

    @Override
    public void showErrorDialog(String msg) {
        // Clearing the passcode after each error makes the user type it again, while the ID is
        // kept.
        showSingleButtonDialog(msg, () -> {
            mActivityIdBinding.editPasscode.setText("");
        });
    }

    @Override
    public void showErrorDialogWithFinish(String message) {
        // Used where the screen cannot continue, such as a failed customer code lookup or an error
        // result code from it.
        showSingleButtonDialog(message, () -> {
            finishAll();
        });
    }

    @Override
    public void navigateVerifyActivity() {
        Intent intent = new Intent(this, VerifyActivity.class);
        intent.putExtra(AppConstants.BUNDLE_REQUEST_CODE, REQ_CODE_FIDO_VERIFY);
        startActivityForResult(intent, REQ_CODE_FIDO_VERIFY);
    }

    @Override
    public void navigateFidoRegActivity() {
        startActivityForResult(
                new Intent(this, RegActivity.class),
                REQ_CODE_FIDO
        );
    }

    @Override
    public void navigateOTPActivity() {
        startActivityWithFinish(OTPActivity.class, false);
    }

    @Override
    public void navigateHelpActivity() {
        Intent intent = new Intent(this, GuideActivity.class);
        intent.putExtra(AppConstants.BUNDLE_GUIDE_HELP, 3);
        startActivity(intent);
    }

    @Override
    public void handleSendTokenError() {
        // The OTP data is already saved when this runs, so after the dialog the flow continues
        // with decideNextStep instead of stopping.
        showSingleButtonDialog(R.string.otp_push_id_fail, () -> mIdViewModel.decideNextStep());
    }

    @Override
    public void duplicate() {
        showSingleButtonDialog(R.string.dupIDAlert, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_FIDO_VERIFY) {
            if(resultCode == Activity.RESULT_OK) {
                try {
                    mIdViewModel.saveOtpInfo();
                } catch (Exception e) {
                    // Exceptions from saveOtpInfo, such as missing parameters or a failed insert,
                    // are shown with their message.
                    showSingleButtonDialog(getString(R.string.msg_exception, e.getMessage()), null);
                }
            } else {
                mActivityIdBinding.editPasscode.setText("");
            }
        } else if(requestCode == REQ_CODE_FIDO) {
            mIdViewModel.onSaveDataComplete();
        }
    }


    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_id;
    }

    @Override
    public IdInputViewModel getViewModel() {
        // The view model is obtained through the injected factory, so factory must already be
        // injected when this is called.
        mIdViewModel = ViewModelProviders.of(this, factory).get(IdInputViewModel.class);
        return mIdViewModel;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    private void setUp() {
        // OR-ing keeps the existing paint flags and adds the underline.
        mActivityIdBinding.txtCallCenter.setPaintFlags(
                mActivityIdBinding.txtCallCenter.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG
        );
        if (isNetworkConnected()) mIdViewModel.onSearch();
        else showSingleButtonDialog(R.string.msg_unavailable_network, () -> finishAll());
    }

}
