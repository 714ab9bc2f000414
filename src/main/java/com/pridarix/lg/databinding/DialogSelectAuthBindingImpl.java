/*
 * Wires the three auth-option texts of the dialog to an AuthSelectViewModel through click
 * listeners. No view-model fields are observed, so the only dirty bits are 0x1 (view model set)
 * and 0x2 (full refresh), and executeBindings attaches the listeners only on a full refresh. Each
 * listener carries a source id (1 biometric, 2 pattern, 3 pin) that _internalCallbackOnClick maps
 * to a view-model method. The handler reads mViewModel at click time, so swapping the view model
 * needs no rebind.
 */
package com.pridarix.lg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogSelectAuthBindingImpl extends DialogSelectAuthBinding implements com.pridarix.lg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback3;

  @NonNull
  private final android.view.View.OnClickListener mCallback1;

  @NonNull
  private final android.view.View.OnClickListener mCallback2;

  public DialogSelectAuthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the dialog layout, 1 biometric, 2 pattern and 3 pin.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogSelectAuthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields, which is why onFieldChange handles no ids.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.dialogLayout.setTag(null);
    this.txtAuthBiometric.setTag(null);
    this.txtAuthPattern.setTag(null);
    this.txtAuthPin.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.pridarix.lg.generated.callback.OnClickListener(this, 3);
    mCallback1 = new com.pridarix.lg.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.pridarix.lg.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Only 0x2 gates listener attachment, so after construction or a full invalidate the
            // listeners are set once; the 0x1 bit from setViewModel writes nothing.
            mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 6 selects the view model; other ids return false.
    if (6 == variableId) {
      setViewModel((com.pridarix.lg.ui.modules.menu.auth.dialog.AuthSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pridarix.lg.ui.modules.menu.auth.dialog.AuthSelectViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
            mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pridarix.lg.ui.modules.menu.auth.dialog.AuthSelectViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x2L) != 0) {

      this.txtAuthBiometric.setOnClickListener(mCallback1);
      this.txtAuthPattern.setOnClickListener(mCallback2);
      this.txtAuthPin.setOnClickListener(mCallback3);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    com.pridarix.lg.ui.modules.menu.auth.dialog.AuthSelectViewModel viewModel;
    // Unknown source ids match no case and do nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModel = mViewModel;

        // The view model is copied to a local once, so the null check and the call use the same
        // reference; with no view model the click is a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onBiometricClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onPatternClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onPinClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
