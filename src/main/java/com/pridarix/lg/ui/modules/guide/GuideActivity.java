/*
 * Shows a help screen as a swipeable pager of four text pages with tabs, a header image and the
 * back flag set. onCreate takes the binding and calls setUp, which links the tabs to the pager,
 * adds the pages in a fixed order and attaches the injected adapter. moveToPage then opens a page
 * index passed in the launching intent, if there is one.
 */
package com.pridarix.lg.ui.modules.guide;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.pridarix.lg.BR;
import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.databinding.ActivityGuideBinding;
import com.pridarix.lg.ui.base.BaseActivity;
import com.pridarix.lg.util.UIUtil;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideViewModel> implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Inject
    ViewModelProviderFactory factory;

    @Inject
    GuidePagerAdapter mGuidePagerAdapter;


    private ActivityGuideBinding mActivityGuideBinding;
    private GuideViewModel mGuideViewModel;


    @Override
    public GuideViewModel getViewModel() {
        // The result is also kept in mGuideViewModel, which setUp reads, so this must have run
        // before setUp or setBack fails on null.
        mGuideViewModel = ViewModelProviders.of(this, factory).get(GuideViewModel.class);
        return mGuideViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityGuideBinding = getViewDataBinding();
        mActivityGuideBinding.included.setActivity(this);
        setUp();
    }

    public void setUp() {
        mActivityGuideBinding.tablayout.setupWithViewPager(mActivityGuideBinding.viewpager);
        setTitleText(R.string.help);
        mGuideViewModel.setBack(true);
        mActivityGuideBinding.imgGuide.setImageResource(UIUtil.resolveAttribute(this
                , R.attr.help));
        mActivityGuideBinding.imgGuide.getLayoutParams().width = getResources().getDimensionPixelOffset(R.dimen.help_img_width);
        mActivityGuideBinding.imgGuide.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.help_img_height);
        // Adding order fixes the page indices moveToPage uses: 0 policy, 1 service guide, 2 phone
        // change, 3 security center info.
        mGuidePagerAdapter.addFragment(GuideItemFragment.newInstance(getString(R.string.help_desc_policy)));
        mGuidePagerAdapter.addFragment(GuideItemFragment.newInstance(getString(R.string.help_desc_service_guid)));
        mGuidePagerAdapter.addFragment(GuideItemFragment.newInstance(getString(R.string.help_desc_phone_change)));
        mGuidePagerAdapter.addFragment(GuideItemFragment.newInstance(getString(R.string.otp_security_center_info)));
        // The adapter is attached only after all four pages are added, and before moveToPage,
        // which needs pages to select one.
        mActivityGuideBinding.viewpager.setAdapter(mGuidePagerAdapter);
        moveToPage();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    private void moveToPage() {
        if (this.getIntent().hasExtra(AppConstants.BUNDLE_GUIDE_HELP)) {
            int pos = this.getIntent().getIntExtra(AppConstants.BUNDLE_GUIDE_HELP, 0);
            // Only a positive index moves the pager; a missing extra, 0 or a negative value keeps
            // the first page, while an extra of 2 opens the phone-change page.
            if (pos > 0) {
                mActivityGuideBinding.viewpager.setCurrentItem(pos);
            }
        }
    }
}
