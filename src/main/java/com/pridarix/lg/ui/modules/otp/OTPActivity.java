/*
 * Hosts the OTP screen: it binds the layout to an OTPViewModel, registers itself as that model's
 * navigator and as the click listener, then loads the stored OTP data. The model's timer runs only
 * while the activity is resumed. It is started in onResume and stopped in onPause and onDestroy.
 * Navigation requests from the model come back through the OTPNavigator methods. The two defined
 * here open the guide screen or the system battery-optimization prompt.
 */
package com.pridarix.lg.ui.modules.otp;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.pridarix.lg.BR;
import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.databinding.ActivityOtpBinding;
import com.pridarix.lg.ui.base.BaseActivity;
import com.pridarix.lg.ui.modules.guide.GuideActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class OTPActivity extends BaseActivity<ActivityOtpBinding, OTPViewModel> implements OTPNavigator, HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Inject
    ViewModelProviderFactory factory;

    private OTPViewModel mOTPViewModel;
    private ActivityOtpBinding mActivityOtpBinding;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_otp;
    }

    @Override
    public OTPViewModel getViewModel() {
        // Fetched through the factory so the same model instance survives configuration changes.
        // This is the only place mOTPViewModel is assigned, so onCreate depends on it having run
        // first.
        mOTPViewModel = ViewModelProviders.of(this, factory).get(OTPViewModel.class);
        return mOTPViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOTPViewModel.setNavigator(this);
        mActivityOtpBinding = getViewDataBinding();
        mActivityOtpBinding.setListener(this);
        mActivityOtpBinding.included.setListener(this);
        setUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mOTPViewModel.startTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mOTPViewModel.stopTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mOTPViewModel.stopTimer();
    }

    @Override
    public void onBackPressed() {
        // Back closes the whole flow through finishAll rather than returning to a previous screen.
        finishAll();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    private void setUp() {
        // OR-ing in the underline flag keeps the paint flags already set on the text.
        mActivityOtpBinding.txtCallCenter.setPaintFlags(mActivityOtpBinding.txtCallCenter.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // load must come first, because checkFcmId and checkBatteryOptimizations both read
        // isFidoIssued, which load sets.
        mOTPViewModel.load();
        mOTPViewModel.checkFcmId();
        mOTPViewModel.checkBatteryOptimizations();
    }

    @Override
    public void navigateHelpActivity() {
        Intent intent = new Intent(this, GuideActivity.class);
        intent.putExtra(AppConstants.BUNDLE_GUIDE_HELP, 3);
        startActivity(intent);
    }

    @Override
    public void navigateIgnoreBatteryOptimizations() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // The package URI makes the system prompt ask about this app specifically.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
