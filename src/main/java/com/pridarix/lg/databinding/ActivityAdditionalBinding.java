/*
 * Abstract binding for R.layout.activity_additional that holds the included title bar binding and
 * the bindable view model. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil's default, and the concrete subclass does the view wiring.
 */
package com.pridarix.lg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.R;
import com.pridarix.lg.ui.modules.verify.additional.AdditionalViewModel;

/**
 * Typed view handles for R.layout.activity_additional; the concrete subclass sends the PIN and pattern choices to the view model.
 */
public abstract class ActivityAdditionalBinding extends ViewDataBinding {
  /**
   * Final and non-null; the subclass hands it to the constructor from its mapped views.
   */
  @NonNull
  public final LayoutTitleTextBinding included;

  @Bindable
  protected AdditionalViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches.
   */
  protected ActivityAdditionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleTextBinding included) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
  }

  /**
   * The concrete class stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AdditionalViewModel viewModel);

  @Nullable
  public AdditionalViewModel getViewModel() {
    // Null until setViewModel is first called.
    return mViewModel;
  }

  @NonNull
  public static ActivityAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityAdditionalBinding>inflateInternal(inflater, R.layout.activity_additional, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated view gets no layout params from one.
    return ViewDataBinding.<ActivityAdditionalBinding>inflateInternal(inflater, R.layout.activity_additional, null, false, component);
  }

  public static ActivityAdditionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdditionalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns a plain ViewDataBinding.
    return (ActivityAdditionalBinding)bind(component, view, R.layout.activity_additional);
  }
}
