/*
 * Declares the base binding type for the activity_pin layout: final references to its PIN entry
 * views, digit keys, description text and the included title binding, plus a bindable
 * PinViewModel. The static inflate and bind methods create or attach the concrete subclass through
 * ViewDataBinding. The subclass receives the located views in the constructor and implements
 * setViewModel.
 */
package com.pridarix.lg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.R;
import com.pridarix.lg.ui.modules.verify.pin.PinViewModel;

public abstract class ActivityPinBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPin;

  @NonNull
  public final LayoutTitleTextBinding included;

  @NonNull
  public final TextView keyboard0;

  @NonNull
  public final TextView keyboard1;

  @NonNull
  public final TextView keyboard2;

  @NonNull
  public final TextView keyboard3;

  @NonNull
  public final TextView keyboard4;

  @NonNull
  public final TextView keyboard5;

  @NonNull
  public final TextView keyboard6;

  @NonNull
  public final TextView keyboard7;

  @NonNull
  public final TextView keyboard8;

  @NonNull
  public final TextView keyboard9;

  @NonNull
  public final ImageView keyboardBack;

  @NonNull
  public final TableLayout layoutPin;

  @NonNull
  public final TextView txtPin1;

  @NonNull
  public final TextView txtPin2;

  @NonNull
  public final TextView txtPin3;

  @NonNull
  public final TextView txtPin4;

  @NonNull
  public final TextView txtPin5;

  @NonNull
  public final TextView txtPin6;

  @NonNull
  public final TextView txtPinDesc;

  /**
   * Set only through the abstract setViewModel; it is null until a view model is assigned.
   */
  @Bindable
  protected PinViewModel mViewModel;

  /**
   * The subclass finds these views during mapping and passes them in. _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected ActivityPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPin, LayoutTitleTextBinding included, TextView keyboard0, TextView keyboard1,
      TextView keyboard2, TextView keyboard3, TextView keyboard4, TextView keyboard5,
      TextView keyboard6, TextView keyboard7, TextView keyboard8, TextView keyboard9,
      ImageView keyboardBack, TableLayout layoutPin, TextView txtPin1, TextView txtPin2,
      TextView txtPin3, TextView txtPin4, TextView txtPin5, TextView txtPin6, TextView txtPinDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPin = editPin;
    this.included = included;
    this.keyboard0 = keyboard0;
    this.keyboard1 = keyboard1;
    this.keyboard2 = keyboard2;
    this.keyboard3 = keyboard3;
    this.keyboard4 = keyboard4;
    this.keyboard5 = keyboard5;
    this.keyboard6 = keyboard6;
    this.keyboard7 = keyboard7;
    this.keyboard8 = keyboard8;
    this.keyboard9 = keyboard9;
    this.keyboardBack = keyboardBack;
    this.layoutPin = layoutPin;
    this.txtPin1 = txtPin1;
    this.txtPin2 = txtPin2;
    this.txtPin3 = txtPin3;
    this.txtPin4 = txtPin4;
    this.txtPin5 = txtPin5;
    this.txtPin6 = txtPin6;
    this.txtPinDesc = txtPinDesc;
  }

  /**
   * Implementations store the value and schedule a rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable PinViewModel viewModel);

  @Nullable
  public PinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pin into root. When attachToRoot is false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityPinBinding>inflateInternal(inflater, R.layout.activity_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so parent layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityPinBinding>inflateInternal(inflater, R.layout.activity_pin, null, false, component);
  }

  public static ActivityPinBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the given view, looked up by the activity_pin layout id,
    // and casts it to this type.
    return (ActivityPinBinding)bind(component, view, R.layout.activity_pin);
  }
}
