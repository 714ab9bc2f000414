/*
 * Declares the binding for the auth-method dialog layout: the root LinearLayout, three option
 * TextViews and an AuthSelectViewModel slot, with setViewModel left to a subclass. The static
 * inflate and bind methods all resolve to the dialog_select_auth layout through ViewDataBinding,
 * using the default binding component unless one is passed.
 */
package com.pridarix.lg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.R;
import com.pridarix.lg.ui.modules.menu.auth.dialog.AuthSelectViewModel;

public abstract class DialogSelectAuthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView txtAuthBiometric;

  @NonNull
  public final TextView txtAuthPattern;

  @NonNull
  public final TextView txtAuthPin;

  /**
   * Read through getViewModel; only subclasses write it, through setViewModel.
   */
  @Bindable
  protected AuthSelectViewModel mViewModel;

  protected DialogSelectAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogLayout, TextView txtAuthBiometric, TextView txtAuthPattern,
      TextView txtAuthPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    this.txtAuthBiometric = txtAuthBiometric;
    this.txtAuthPattern = txtAuthPattern;
    this.txtAuthPin = txtAuthPin;
  }

  public abstract void setViewModel(@Nullable AuthSelectViewModel viewModel);

  @Nullable
  public AuthSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSelectAuthBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAuthBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectAuthBinding>inflateInternal(inflater, R.layout.dialog_select_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogSelectAuthBinding>inflateInternal(inflater, R.layout.dialog_select_auth, null, false, component);
  }

  public static DialogSelectAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated dialog_select_auth layout for the cast to hold.
    return (DialogSelectAuthBinding)bind(component, view, R.layout.dialog_select_auth);
  }
}
