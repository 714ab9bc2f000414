/*
 * Runs the two-step FIDO authentication screen: AuthViewModel does the work, and each outcome is
 * shown in a single-button dialog. On create the activity registers itself as the view model's
 * navigator. If the network is available, it passes the launching intent to the view model and
 * starts step one; otherwise it shows a network message and closes every screen. The view model
 * calls back through AuthNavigator to hand messages to the FIDO client library and to report
 * errors or completion. The client's step-one result comes back through onActivityResult, which
 * starts step two.
 */
package com.pridarix.lg.ui.modules.fido.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alnolia.biotp.fido.MiraeFIDO;
import com.alnolia.biotp.fido.message.OTPConstants;
import com.alnolia.biotp.fido.message.RPClientHelper;
import com.alnolia.biotp.fido.message.exception.RPException;
import com.pridarix.lg.BR;
import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.databinding.ActivityRegBinding;
import com.pridarix.lg.ui.base.BaseActivity;
import com.pridarix.lg.util.CustomLog;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * AuthActivity
 */
public class AuthActivity extends BaseActivity<ActivityRegBinding, AuthViewModel> implements AuthNavigator, HasSupportFragmentInjector {

    @Inject
    ViewModelProviderFactory factory;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;
    private AuthViewModel mAuthViewModel;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_auth;
    }

    @Override
    public AuthViewModel getViewModel() {
        // Each call reassigns the field; ViewModelProviders returns the view model scoped to this
        // activity.
        mAuthViewModel = ViewModelProviders.of(this, factory).get(AuthViewModel.class);
        return mAuthViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mAuthViewModel is assigned only in getViewModel, so that call must have run by the end
        // of this super call, before the next line dereferences the field.
        super.onCreate(savedInstanceState);
        // 네비게이터 등록
        mAuthViewModel.setNavigator(this);
        setUp();
    }

    /**
     * 설정
     * */
    private void setUp() {
        if (isNetworkConnected()) {
            // setData must fill in the user name, push type and server URL before step one reads
            // them.
            mAuthViewModel.setData(getIntent());
            mAuthViewModel.authenticationStep1();
        } else {
            // With no network nothing is sent, and the dialog's button closes all screens.
            showSingleButtonDialog(R.string.msg_unavailable_network, () -> finishAll());
        }
    }

    /**
     * 에러 다이얼로그 호출
     * @param message 에러메시지
     * */
    @Override
    public void showErrorDialog(String message) {
        // Every error ends the flow, because the dialog's button calls finishAll.
        showSingleButtonDialog(message, () -> finishAll());
    }

    /**
     * 인증이 성공 한 경우
     * */
    @Override
    public void onAuthComplete() {
        CustomLog.d("onAuthComplete");

        try {
            // Schedules finishAffinity one second later, separately from the success dialog below;
            // exceptions from scheduling or from finishing are swallowed.
            new Handler().postDelayed(() -> {
                try {
                    finishAffinity();
                } catch (Exception ignore) {
                }
            }, 1000);
        } catch (Exception ignore) {
        }

        // The success dialog appears at once, so unless the user taps it first, it stays up for
        // about a second before finishAffinity runs.
        showSingleButtonDialog(R.string.success_send_fido, () -> finishAll());
    }

    /**
     * FIDO 리턴 객체를 전달
     * */
    @Override
    public int returnUAFRequest(String message) {
        // Returns the library's result code. AuthViewModel treats every value other than success
        // as an error.
        return MiraeFIDO.returnUAFRequest_Auth(this, message, true, null);
    }

    /**
     * 서버 응답 객체를 전달
     * */
    @Override
    public String serverResponse(String message) throws RPException {
        // Any RPException is passed up to AuthViewModel.serverResponse, which handles it the same
        // way as a null result.
        return MiraeFIDO.serverResponse_Auth(this, message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the authentication request code is handled, after super has seen the result. Any
        // other result shows the error dialog, with the client's error code when data carries one.
        if (requestCode == OTPConstants.AUTH_REQUEST_CODE) {
            // RPClientHelper가 리턴한 결과값 처리
            if (resultCode == Activity.RESULT_OK) {
                // 인증 2단계
                mAuthViewModel.authenticationStep2(data);
            } else {
                // 인증 실패
                showErrorDialog(getString(R.string.resp_cd_display, String.valueOf(RPClientHelper.getInstance().getActivityErrorCode(data))) + getString(R.string.resp_cd_none));
            }
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Fragments attached to this activity get their injectors from this injected dispatcher.
        return fragmentDispatchingAndroidInjector;
    }
}
