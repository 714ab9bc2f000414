/*
 * Screen that shows device, OS and app version details along with the stored OTP user id and
 * serial. The layout binds to VersionViewModel through BR.viewModel, and onCreate fills it once
 * through setUp.
 */
package com.pridarix.lg.ui.modules.menu.version;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.pridarix.lg.BR;
import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.databinding.ActivityVersionBinding;
import com.pridarix.lg.ui.base.BaseActivity;

import javax.inject.Inject;

public class VersionActivity extends BaseActivity<ActivityVersionBinding, VersionViewModel> {
    private VersionViewModel mVersionViewModel;
    private ActivityVersionBinding mActivityVersionBinding;

    @Inject
    ViewModelProviderFactory factory;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_version;
    }

    @Override
    public VersionViewModel getViewModel() {
        // Because the provider is scoped to this activity, repeated calls return the same
        // VersionViewModel instance. This method is also the only place that assigns
        // mVersionViewModel.
        mVersionViewModel = ViewModelProviders.of(this, factory).get(VersionViewModel.class);
        return mVersionViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText(R.string.menu_version);

        mActivityVersionBinding = getViewDataBinding();
        // Gives the included layout a reference to this activity, so its bindings can call back
        // into it.
        mActivityVersionBinding.included.setActivity(this);

        setUp();
    }

    /**
     * Depends on getViewModel having already run, since mVersionViewModel is null until then.
     */
    private void setUp() {
        mVersionViewModel.setData();
    }
}
