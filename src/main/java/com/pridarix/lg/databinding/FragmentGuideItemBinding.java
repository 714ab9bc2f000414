/*
 * Abstract binding for the fragment_guide_item layout that exposes its txtGuide TextView and holds
 * a GuideItemViewModel. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). The other overloads call inflateInternal, or the base
 * bind, with R.layout.fragment_guide_item and cast the result. setViewModel is left to a subclass,
 * and getViewModel returns whatever that subclass stored in mViewModel.
 */
package com.pridarix.lg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.R;
import com.pridarix.lg.ui.modules.guide.GuideItemViewModel;

public abstract class FragmentGuideItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView txtGuide;

  @Bindable
  protected GuideItemViewModel mViewModel;

  protected FragmentGuideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    // txtGuide is fixed once at construction, from the view the subclass located in the layout.
    this.txtGuide = txtGuide;
  }

  public abstract void setViewModel(@Nullable GuideItemViewModel viewModel);

  @Nullable
  public GuideItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentGuideItemBinding>inflateInternal(inflater, R.layout.fragment_guide_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is not attached to any parent.
    return ViewDataBinding.<FragmentGuideItemBinding>inflateInternal(inflater, R.layout.fragment_guide_item, null, false, component);
  }

  @NonNull
  public static FragmentGuideItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding returned by the base bind for this layout id.
    return (FragmentGuideItemBinding)bind(component, view, R.layout.fragment_guide_item);
  }
}
