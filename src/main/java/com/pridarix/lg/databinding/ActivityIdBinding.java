/*
 * Gives typed access to the views of the activity_id layout and holds the IdInputViewModel a
 * subclass binds to them. The public final fields are the customer image, the ID and passcode
 * fields, the included title bar binding and the call-center text, all set once in the
 * constructor. All static inflate and bind overloads pass the activity_id layout id to
 * ViewDataBinding, and the short forms add DataBindingUtil's default component. Instances come
 * from these factories, and a view model is then supplied through setViewModel.
 */
package com.pridarix.lg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.R;
import com.pridarix.lg.ui.modules.keydownload.id.IdInputViewModel;

public abstract class ActivityIdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customerImage;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editPasscode;

  @NonNull
  public final LayoutTitleTextBinding included;

  @NonNull
  public final TextView txtCallCenter;

  @Bindable
  protected IdInputViewModel mViewModel;

  /**
   * The subclass hands over views it has already located, along with the number of observable
   * slots the base class must track.
   */
  protected ActivityIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView customerImage, EditText editId, EditText editPasscode,
      LayoutTitleTextBinding included, TextView txtCallCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerImage = customerImage;
    this.editId = editId;
    this.editPasscode = editPasscode;
    this.included = included;
    this.txtCallCenter = txtCallCenter;
  }

  public abstract void setViewModel(@Nullable IdInputViewModel viewModel);

  /**
   * Returns the view model most recently passed to setViewModel, or null before any has been set.
   */
  @Nullable
  public IdInputViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the caller adds the
   * returned view.
   */
  @NonNull
  public static ActivityIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdBinding>inflateInternal(inflater, R.layout.activity_id, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller has to install the root view itself.
   */
  @NonNull
  public static ActivityIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdBinding>inflateInternal(inflater, R.layout.activity_id, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_id instead of creating new views.
   */
  public static ActivityIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIdBinding)bind(component, view, R.layout.activity_id);
  }
}
