/*
 * Gives R.layout.activity_auth_setting a typed binding. The static inflate overloads build the
 * view tree and its binding together, while bind wraps a view that already exists. The constructor
 * fills the public fields once. The subclass implements setViewModel, and getViewModel then
 * returns the stored model.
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
import com.pridarix.lg.ui.modules.menu.auth.AuthSettingViewModel;

/**
 * Typed view handles for R.layout.activity_auth_setting; the concrete subclass sends the PIN, pattern and favourite method choices to the view model.
 */
public abstract class ActivityAuthSettingBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title layout, not a plain view. It keeps its own pending
   * state, and the subclass forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutTitleTextBinding included;

  @NonNull
  public final TextView txtFavoriteAuth;

  /**
   * Null until setViewModel runs. While it is null, the subclass binds a null title and ignores
   * clicks.
   */
  @Bindable
  protected AuthSettingViewModel mViewModel;

  protected ActivityAuthSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleTextBinding included,
      TextView txtFavoriteAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.txtFavoriteAuth = txtFavoriteAuth;
  }

  /**
   * The subclass stores the argument in mViewModel, marks it dirty and requests a rebind. The
   * views change on the next binding pass, not at once.
   */
  public abstract void setViewModel(@Nullable AuthSettingViewModel viewModel);

  @Nullable
  public AuthSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters;
    // with true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthSettingBinding>inflateInternal(inflater, R.layout.activity_auth_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthSettingBinding>inflateInternal(inflater, R.layout.activity_auth_setting, null, false, component);
  }

  public static ActivityAuthSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from
    // R.layout.activity_auth_setting.
    return (ActivityAuthSettingBinding)bind(component, view, R.layout.activity_auth_setting);
  }
}
