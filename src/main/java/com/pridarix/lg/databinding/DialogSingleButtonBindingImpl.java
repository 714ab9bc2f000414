/*
 * Binds a dialog with one message text and one OK button to a SingleButtonViewModel. The message
 * is an observable field (local field 0) whose changes set bit 0x1; setViewModel sets 0x2 and a
 * full refresh sets 0x4, and any of the three makes executeBindings reread the message. The
 * button's listener is attached only on a full refresh and forwards clicks to onButtonClick on
 * whatever view model is current at click time.
 */
package com.pridarix.lg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogSingleButtonBindingImpl extends DialogSingleButtonBinding implements com.pridarix.lg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback33;

  public DialogSingleButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the FrameLayout root, 1 the message text and 2 the OK button handed to the
    // superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogSingleButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable local field, the message, handled in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[2]
        );
    this.btnOk.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback33 = new com.pridarix.lg.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 6 is the view model; other ids return false.
    if (6 == variableId) {
      setViewModel((com.pridarix.lg.ui.modules.dialog.single.SingleButtonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pridarix.lg.ui.modules.dialog.single.SingleButtonViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
            mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
    // Only fieldId 0 marks the message dirty; other property ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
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
    androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
    java.lang.String viewModelMessageGet = null;
    com.pridarix.lg.ui.modules.dialog.single.SingleButtonViewModel viewModel = mViewModel;

    // 0x7 covers all three bits, so a message change, a new view model or a full refresh each
    // reread the message.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x7L) != 0) {

          if (viewModel != null) {
            // read viewModel.message
            viewModelMessage = viewModel.getMessage();
          }
          // Moves the message listener to the current observable, or removes it when the view
          // model or its field is null; the text is then set to null.
          updateRegistration(0, viewModelMessage);


          if (viewModelMessage != null) {
            // read viewModel.message.get()
            viewModelMessageGet = viewModelMessage.get();
          }
      }
    }
    // Only a full refresh attaches the listener; a view-model swap needs no reattach because the
    // click handler reads mViewModel when clicked.
    if ((dirtyFlags & 0x4L) != 0) {

      this.btnOk.setOnClickListener(mCallback33);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMessageGet);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.pridarix.lg.ui.modules.dialog.single.SingleButtonViewModel viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model the click does nothing; sourceId is not checked because this binding has
    // a single listener.
    if (viewModelJavaLangObjectNull) {


      viewModel.onButtonClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
