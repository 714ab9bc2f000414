/*
 * Gives typed handles to the views of the OTP screen's layout and holds its two binding variables,
 * a BaseActivity listener and an OTPViewModel. An instance comes from one of the inflate
 * overloads, which inflate R.layout.activity_otp, or from bind on a view already inflated from it.
 * The non-deprecated overloads pass DataBindingUtil's default component on to the deprecated ones
 * that do the work. Both setters are abstract, so how a new variable reaches the views is decided
 * by the concrete subclass.
 */
package com.pridarix.lg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.R;
import com.pridarix.lg.ui.base.BaseActivity;
import com.pridarix.lg.ui.modules.otp.OTPViewModel;

/**
 * Typed view handles for R.layout.activity_otp; the concrete subclass binds the code, the countdown and the loading bar to the view model.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customerImage;

  /**
   * Binding of the included title layout, so the title's views are reached through this nested
   * binding, not as fields here.
   */
  @NonNull
  public final LayoutTitleBinding included;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView otp;

  @NonNull
  public final TextView remain;

  @NonNull
  public final ProgressBar remainTimerBar;

  @NonNull
  public final TextView txtCallCenter;

  /**
   * getListener returns this field as it is; it stays null until something assigns it.
   */
  @Bindable
  protected BaseActivity mListener;

  /**
   * getViewModel returns this field as it is; it stays null until something assigns it.
   */
  @Bindable
  protected OTPViewModel mViewModel;

  /**
   * Called from a subclass with the views already looked up in the inflated root; each view field
   * is final and set once here.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView customerImage,
      LayoutTitleBinding included,
      RelativeLayout mainLayout,
      TextView otp,
      TextView remain,
      ProgressBar remainTimerBar,
      TextView txtCallCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerImage = customerImage;
    this.included = included;
    this.mainLayout = mainLayout;
    this.otp = otp;
    this.remain = remain;
    this.remainTimerBar = remainTimerBar;
    this.txtCallCenter = txtCallCenter;
  }

  public abstract void setListener(@Nullable BaseActivity listener);

  @Nullable
  public BaseActivity getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable OTPViewModel viewModel);

  @Nullable
  public OTPViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and is the parent only when attachToRoot is true; both
   * variables start out null.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_otp, whose layout id bind uses to
    // find the binding.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
