/*
 * Provides the typed binding for R.layout.activity_biometric, exposing only the included title
 * binding as a public view field. Instances come from the static inflate or bind factories. The
 * concrete subclass implements setViewModel, and getViewModel returns the value that method
 * stores.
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
import com.pridarix.lg.ui.modules.verify.biometric.BiometricViewModel;

/**
 * Typed view handles for R.layout.activity_biometric; the concrete subclass sends the fingerprint button to the view model and drives the loading bar.
 */
public abstract class ActivityBiometricBinding extends ViewDataBinding {
  /**
   * A nested binding for the title layout. The subclass checks its pending state and passes it the
   * same lifecycle owner.
   */
  @NonNull
  public final LayoutTitleTextBinding included;

  /**
   * Null until setViewModel runs. Until then the views show no title, hide the loading bar and
   * ignore the button.
   */
  @Bindable
  protected BiometricViewModel mViewModel;

  protected ActivityBiometricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleTextBinding included) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
  }

  public abstract void setViewModel(@Nullable BiometricViewModel viewModel);

  @Nullable
  public BiometricViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attaching, the inflated tree is
    // added to root.
    return ViewDataBinding.<ActivityBiometricBinding>inflateInternal(inflater, R.layout.activity_biometric, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view group, so the returned root is unattached.
    return ViewDataBinding.<ActivityBiometricBinding>inflateInternal(inflater, R.layout.activity_biometric, null, false, component);
  }

  public static ActivityBiometricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiometricBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from R.layout.activity_biometric.
    return (ActivityBiometricBinding)bind(component, view, R.layout.activity_biometric);
  }
}
