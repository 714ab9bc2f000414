/*
 * Concrete binding for R.layout.activity_auth: it maps a root frame and one progress bar, and
 * shows the bar only while the view model's isLoading flag is true. setViewModel and changes to
 * that flag set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits and re-reads the flag when any bit is set.
 */
package com.pridarix.lg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.R;

/**
 * Dirty bits: 0x1 getIsLoading, 0x2 view model replaced, 0x4 full invalidate.
 */
public class ActivityAuthBindingImpl extends ActivityAuthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final androidx.core.widget.ContentLoadingProgressBar mboundView1;

  public ActivityAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, for the isLoading flag.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.core.widget.ContentLoadingProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    // Binding tags are cleared from both views; the root then carries this binding's tag.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full-pass bit, which the pass mask 0x7 covers, so the next pass binds everything.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (6 == variableId) {
      setViewModel((com.pridarix.lg.ui.modules.fido.auth.AuthViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pridarix.lg.ui.modules.fido.auth.AuthViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of an observed field or of the included binding marks its slot dirty.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
      synchronized(this) {
        // Only slot 0 passes the range check, so the only bit set here is 0x1.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock lets changes made during the pass set bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pridarix.lg.ui.modules.fido.auth.AuthViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.ObservableBoolean viewModelIsLoading = null;
      if (viewModel != null) {
        viewModelIsLoading = viewModel.getIsLoading();
      }
      // Moves slot 0's listener to the current flag, or clears it when there is no model.
      updateRegistration(0, viewModelIsLoading);
      // A null model or flag counts as not loading; GONE also frees the bar's space.
      this.mboundView1.setVisibility(viewModelIsLoading != null && viewModelIsLoading.get() ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }

  /**
   * Initializers run after super(...) returns, so invalidateAll in the constructor replaces this
   * value with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
