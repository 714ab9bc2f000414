/*
 * Runs the FIDO registration screen and connects the view model's steps to the MiraeFIDO client.
 * In onCreate the activity registers itself as the view model's navigator and, if the network is
 * up, starts step 1. Otherwise it shows a dialog that closes the screen. The view model calls back
 * through returnUAFRequest and serverResponse to reach the client. The client's result comes back
 * in onActivityResult, where an OK result starts step 2. Success sets RESULT_OK before finishing,
 * while each error dialog finishes without setting a result.
 */
package com.pridarix.lg.ui.modules.fido.reg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alnolia.biotp.fido.MiraeFIDO;
import com.alnolia.biotp.fido.message.OTPConstants;
import com.alnolia.biotp.fido.message.RPClientHelper;
import com.pridarix.lg.BR;
import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.databinding.ActivityRegBinding;
import com.pridarix.lg.ui.base.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class RegActivity extends BaseActivity<ActivityRegBinding, RegViewModel> implements RegNavigator,HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Inject
    ViewModelProviderFactory factory;

    private RegViewModel mRegViewModel;

    @Override
    public RegViewModel getViewModel() {
        // The factory builds the view model, and ViewModelProviders keeps the same instance for
        // this activity across configuration changes. This is the only place mRegViewModel is
        // assigned, so it must have run before onCreate uses it.
        mRegViewModel = ViewModelProviders.of(this,factory).get(RegViewModel.class);
        return mRegViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator has to be set before setUp, because registrationStep1 and its error paths
        // call back through getNavigator().
        mRegViewModel.setNavigator(this);

        setUp();
    }


    private void setUp() {

        if(isNetworkConnected()){
            mRegViewModel.registrationStep1();
        }else{
            // Without a network the registration cannot start, so confirming the dialog just
            // closes the screen.
            showSingleButtonDialog(R.string.msg_unavailable_network,()->finish());
        }
    }

    @Override
    public void showErrorDialog(String message) {
        showSingleButtonDialog(message,()->finish());
    }

    @Override
    public void onRegComplete() {
        showSingleButtonDialog(R.string.fido_reg_success, () -> {
            // The result is set before finish so the caller sees RESULT_OK. Error paths finish
            // without it, which leaves Android's default RESULT_CANCELED.
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    @Override
    public int returnUAFRequest(String strMessage) {
        // The returned code goes back to RegViewModel.returnUAFRequest, which treats any value
        // other than RPResult.SUCCESS as a failure.
        return MiraeFIDO.returnUAFRequest_Reg(this, strMessage, true,null);
    }

    @Override
    public int serverResponse(String strUafResponse) {
        // The view model treats RPResult.SUCCESS as registration success and any other code as
        // failure.
        return MiraeFIDO.serverResponse_Reg(this, strUafResponse);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with other request codes are ignored here.
        if(requestCode == OTPConstants.REG_REQUEST_CODE){
            if(resultCode == Activity.RESULT_OK){
                mRegViewModel.registrationStep2(data);
            }else {
                // A non-OK result shows the error dialog, with the client's error code when data
                // carries one.
                String errorMsg = getString(R.string.resp_cd_display,String.valueOf(RPClientHelper.getInstance().getActivityErrorCode(data)))+getString(R.string.resp_cd_none);
                showErrorDialog(errorMsg);
            }
        }
    }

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
        return R.layout.activity_reg;
    }
}
