/*
 * Shows an update notice taken from remote config and routes the user onward through
 * UpdateViewModel. onCreate registers this activity as the view model's navigator before setUp
 * passes in the notice, because a null notice makes init navigate at once. The view model then
 * calls back into the navigate methods, which either open the update URL or move on to the OTP or
 * ID-input screen.
 */
package com.pridarix.lg.ui.modules.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.pridarix.lg.BR;
import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.data.model.network.UpdateNotice;
import com.pridarix.lg.databinding.ActivityUpdateBinding;
import com.pridarix.lg.ui.base.BaseActivity;
import com.pridarix.lg.ui.modules.keydownload.id.IdInputActivity;
import com.pridarix.lg.ui.modules.otp.OTPActivity;

import javax.inject.Inject;

public class UpdateActivity extends BaseActivity<ActivityUpdateBinding, UpdateViewModel> implements UpdateNavigator {

    @Inject
    ViewModelProviderFactory factory;
    private UpdateViewModel mUpdateViewModel;

    @Override
    public UpdateViewModel getViewModel() {
        mUpdateViewModel = ViewModelProviders.of(this, factory).get(UpdateViewModel.class);
        return mUpdateViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_update;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on getViewModel having already assigned mUpdateViewModel; if the field is still
        // null at this point, this call throws.
        mUpdateViewModel.setNavigator(this);
        setUp();
    }

    @Override
    public void onBackPressed() {
        finishAll();
    }

    @Override
    public void navigateUpdate(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // After the URL is handed to whatever app views it, finishAll is called, the same as on
        // back press.
        finishAll();
    }

    @Override
    public void navigateIdInputActivity() {
        startActivityWithFinish(IdInputActivity.class, true);
    }

    @Override
    public void navigateOTPActivity() {
        startActivityWithFinish(OTPActivity.class, true);
    }

    private void setUp(){
        // mAppRemoteConfigHelper is inherited from BaseActivity and filled by the members
        // injector. A null notice here makes init skip the notice and go straight to the next
        // screen.
        UpdateNotice notice = mAppRemoteConfigHelper.getUpdateNotice();

        mUpdateViewModel.init(notice);
    }
}
