/*
 * Runs the launch screen: it makes sure the first permission in AppConstants.NEED_PERMISSION is
 * granted, then starts an asynchronous security check. On success the returned LGInterface goes to
 * SplashViewModel, which prepares local data and, when online, calls back into checkUpdate here.
 * From there the flow opens the update screen or lets the view model pick the OTP or ID input
 * screen. Every failed check ends in a one-button dialog whose button closes the app through
 * finishAll.
 */
package com.pridarix.lg.ui.modules.splash;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alnolia.biotp.util.OTPUtil;
import com.lge.securitychecker.AppSettings;
import com.lge.securitychecker.SecurityChecker;
import com.lge.securitychecker.SecurityCheckerCallbackIF;
import com.lge.securitychecker.SecurityCheckerNative;
import com.pridarix.lg.BR;
import com.pridarix.lg.LGInterface;
import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.model.network.UpdateNotice;
import com.pridarix.lg.databinding.ActivitySplashBinding;
import com.pridarix.lg.ui.base.BaseActivity;
import com.pridarix.lg.ui.modules.keydownload.id.IdInputActivity;
import com.pridarix.lg.ui.modules.otp.OTPActivity;
import com.pridarix.lg.ui.modules.update.UpdateActivity;
import com.pridarix.lg.util.CrashlyticsUtil;
import com.pridarix.lg.util.CustomLog;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> implements SplashNavigator, HasSupportFragmentInjector {

    private static final int REQUEST_CODE_PERMISSION = 1;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Inject
    ViewModelProviderFactory factory;

    /**
     * Assigned only in getViewModel, so any use before that call would see null.
     */
    private SplashViewModel mSplashViewModel;

    private SecurityCheckerCallback callback;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public SplashViewModel getViewModel() {
        mSplashViewModel = ViewModelProviders.of(this, factory).get(SplashViewModel.class);
        return mSplashViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate because views created there take their styling
        // from the theme in effect at that moment.
        setTheme(R.style.AppTheme0);
        super.onCreate(savedInstanceState);
        // mSplashViewModel is only assigned in getViewModel, so this line relies on super.onCreate
        // having already called it.
        mSplashViewModel.setNavigator(this);
        // Clears the shared OTPCoreHelper before a new security check hands it a fresh
        // LGInterface.
        mSplashViewModel.resetOTPCoreHelper();
        setUp();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CustomLog.d("requestCode : " + requestCode);

        switch (requestCode) {

            case REQUEST_CODE_PERMISSION:
                // Only the first result is checked, matching setUp, which tests only
                // NEED_PERMISSION[0]. On a grant, setUp runs again and this time reaches the
                // security check.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    setUp();
                }
                else{
                    // After a denial, a false rationale result means the user chose not to be
                    // asked again, so the dialog points to system settings; otherwise the request
                    // is repeated.
                    if(!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            AppConstants.NEED_PERMISSION[0]
                            )){
                        showSingleButtonDialog(R.string.permission_reject, () -> showDeviceSetting());
                    }
                    else{
                        requestPermissionsSafely(AppConstants.NEED_PERMISSION, REQUEST_CODE_PERMISSION);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void navigateIdInputActivity() {
        startActivityWithFinish(IdInputActivity.class, true);
    }

    @Override
    public void navigateOTPActivity() {
        startActivityWithFinish(OTPActivity.class, true);
    }

    @Override
    public void navigateUpdateActivity() {
        startActivityWithFinish(UpdateActivity.class, true);
    }

    @Override
    public void checkUpdate() {
        try {
            // processUpdate runs straight after the fetch is started, not on its completion, so it
            // reads whatever notice the helper holds at that moment. Any exception skips the
            // update check and picks the normal next screen.
            mAppRemoteConfigHelper.getFirebaseRemoteConfig().fetchAndActivate();
            processUpdate();
        }
        catch (Exception e){
            mSplashViewModel.decideNextActivity();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    /**
     * verifyAsync returns at once; the outcome arrives later in
     * SecurityCheckerCallback.onVerifyDone, which decides whether the launch flow continues.
     */
    public void onSecurityChecker() {
        AppSettings appSettings = new AppSettings.Builder(SecurityChecker.AppType.OTP).build();
        callback = new SecurityCheckerCallback();
        SecurityCheckerNative securityCheckerNative = new SecurityCheckerNative(getApplicationContext(), callback, appSettings);
        securityCheckerNative.verifyAsync();
    }

    private void setUp(){
        // Without the permission this only asks for it, and the flow waits for
        // onRequestPermissionsResult.
        CustomLog.d("Facet : " + OTPUtil.getFacetID(this));
        if(hasPermission(AppConstants.NEED_PERMISSION[0])) onSecurityChecker();
        else requestPermissionsSafely(AppConstants.NEED_PERMISSION, REQUEST_CODE_PERMISSION);
    }

    private void processUpdate(){

        UpdateNotice updateNotice = mAppRemoteConfigHelper.getUpdateNotice();

        if(updateNotice != null) mSplashViewModel.compareVer(updateNotice);
        else mSplashViewModel.decideNextActivity();
    }

    /**
     * Only SUCCESS with an object whose three LGInterface values are all non-null lets the view
     * model continue. Every other outcome shows a dialog that closes the app, and all but a thrown
     * exception are logged to Crashlytics.
     */
    public class SecurityCheckerCallback extends SecurityCheckerCallbackIF {
        @Override
        public void onVerifyDone(Result result, Object object) {
            CustomLog.d("onVerifyDone() called, result: " + result.toString());

            if (result == Result.SUCCESS && object != null) {

                try {
                    LGInterface lgInterface = (LGInterface) object;

                    if (lgInterface != null) {

                        String customerCode = lgInterface.getCustomerCode();
                        String mgwUrl = lgInterface.getMgwUrl();
                        String prefDbKey = lgInterface.getPrefDbKey();

                        if (customerCode != null && mgwUrl != null && prefDbKey != null){
                            // setLgInterface must come before init, because init looks up the
                            // stored key by the name that setLgInterface records.
                            mSplashViewModel.setLgInterface(lgInterface);
                            mSplashViewModel.init();
                        }
                        else {
                            CrashlyticsUtil.log("LG Security Check Instance parameter NPE : " + result.toString());
                            showSingleButtonDialog(getString(R.string.error_security_check, "LG_INTERFACE_PARAM_NULL"),
                                    () -> finishAll()
                            );
                        }
                    } else {
                        CrashlyticsUtil.log("LG Security Check Error Instance NPE : " + result.toString());
                        showSingleButtonDialog(getString(R.string.error_security_check, "LG_INTERFACE_NULL"),
                            () -> finishAll()
                        );
                    }
                } catch (Exception e) {
                    showSingleButtonDialog(getString(R.string.msg_exception, e.getMessage()),
                            () -> finishAll()
                    );
                }
            } else {
                CrashlyticsUtil.log("LG Security Check Error : " + result.toString());

                // A rooted device gets its own message; any other failure shows the result name
                // inside the generic security error text.
                if (result == Result.ROOTING_CHECK_FAILED) {
                    showSingleButtonDialog(R.string.rooting, () -> finishAll());
                } else {
                    showSingleButtonDialog(getString(R.string.error_security_check, result.toString()),
                            () -> finishAll()
                    );
                }
            }
        }
    }
}
