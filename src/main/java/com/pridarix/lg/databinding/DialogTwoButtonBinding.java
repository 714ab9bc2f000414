/*
 * Abstract binding for the dialog_two_button layout that holds a TwoButtonViewModel and offers
 * static factories to inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their siblings. The component-taking overloads call
 * ViewDataBinding.inflateInternal or the base bind with R.layout.dialog_two_button and cast the
 * result. A subclass supplies setViewModel, and it must store the value in mViewModel because
 * getViewModel only reads that field.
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
import com.pridarix.lg.ui.modules.dialog.two.TwoButtonViewModel;

public abstract class DialogTwoButtonBinding extends ViewDataBinding {

  @Bindable
  protected TwoButtonViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass registers for change
   * callbacks; it is passed straight to the base class.
   */
  protected DialogTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TwoButtonViewModel viewModel);

  @Nullable
  public TwoButtonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root as a child; with false, root is
    // only used to supply layout parameters.
    return ViewDataBinding.<DialogTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_two_button, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<DialogTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_two_button, null, false, component);
  }

  @NonNull
  public static DialogTwoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding for the given view and layout id, so the
    // cast narrows it to this type.
    return (DialogTwoButtonBinding)bind(component, view, R.layout.dialog_two_button);
  }
}
