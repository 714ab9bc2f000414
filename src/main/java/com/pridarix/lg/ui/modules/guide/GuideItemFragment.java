/*
 * Shows one help page: newInstance stores a description string in the fragment's arguments, and
 * once the view exists setUp reads it back, copies it into the view model and renders it as HTML
 * in the text view. Keeping the text in arguments lets the page be rebuilt after recreation, since
 * arguments are restored with the fragment.
 */
package com.pridarix.lg.ui.modules.guide;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.pridarix.lg.BR;
import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.databinding.FragmentGuideItemBinding;
import com.pridarix.lg.ui.base.BaseFragment;

import javax.inject.Inject;

/**
 * <pre>
 * 도움말/가이드 상세내용 Fragment 입니다.
 * BundleData : bundle_guide_desc
 * </pre>
 */
public class GuideItemFragment extends BaseFragment<FragmentGuideItemBinding, GuideItemViewModel> {

    @Inject
    ViewModelProviderFactory factory;

    private FragmentGuideItemBinding mFragmentGuideItemBinding;
    private GuideItemViewModel mGuideItemFragmentViewModel;

    public static GuideItemFragment newInstance(String info) {
        Bundle args = new Bundle();
        args.putString(AppConstants.BUNDLE_GUIDE_DESC, info);
        GuideItemFragment fragment = new GuideItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFragmentGuideItemBinding = getViewDataBinding();
        setUp();
    }

    @Override
    public GuideItemViewModel getViewModel() {
        // The view model is kept in a field that setUp uses, so this must have run before
        // onViewCreated calls setUp.
        mGuideItemFragmentViewModel = ViewModelProviders.of(this, factory).get(GuideItemViewModel.class);
        return mGuideItemFragmentViewModel;
    }

    public void setUp() {
        String desc = getArguments().getString(AppConstants.BUNDLE_GUIDE_DESC);
        mGuideItemFragmentViewModel.setData(desc);
        // The string is parsed as HTML, so markup in it such as bold tags shows as styling instead
        // of literal text.
        Spanned html = Html.fromHtml(desc);
        mFragmentGuideItemBinding.txtGuide.setText(html);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_item;
    }
}
