/*
 * Abstract binding for the layout_title layout. It exposes btnMenu and txtMobile and holds two
 * bindable variables: a nullable Boolean menu and a BaseActivity listener. The factories forward
 * component-less calls with DataBindingUtil.getDefaultComponent(), then inflate or bind with
 * R.layout.layout_title and cast the result. Both setters are abstract; the getters return the
 * protected fields that a subclass writes.
 */
package com.pridarix.lg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.R;
import com.pridarix.lg.ui.base.BaseActivity;

public abstract class LayoutTitleBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final TextView txtMobile;

  @Bindable
  protected Boolean mMenu;

  @Bindable
  protected BaseActivity mListener;

  protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnMenu, TextView txtMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are final and come from the subclass's mapped view array.
    this.btnMenu = btnMenu;
    this.txtMobile = txtMobile;
  }

  public abstract void setMenu(@Nullable Boolean menu);

  @Nullable
  public Boolean getMenu() {
    return mMenu;
  }

  public abstract void setListener(@Nullable BaseActivity listener);

  @Nullable
  public BaseActivity getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view.
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, null, false, component);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding returned for this layout id.
    return (LayoutTitleBinding)bind(component, view, R.layout.layout_title);
  }
}
