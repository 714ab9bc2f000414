/*
 * Concrete binding for R.layout.activity_auth_display: it maps nine views and the included title
 * bar, watches eight observable fields of the view model and routes two button clicks to it. Field
 * listeners and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits, then for each marked field re-registers it and pushes its value into one
 * view; the progress bar is the exception and takes both maximum and progress.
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
 * Dirty bits: 0x1 getTitleText, 0x2 getIsLayoutVisible, 0x4 getTitle, 0x8 getMessage, 0x10 getRemainSec, 0x20 getMaxProgress, 0x40 getProgress, 0x80 getIsLoading, 0x100 included, 0x200 view model replaced, 0x400 full invalidate.
 */
public class ActivityAuthDisplayBindingImpl extends ActivityAuthDisplayBinding implements com.pridarix.lg.generated.callback.OnClickListener.Listener {

  /**
   * The root, slot 0, holds layout_title_text, which mapBindings places at slot 9.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  static {
    // 10 slots: 0 to 8 for views, 9 for the include.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"layout_title_text"},
        new int[] {9},
        new int[] {R.layout.layout_title_text});
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.ProgressBar mboundView5;
  @NonNull
  private final android.widget.Button mboundView6;
  @NonNull
  private final android.widget.Button mboundView7;
  @NonNull
  private final androidx.core.widget.ContentLoadingProgressBar mboundView8;
  @NonNull
  private final android.view.View.OnClickListener mCallback1;
  @NonNull
  private final android.view.View.OnClickListener mCallback2;

  public ActivityAuthDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityAuthDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 local field slots: 0 to 7 for the view model's observable fields, 8 for the title bar
    // binding.
    super(bindingComponent, root, 9
        , (com.pridarix.lg.databinding.LayoutTitleTextBinding) bindings[9]
        );
    setContainedBinding(this.included);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ProgressBar) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.Button) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.Button) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (androidx.core.widget.ContentLoadingProgressBar) bindings[8];
    this.mboundView8.setTag(null);
    // Binding tags are cleared from the mapped views above; the root now carries this binding's
    // tag.
    setRootTag(root);
    // Source ids 1 and 2 pick onOkClick and onCancelClick in _internalCallbackOnClick.
    mCallback1 = new com.pridarix.lg.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.pridarix.lg.generated.callback.OnClickListener(this, 2);
    // Leaves only 0x400 set, so the first pass binds every view and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x400L;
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
      setViewModel((com.pridarix.lg.ui.modules.auth.AuthDisplayViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pridarix.lg.ui.modules.auth.AuthDisplayViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    // 6 is the id that setVariable routes to this setter.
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
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 9) {
      synchronized(this) {
        // Example: a change in the getRemainSec field in slot 4 sets 1L << 4 = 0x10, and a title
        // bar change in slot 8 sets 0x100.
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
      // Taking and clearing the bits under the lock lets changes made during the pass set bits for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pridarix.lg.ui.modules.auth.AuthDisplayViewModel viewModel = mViewModel;
    // Each block tests 0x600 (new model or full pass) plus its own field's bit; 0x601 adds the
    // title text bit.
    if ((dirtyFlags & 0x601L) != 0) {
      androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
      if (viewModel != null) {
        viewModelTitleText = viewModel.getTitleText();
      }
      // Moves slot 0's listener onto the current field; with no model the slot is cleared and the
      // title is set to null.
      updateRegistration(0, viewModelTitleText);
      this.included.setTitle(viewModelTitleText != null ? viewModelTitleText.get() : null);
    }
    if ((dirtyFlags & 0x602L) != 0) {
      androidx.databinding.ObservableBoolean viewModelIsLayoutVisible = null;
      if (viewModel != null) {
        viewModelIsLayoutVisible = viewModel.getIsLayoutVisible();
      }
      updateRegistration(1, viewModelIsLayoutVisible);
      // A null model or field hides the layout; GONE, not INVISIBLE, also gives up its space.
      this.mboundView1.setVisibility(viewModelIsLayoutVisible != null && viewModelIsLayoutVisible.get() ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0x604L) != 0) {
      androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
      if (viewModel != null) {
        viewModelTitle = viewModel.getTitle();
      }
      updateRegistration(2, viewModelTitle);
      // The adapter leaves the view alone when the new text matches what it already shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle != null ? viewModelTitle.get() : null);
    }
    if ((dirtyFlags & 0x608L) != 0) {
      androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
      if (viewModel != null) {
        viewModelMessage = viewModel.getMessage();
      }
      updateRegistration(3, viewModelMessage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMessage != null ? viewModelMessage.get() : null);
    }
    if ((dirtyFlags & 0x610L) != 0) {
      androidx.databinding.ObservableField<java.lang.String> viewModelRemainSec = null;
      if (viewModel != null) {
        viewModelRemainSec = viewModel.getRemainSec();
      }
      updateRegistration(4, viewModelRemainSec);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRemainSec != null ? viewModelRemainSec.get() : null);
    }
    if ((dirtyFlags & 0x620L) != 0) {
      androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxProgress = null;
      if (viewModel != null) {
        viewModelMaxProgress = viewModel.getMaxProgress();
      }
      updateRegistration(5, viewModelMaxProgress);
      // safeUnbox turns a null Integer into 0, so with no model the bar's maximum is 0.
      this.mboundView5.setMax(safeUnbox(viewModelMaxProgress != null ? viewModelMaxProgress.get() : null));
    }
    if ((dirtyFlags & 0x640L) != 0) {
      androidx.databinding.ObservableField<java.lang.Integer> viewModelProgress = null;
      if (viewModel != null) {
        viewModelProgress = viewModel.getProgress();
      }
      updateRegistration(6, viewModelProgress);
      // The maximum block runs first, so when both change in one pass, a progress of 30 under a
      // new maximum of 60 is not clamped by an old maximum of 10.
      this.mboundView5.setProgress(safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null));
    }
    if ((dirtyFlags & 0x680L) != 0) {
      androidx.databinding.ObservableBoolean viewModelIsLoading = null;
      if (viewModel != null) {
        viewModelIsLoading = viewModel.getIsLoading();
      }
      updateRegistration(7, viewModelIsLoading);
      // The loading bar follows getIsLoading alone and is hidden whenever the model or flag is
      // null.
      this.mboundView8.setVisibility(viewModelIsLoading != null && viewModelIsLoading.get() ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0x400L) != 0) {
      // These never change, so they are attached only on a full pass.
      this.mboundView6.setOnClickListener(mCallback1);
      this.mboundView7.setOnClickListener(mCallback2);
    }
    // Runs the title bar's pending bindings last, after its title was set above.
    executeBindingsOn(included);
  }

  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    com.pridarix.lg.ui.modules.auth.AuthDisplayViewModel viewModel = mViewModel;
    // Clicks made before a model is set are ignored.
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      // 1 is the mboundView6 button and 2 the mboundView7 button, as wired on the full pass.
      case 1:
        viewModel.onOkClick();
        break;
      case 2:
        viewModel.onCancelClick();
        break;
    }
  }

  /**
   * Initializers run after super(...) returns, so this all-ones value is replaced by 0x400 when
   * the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
