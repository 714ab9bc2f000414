/*
 * Concrete binding for R.layout.activity_additional: it maps the root, two buttons and the
 * included title bar, watches the view model's title text and routes button clicks back to the
 * view model. Setters and field listeners set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, refreshes only the views they mark, and ends with the
 * included binding.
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
 * Dirty bits: 0x1 getTitleText, 0x2 included, 0x4 view model replaced, 0x8 full invalidate.
 */
public class ActivityAdditionalBindingImpl extends ActivityAdditionalBinding implements com.pridarix.lg.generated.callback.OnClickListener.Listener {

  /**
   * The root, slot 0, contains layout_title_text, which mapBindings places at slot 3.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  static {
    // 4 is the slot count: 0 to 2 for views, 3 for the include.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"layout_title_text"},
        new int[] {3},
        new int[] {R.layout.layout_title_text});
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.Button mboundView1;
  @NonNull
  private final android.widget.Button mboundView2;
  @NonNull
  private final android.view.View.OnClickListener mCallback1;
  @NonNull
  private final android.view.View.OnClickListener mCallback2;

  public ActivityAdditionalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityAdditionalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local field slots: 0 for the title text field, 1 for the included binding.
    super(bindingComponent, root, 2
        , (com.pridarix.lg.databinding.LayoutTitleTextBinding) bindings[3]
        );
    setContainedBinding(this.included);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.Button) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    // Binding tags are cleared from the mapped views once they are found; setRootTag then marks
    // the root with this binding.
    setRootTag(root);
    // Source ids 1 and 2 tell _internalCallbackOnClick which button fired.
    mCallback1 = new com.pridarix.lg.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.pridarix.lg.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, as a full pass covers every other bit.
      mDirtyFlags = 0x8L;
    }
    // The title bar keeps its own dirty state, so it is invalidated as well.
    included.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return included.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (6 == variableId) {
      setViewModel((com.pridarix.lg.ui.modules.verify.additional.AdditionalViewModel) variable);
    }
    else {
      // Any other id is not a variable of this layout, which false reports.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pridarix.lg.ui.modules.verify.additional.AdditionalViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // 6 is the id that setVariable routes here.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    included.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of an observed field or of the included binding marks its slot dirty.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
      synchronized(this) {
        // Example: a change in slot 1, the include, sets 1L << 1 = 0x2.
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
      // Taking and clearing the bits under the lock lets changes made during this pass set bits
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pridarix.lg.ui.modules.verify.additional.AdditionalViewModel viewModel = mViewModel;
    // 0xd = 0x1 | 0x4 | 0x8, so a title change, a new model or a full pass rebinds the title; an
    // include change alone (0x2) does not.
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
      if (viewModel != null) {
        viewModelTitleText = viewModel.getTitleText();
      }
      // Moves slot 0's listener onto the current field, so a replaced model's old field no longer
      // triggers rebinds; with no model the slot is cleared and the title is set to null.
      updateRegistration(0, viewModelTitleText);
      this.included.setTitle(viewModelTitleText != null ? viewModelTitleText.get() : null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // These never change, so they are set only on a full pass.
      this.included.setBack(true);
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
    }
    // Runs the title bar's pending bindings after its title was updated above.
    executeBindingsOn(included);
  }

  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    com.pridarix.lg.ui.modules.verify.additional.AdditionalViewModel viewModel = mViewModel;
    // Clicks with no model set are ignored.
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        viewModel.onPinClick();
        break;
      case 2:
        viewModel.onPatternClick();
        break;
    }
  }

  /**
   * Initializers run after super(...) returns, so this all-ones value is replaced by 0x8 when the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
