/*
 * Abstract binding for R.layout.activity_auth_display that holds the included title bar binding
 * and the bindable view model. Its static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id. They pass DataBindingUtil's default
 * component when none is given, and the concrete subclass does the view wiring.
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
import com.pridarix.lg.ui.modules.auth.AuthDisplayViewModel;

/**
 * Typed view handles for R.layout.activity_auth_display; the concrete subclass shows the request, its countdown and the answer buttons from the view model.
 */
public abstract class ActivityAuthDisplayBinding extends ViewDataBinding {
  /**
   * Non-null and final; the subclass passes it to the constructor from its mapped views.
   */
  @NonNull
  public final LayoutTitleTextBinding included;

  @Bindable
  protected AuthDisplayViewModel mViewModel;

  /**
   * _localFieldCount counts the observable slots the subclass watches.
   */
  protected ActivityAuthDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleTextBinding included) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable AuthDisplayViewModel viewModel);

  @Nullable
  public AuthDisplayViewModel getViewModel() {
    // Null until setViewModel is first called.
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityAuthDisplayBinding>inflateInternal(inflater, R.layout.activity_auth_display, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no parent layout params apply.
    return ViewDataBinding.<ActivityAuthDisplayBinding>inflateInternal(inflater, R.layout.activity_auth_display, null, false, component);
  }

  public static ActivityAuthDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns a plain ViewDataBinding.
    return (ActivityAuthDisplayBinding)bind(component, view, R.layout.activity_auth_display);
  }
}
