package com.pridarix.lg.ui.modules.menu;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.pridarix.lg.BR;
import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.databinding.ActivityMenuBinding;
import com.pridarix.lg.ui.base.BaseActivity;
import com.pridarix.lg.ui.modules.fido.reg.RegActivity;
import com.pridarix.lg.ui.modules.guide.GuideActivity;
import com.pridarix.lg.ui.modules.menu.auth.AuthSettingActivity;
import com.pridarix.lg.ui.modules.menu.version.VersionActivity;
import com.pridarix.lg.ui.modules.verify.VerifyActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Menu activity
 */
public class MenuActivity extends BaseActivity<ActivityMenuBinding, MenuViewModel> implements MenuNavigator, HasSupportFragmentInjector {

    @Inject
    ViewModelProviderFactory factory;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    private MenuViewModel mMenuViewModel;

    private ActivityMenuBinding mActivityMenuBinding;

    private Snackbar mSnackbar;

    /**
     * GET VIEW MODEL
     *
     * @return view model
     */
    @Override
    public MenuViewModel getViewModel() {
        // This is the only place mMenuViewModel is assigned. onCreate dereferences it, so this
        // must have run by then.
        mMenuViewModel = ViewModelProviders.of(this, factory).get(MenuViewModel.class);
        return mMenuViewModel;
    }

    /**
     * onCreate
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.menu_title);

        mActivityMenuBinding = getViewDataBinding();

        mActivityMenuBinding.included.setActivity(this);

        // The view model reports navigation events back through this activity.
        mMenuViewModel.setNavigator(this);

    }

    /**
     * Navigate to AuthSettingActivity
     */
    @Override
    public void navigateAuthSettingActivity() {
        startActivityWithFinish(AuthSettingActivity.class, false);
    }

    /**
     * Navigate to VersionActivity
     */
    @Override
    public void navigateVersionActivity() {
        startActivityWithFinish(VersionActivity.class, false);
    }

    /**
     * Navigate Help Activity
     */
    @Override
    public void navigateHelpActivity() {
        Intent intent = new Intent(this, GuideActivity.class);
        intent.putExtra(AppConstants.BUNDLE_GUIDE_HELP, 0);
        startActivity(intent);
    }

    /**
     * 인증수단 관리 진입 시 인증 Navigate
     */
    @Override
    public void navigateVerifyActivity() {
        Intent intent = new Intent(this, VerifyActivity.class);
        intent.putExtra(AppConstants.BUNDLE_REQUEST_CODE, AppConstants.REQUEST_VERIFY_AUTHENTICATION);
        intent.putExtra(AppConstants.BUNDLE_AUTH_MODE, AppConstants.AuthMode.AUTH_MODE_MANAGEMENT);
        // The request code is sent both as the extra and as the request code, and it is handled in
        // onActivityResult.
        MenuActivity.this.startActivityForResult(intent, AppConstants.REQUEST_VERIFY_AUTHENTICATION);
    }

    /**
     * 인증수단 추가 navigate
     */
    @Override
    public void navigateAddVerifyActivity() {
        Intent intent = new Intent(this, VerifyActivity.class);

        intent.putExtra(AppConstants.BUNDLE_REQUEST_CODE, AppConstants.REQUEST_REG_AUTHENTICATION);
        // Answered in onActivityResult, where only RESULT_OK has an effect.
        MenuActivity.this.startActivityForResult(intent, AppConstants.REQUEST_REG_AUTHENTICATION);
    }

    /**
     * 다른 인증서단 등록을 위한 FIDO 등록
     */
    @Override
    public void navigateFidoRegActivity() {
        Intent intent = new Intent(this, RegActivity.class);
        // This request code has no case in onActivityResult, so its result is ignored.
        startActivityForResult(intent, AppConstants.REQUEST_FIDO_REG);
    }


    /**
     * show SnackBar
     *
     * @param message snackbar message
     */
    @Override
    public void showSnackbar(String message) {
        // The action has no click listener, so tapping it only dismisses the snackbar.
        mSnackbar = Snackbar.make(mActivityMenuBinding.mainLayout, message, Snackbar.LENGTH_SHORT)
                .setAction("Action", null);
        mSnackbar.show();
    }


    /**
     * Fragment injector
     *
     * @return fragment injector
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_menu;
    }

    /**
     * onActivityResult
     *
     * @param requestCode request Code
     * @param resultCode  result Code
     * @param intent      intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // RESULT_OK opens auth settings. The error-count result clears the favorite verify and
            // restarts the add-verify flow. Any other result is ignored.
            case AppConstants.REQUEST_VERIFY_AUTHENTICATION:
                if (resultCode == RESULT_OK) {
                    navigateAuthSettingActivity();
                } else if (resultCode == AppConstants.RESULT_ERROR_COUNT_OVER) { // 초기화 후 재 이동
                    mMenuViewModel.clearFavoriteVerify();
                    mMenuViewModel.navigateAdditionalVerify(); //Navigate add verify activity
                }
                break;

            // On success, the favorite verify is set from the FIDO registration.
            case AppConstants.REQUEST_REG_AUTHENTICATION:
                if (resultCode == RESULT_OK) {
                    mMenuViewModel.setFavoriteVerifyWithFidoReg();
                }
                break;

            default:
                break;
        }
    }
}
