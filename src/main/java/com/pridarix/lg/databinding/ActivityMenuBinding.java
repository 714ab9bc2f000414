/*
 * Supplies the typed binding for R.layout.activity_menu, with public handles to the included title
 * binding and the main linear layout. The static inflate and bind overloads create the concrete
 * subclass. That subclass implements setViewModel and keeps the model that getViewModel returns.
 */
package com.pridarix.lg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.R;
import com.pridarix.lg.ui.modules.menu.MenuViewModel;

/**
 * Typed view handles for R.layout.activity_menu; the concrete subclass sends each menu entry to the view model and drives the loading bar.
 */
public abstract class ActivityMenuBinding extends ViewDataBinding {
  /**
   * A nested binding for the title layout. The subclass sets its title text from the view model
   * and turns on its back flag.
   */
  @NonNull
  public final LayoutTitleTextBinding included;

  /**
   * A container taken from slot 1 of the mapped views. The subclass binds nothing to it beyond
   * clearing its tag.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Null until setViewModel runs. While it is null, the menu ignores taps and hides the loading
   * bar.
   */
  @Bindable
  protected MenuViewModel mViewModel;

  protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleTextBinding included,
      LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.mainLayout = mainLayout;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, null, false, component);
  }

  public static ActivityMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.activity_menu.
    return (ActivityMenuBinding)bind(component, view, R.layout.activity_menu);
  }
}
