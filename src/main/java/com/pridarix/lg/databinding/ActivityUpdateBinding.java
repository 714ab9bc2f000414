/*
 * Declares the typed binding for the activity_update layout. It exposes the customer image and the
 * two linear layouts found by id, holds the bound UpdateViewModel, and offers static factories.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_update,
 * and the bind overloads cast the binding made for an existing view. The forms without a component
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and the
 * rebinding logic.
 */
package com.pridarix.lg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.R;
import com.pridarix.lg.ui.modules.update.UpdateViewModel;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customerImage;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null means no model is
   * bound.
   */
  @Bindable
  protected UpdateViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can register for change events; the
   * three views arrive already located and are not looked up here.
   */
  protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView customerImage, LinearLayout layoutButton, LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerImage = customerImage;
    this.layoutButton = layoutButton;
    this.layoutContent = layoutContent;
  }

  public abstract void setViewModel(@Nullable UpdateViewModel viewModel);

  @Nullable
  public UpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached and its XML
    // layout parameters are not applied.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
  }

  public static ActivityUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
  }
}
