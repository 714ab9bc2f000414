/*
 * Screen that lets the user pick pattern or PIN as an additional check and returns that choice to
 * its caller. Clicks reach AdditionalViewModel, which calls back pattern() or pin() through the
 * navigator. Each of those shows a confirm dialog, and confirming finishes the activity with
 * RESULT_OK and the chosen type in the result Intent.
 */
package com.pridarix.lg.ui.modules.verify.additional;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.pridarix.lg.BR;
import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.databinding.ActivityAdditionalBinding;
import com.pridarix.lg.ui.base.BaseActivity;
import com.pridarix.lg.ui.modules.dialog.two.TwoButtonDialog;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class AdditionalActivity extends BaseActivity<ActivityAdditionalBinding, AdditionalViewModel> implements AdditionalNavigator, HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Inject
    ViewModelProviderFactory factory;

    private ActivityAdditionalBinding mActivityAdditionalBinding;
    private AdditionalViewModel mAdditionalViewModel;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_additional;
    }

    @Override
    public AdditionalViewModel getViewModel() {
        // The lifecycle library keeps one ViewModel per activity, so repeated calls return the
        // same instance while this activity lives.
        mAdditionalViewModel = ViewModelProviders.of(this, factory).get(AdditionalViewModel.class);
        return mAdditionalViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getViewModel() must have run before this line; otherwise mAdditionalViewModel is still
        // null here.
        mAdditionalViewModel.setNavigator(this);

        mActivityAdditionalBinding = getViewDataBinding();
        mActivityAdditionalBinding.included.setActivity(this);

        setTitleText(R.string.reg_title);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }


    @Override
    public void pattern() {
        showDialog(getString(R.string.pattern), AppConstants.ADDITIONAL_TYPE_PATTERN);
    }

    @Override
    public void pin() {
        showDialog(getString(R.string.pin), AppConstants.ADDITIONAL_TYPE_PIN);
    }

    /**
     * Example: pin() shows additional_select_dialog formatted with the pin string, and on OK the
     * result Intent carries ADDITIONAL_TYPE_PIN under BUNDLE_ADDITIONAL_TYPE.
     */
    private void showDialog(String type, int requestCode) {
        showTwoButtonDialog(getString(R.string.additional_select_dialog, type), new TwoButtonDialog.TwoButtonDialogListener() {
            @Override
            public void ok() {
                Intent intent = new Intent();
                intent.putExtra(AppConstants.BUNDLE_ADDITIONAL_TYPE, requestCode);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void cancel() {

            }
        });
    }
}
