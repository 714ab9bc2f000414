/*
 * Hands the launching Intent to AuthDisplayViewModel and carries out the navigation that the view
 * model asks for. onCreate binds the view model, makes this activity its navigator and calls
 * setUp, which also starts a remote-config check that may lead to UpdateActivity. The view model
 * calls back through the AuthDisplayNavigator methods to open AuthActivity or VerifyActivity, show
 * dialogs or cancel. The verification result comes back in onActivityResult, where success or the
 * kind of failure decides what happens next.
 */
package com.pridarix.lg.ui.modules.auth;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.pridarix.lg.BR;
import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.model.network.UpdateNotice;
import com.pridarix.lg.databinding.ActivityAuthDisplayBinding;
import com.pridarix.lg.ui.base.BaseActivity;
import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialog;
import com.pridarix.lg.ui.modules.fido.auth.AuthActivity;
import com.pridarix.lg.ui.modules.update.UpdateActivity;
import com.pridarix.lg.ui.modules.verify.VerifyActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class AuthDisplayActivity extends BaseActivity<ActivityAuthDisplayBinding, AuthDisplayViewModel>
        implements AuthDisplayNavigator, HasSupportFragmentInjector {

    @Inject
    ViewModelProviderFactory factory;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    private ActivityAuthDisplayBinding mActivityAuthDisplayBinding;
    /**
     * Set as a side effect of getViewModel, which BaseActivity calls during super.onCreate, so it
     * is not null by the time setNavigator runs.
     */
    private AuthDisplayViewModel mAuthDisplayViewModel;

    @Override
    public int getBindingVariable() {
        // generated data binding variable id
        return BR.viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_auth_display;
    }

    @Override
    public AuthDisplayViewModel getViewModel() {
        // ViewModelProviders returns the same instance for this activity across configuration
        // changes, and the injected factory builds it the first time.
        mAuthDisplayViewModel = ViewModelProviders.of(this, factory).get(AuthDisplayViewModel.class);
        return mAuthDisplayViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to come first because it injects factory and binds the view model,
        // and the lines below need both.
        super.onCreate(savedInstanceState);
        setTitleText(R.string.auth_title);
        mAuthDisplayViewModel.setNavigator(this);
        mActivityAuthDisplayBinding = getViewDataBinding();

        setUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The notification is removed whenever the activity is destroyed, whatever the outcome.
        cancelNotification();
        mAuthDisplayViewModel.onClear();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed does nothing while loading, but onCancelClick is still called on
        // every back press.
        super.onBackPressed();
        mAuthDisplayViewModel.onCancelClick();
    }

    /**
     * Check Intent
     */
    private void setUp() {
        if (getIntent() != null) {
            // check update
            checkUpdate();
            // The update check reports through a callback, so setUp goes ahead without waiting for
            // it.
            mAuthDisplayViewModel.setUp(getIntent());
        } else {
            showSingleButtonDialog(R.string.push_user_do_not_exists, null);
        }
    }


    @Override
    public void showDialog(String message, SingleButtonDialog.SingleDialogListener listener) {
        showSingleButtonDialog(message, listener);
    }

    @Override
    public void onUserCancel(boolean sendUserCancel) {
        // The layout is hidden first so the screen is empty while the cancel is sent or the dialog
        // appears.
        mAuthDisplayViewModel.getIsLayoutVisible().set(false);
        // Online, the view model is told whether to send a cancel; offline, a cancel that should
        // be sent is reported by the cancel dialog, and otherwise the activities are just closed.
        if (isNetworkConnected()) {
            mAuthDisplayViewModel.sendUserCancel(sendUserCancel);
        } else {
            if(sendUserCancel) {
                showUserCancelDialog();
            } else {
                // finish
                finishAll();
            }
        }
    }

    @Override
    public void showUserCancelDialog() {
        // The dialog's listener runs finishAll, and separately the task is finished after 1000 ms,
        // so the message shows for about a second even if the user does nothing.
        showSingleButtonDialog(R.string.push_cancel, this::finishAll);
        try {
            new Handler().postDelayed(() -> {
                try {
                    finishAffinity();
                } catch (Exception e) {
                    // empty
                }
            }, 1000);
        } catch (Exception e) {
            // empty
        }
    }

    @Override
    public void onFinishActivity() {
        finishAll();
    }

    @Override
    public void navigateAuthActivity(Bundle bundle) {
        Intent intent = new Intent(this, AuthActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void navigateVerifyActivity() {
        Intent intent = new Intent(this, VerifyActivity.class);
        // The same request code is sent as an extra and used for the result; onActivityResult
        // matches on it.
        intent.putExtra(AppConstants.BUNDLE_REQUEST_CODE, AppConstants.REQUEST_VERIFY_AUTHENTICATION);
        intent.putExtra(AppConstants.BUNDLE_AUTH_MODE,  AppConstants.AuthMode.AUTH_MODE_VERIFY);
        startActivityForResult(intent, AppConstants.REQUEST_VERIFY_AUTHENTICATION);
    }

    @Override
    public void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if(notificationManager != null){
            notificationManager.cancel(AppConstants.NOTIFICATION_ID);
        }
    }

    @Override
    public void navigateUpdateActivity() {
        startActivityWithFinish(UpdateActivity.class, true);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The error results end without sending a cancel; any other non-OK result sends one.
        if(requestCode == AppConstants.REQUEST_VERIFY_AUTHENTICATION) { // Verify OTP
            if (resultCode == RESULT_OK) {
                mAuthDisplayViewModel.success();
            } else {
                // Example: offline, RESULT_ERROR_COUNT_OVER leads to onUserCancel(false) and the
                // activities simply close, while any other code leads to onUserCancel(true) and
                // the cancel dialog.
                switch (resultCode) {
                    case AppConstants.RESULT_ERROR_COUNT_OVER:
                    case AppConstants.RESULT_ERROR_BIOMETRIC_INIT:
                        onUserCancel(false);
                        break;
                    default:
                        onUserCancel(true); // send user cancel message
                        break;
                }
            }
        }
    }

    private void checkUpdate() {
        // Because the listener is tied to this activity, it is removed if the activity stops
        // before the fetch completes.
        mAppRemoteConfigHelper.getFirebaseRemoteConfig()
                .fetchAndActivate()
                .addOnCompleteListener(this, task -> {
                    if(task.isSuccessful()) {
                        UpdateNotice notice = mAppRemoteConfigHelper.getUpdateNotice();
                        // Only a successful fetch that yields a notice reaches compareVer;
                        // failures leave the flow unchanged.
                        if(notice != null) {
                            mAuthDisplayViewModel.compareVer(notice);
                        }
                    }
                });
    }
}
