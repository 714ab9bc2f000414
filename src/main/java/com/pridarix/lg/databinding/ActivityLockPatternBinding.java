/*
 * Gives typed access to the views of the activity_lock_pattern layout and holds a
 * LockPatternViewModel for a subclass to bind. The public final fields are the cancel button, the
 * included title bar binding, the pattern info text and the pattern area; each is assigned once in
 * the constructor. Every static inflate and bind overload sends the activity_lock_pattern layout
 * id to ViewDataBinding, and the shorter overloads pass DataBindingUtil's default component.
 * Callers create instances through these factories and then supply a view model with setViewModel.
 */
package com.pridarix.lg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.R;
import com.pridarix.lg.ui.modules.verify.pattern.LockPatternViewModel;

public abstract class ActivityLockPatternBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LayoutTitleTextBinding included;

  @NonNull
  public final TextView txtPatternInfo;

  /**
   * Declared as a plain View, so only View methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final View viewLockPattern;

  @Bindable
  protected LockPatternViewModel mViewModel;

  /**
   * Receives views the subclass has already located, plus how many observable slots the base class
   * tracks.
   */
  protected ActivityLockPatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, LayoutTitleTextBinding included, TextView txtPatternInfo,
      View viewLockPattern) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.included = included;
    this.txtPatternInfo = txtPatternInfo;
    this.viewLockPattern = viewLockPattern;
  }

  public abstract void setViewModel(@Nullable LockPatternViewModel viewModel);

  /**
   * Returns the last view model given to setViewModel, which is null until one is set.
   */
  @Nullable
  public LockPatternViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view.
   */
  @NonNull
  public static ActivityLockPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockPatternBinding>inflateInternal(inflater, R.layout.activity_lock_pattern, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, leaving the caller to install the root view.
   */
  @NonNull
  public static ActivityLockPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLockPatternBinding>inflateInternal(inflater, R.layout.activity_lock_pattern, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_lock_pattern; the cast assumes it came from that
   * layout.
   */
  public static ActivityLockPatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockPatternBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLockPatternBinding)bind(component, view, R.layout.activity_lock_pattern);
  }
}
