/*
 * Abstract binding for the layout_title_text layout. It exposes btnBack and holds four bindable
 * variables: a primitive boolean back, a String title, an Activity and a BaseActivity listener.
 * Component-less factories forward with DataBindingUtil.getDefaultComponent(), then inflate or
 * bind with R.layout.layout_title_text and cast the result. The setters are abstract; each getter
 * returns the protected field a subclass writes.
 */
package com.pridarix.lg.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.R;
import com.pridarix.lg.ui.base.BaseActivity;

public abstract class LayoutTitleTextBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton btnBack;

  /**
   * Primitive, so it defaults to false and cannot hold null.
   */
  @Bindable
  protected boolean mBack;

  @Bindable
  protected String mTitle;

  /**
   * The subclass's click handler calls onBackPressed on this Activity, not on mListener.
   */
  @Bindable
  protected Activity mActivity;

  @Bindable
  protected BaseActivity mListener;

  protected LayoutTitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    // btnBack is fixed at construction from the subclass's mapped views.
    this.btnBack = btnBack;
  }

  public abstract void setBack(boolean back);

  public boolean getBack() {
    return mBack;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setListener(@Nullable BaseActivity listener);

  @Nullable
  public BaseActivity getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<LayoutTitleTextBinding>inflateInternal(inflater, R.layout.layout_title_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return an unattached view.
    return ViewDataBinding.<LayoutTitleTextBinding>inflateInternal(inflater, R.layout.layout_title_text, null, false, component);
  }

  @NonNull
  public static LayoutTitleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding returned for this layout id.
    return (LayoutTitleTextBinding)bind(component, view, R.layout.layout_title_text);
  }
}
