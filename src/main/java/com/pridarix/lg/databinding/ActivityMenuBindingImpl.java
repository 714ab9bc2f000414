/*
 * Caches the root, the main layout, five tappable text views and a loading bar from the mapped
 * tree. It copies the model's title into the included title layout and its loading flag into the
 * bar's visibility. Each text view has its own callback object with a fixed source id, and
 * _internalCallbackOnClick turns that id into one view-model call. Setters and observable changes
 * set dirty bits and request a rebind. executeBindings consumes the bits and reruns only the
 * matching blocks.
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
 * Dirty bits: 0x1 getTitleText, 0x2 getIsLoading, 0x4 included, 0x8 view model replaced, 0x10 full invalidate.
 */
public class ActivityMenuBindingImpl extends ActivityMenuBinding implements com.pridarix.lg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  static {
    // Nine slots: 0 is the root, 1 the main layout, 2 to 6 the text views, 7 the loading bar and 8
    // the title include placed in root view 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"layout_title_text"},
        new int[] {8},
        new int[] {R.layout.layout_title_text});
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final androidx.core.widget.ContentLoadingProgressBar mboundView7;
  @NonNull
  private final android.view.View.OnClickListener mCallback1;
  @NonNull
  private final android.view.View.OnClickListener mCallback2;
  @NonNull
  private final android.view.View.OnClickListener mCallback3;
  @NonNull
  private final android.view.View.OnClickListener mCallback4;
  @NonNull
  private final android.view.View.OnClickListener mCallback5;

  public ActivityMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed fields: 0 is the title text, 1 the loading flag and 2 the included binding.
    super(bindingComponent, root, 3
        , (com.pridarix.lg.databinding.LayoutTitleTextBinding) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        );
    setContainedBinding(this.included);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mainLayout.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.core.widget.ContentLoadingProgressBar) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // Ids 1 to 5 follow the text views in slots 2 to 6. For example, the text view in slot 3 sends
    // id 2 and reaches onAuthSettingClick.
    mCallback1 = new com.pridarix.lg.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.pridarix.lg.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.pridarix.lg.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.pridarix.lg.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.pridarix.lg.generated.callback.OnClickListener(this, 5);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 belongs to all three masks, so this one bit reruns every block.
      mDirtyFlags = 0x10L;
    }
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
    // Reached only when this binding has no bits set, so the include decides the result.
    return included.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 6, the view model, is accepted. The cast fails if id 6 carries another
    // type.
    if (6 == variableId) {
      setViewModel((com.pridarix.lg.ui.modules.menu.MenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pridarix.lg.ui.modules.menu.MenuViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in the title and loading masks but not in the listener mask. Swapping models keeps
      // the listeners, which read mViewModel at click time.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the include uses the same lifecycle owner as this binding.
    included.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of an observed field or of the included binding marks its slot dirty.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
      synchronized(this) {
        // Example: the loading flag (slot 1) sets 0x2, which mask 0x1a picks up. The include (slot
        // 2) sets 0x4, which makes hasPendingBindings report true.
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
      dirtyFlags = mDirtyFlags;
      // Zeroing the flags under the lock means bits set during this pass wait for the next rebind
      // instead of being lost.
      mDirtyFlags = 0;
    }
    com.pridarix.lg.ui.modules.menu.MenuViewModel viewModel = mViewModel;
    // The mask 0x19 combines title (0x1), model replaced (0x8) and full invalidate (0x10).
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
      if (viewModel != null) {
        viewModelTitleText = viewModel.getTitleText();
      }
      updateRegistration(0, viewModelTitleText);
      this.included.setTitle(viewModelTitleText != null ? viewModelTitleText.get() : null);
    }
    // The mask 0x1a combines loading flag (0x2), model replaced (0x8) and full invalidate (0x10).
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.ObservableBoolean viewModelIsLoading = null;
      if (viewModel != null) {
        viewModelIsLoading = viewModel.getIsLoading();
      }
      updateRegistration(1, viewModelIsLoading);
      // GONE unless the observable exists and is true, so a missing model hides the bar and frees
      // its space.
      this.mboundView7.setVisibility(viewModelIsLoading != null && viewModelIsLoading.get() ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The back flag and the five listeners never change, so only a full invalidate sets them.
      this.included.setBack(true);
      this.mboundView2.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
      this.mboundView4.setOnClickListener(mCallback3);
      this.mboundView5.setOnClickListener(mCallback4);
      this.mboundView6.setOnClickListener(mCallback5);
    }
    // Runs the include's own pending updates, including the title set above.
    executeBindingsOn(included);
  }

  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    com.pridarix.lg.ui.modules.menu.MenuViewModel viewModel = mViewModel;
    // Taps made before a model is set do nothing.
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        viewModel.onTimeSyncClick();
        break;
      case 2:
        viewModel.onAuthSettingClick();
        break;
      case 3:
        viewModel.onFidoActiveClick();
        break;
      case 4:
        viewModel.onAppVersionClick();
        break;
      case 5:
        viewModel.onHelpClick();
        break;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
