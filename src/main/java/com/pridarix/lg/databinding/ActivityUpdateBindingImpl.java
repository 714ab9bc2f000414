/*
 * Keeps the activity_update views in step with an UpdateViewModel and routes the two button clicks
 * back to it. setViewModel and the observable-change handlers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes just the views
 * whose bits are set. Each of the five observables the model exposes owns one bit and one
 * registration slot, the model itself owns 0x20, and 0x40 stands for a full refresh that also
 * attaches the click listeners. The included title binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.pridarix.lg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUpdateBindingImpl extends ActivityUpdateBinding implements com.pridarix.lg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in total: the root at index 0 holds the layout_title include
        // in slot 6, slots 1 to 5 are the views with expressions, and slots 7 to 9 come from the
        // id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {6},
            new int[] {com.pridarix.lg.R.layout.layout_title});
        // Views that have an id but no expression, keyed by id, each mapped to its slot in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pridarix.lg.R.id.layout_content, 7);
        sViewsWithIds.put(com.pridarix.lg.R.id.customer_image, 8);
        sViewsWithIds.put(com.pridarix.lg.R.id.layout_button, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar mboundView5;
    @NonNull
    private final com.pridarix.lg.databinding.LayoutTitleBinding mboundView01;
    /**
     * These are fixed click handlers created once in the constructor: callback id 2 (this one)
     * calls onOkClick and id 1 calls onCancelClick, both through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Bit map of pending work: 0x1 isForce, 0x2 version, 0x4 content, 0x8 updateMessage, 0x10
     * isLoading, 0x20 the model itself, 0x40 full refresh. Higher bits are set only in the local
     * copy inside executeBindings, and every access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots used by updateRegistration and onFieldChange (ids 0
        // to 4); the views from bindings[8], [9] and [7] are the ones sViewsWithIds maps from
        // customer_image, layout_button and layout_content.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView01 = (com.pridarix.lg.databinding.LayoutTitleBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.core.widget.ContentLoadingProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.pridarix.lg.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.pridarix.lg.generated.callback.OnClickListener(this, 1);
        // Ends construction with a full refresh, so the first executeBindings sets the listeners
        // and every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x40 alone already matches every mask tested
                // in executeBindings.
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title binding can hold its own pending changes, so it is checked too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id this binding assigns to viewModel; any other id leaves nothing set
        // and returns false.
        if (6 == variableId) {
            setViewModel((com.pridarix.lg.ui.modules.update.UpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pridarix.lg.ui.modules.update.UpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in each per-field mask, so every model-derived view is marked dirty;
            // property 6 is then notified and a rebind is scheduled rather than run now.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title binding follows the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isForce, 1
        // version, 2 content, 3 updateMessage, 4 isLoading. Returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsForce((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUpdateMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsForce(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsForce, int fieldId) {
        // Only fieldId 0, the id an observable reports when its value is replaced, marks the view
        // dirty; the same check guards each handler below.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelUpdateMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateMessage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsForceViewGONEViewVISIBLE = 0;
        com.pridarix.lg.ui.modules.update.UpdateViewModel viewModel = mViewModel;
        java.lang.String viewModelVersionGet = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.Boolean viewModelIsForceGet = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsForce = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpdateMessage = null;
        java.lang.String viewModelUpdateMessageGet = null;

        // 0x7f covers every input bit; with none set, nothing is read or written and only the
        // included binding is executed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means full refresh, model change or isForce change. Re-registering slot 0 each
            // time moves the change listener to the current model's observable, or drops it when
            // the model is null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isForce
                        viewModelIsForce = viewModel.isForce;
                    }
                    updateRegistration(0, viewModelIsForce);


                    if (viewModelIsForce != null) {
                        // read viewModel.isForce.get()
                        viewModelIsForceGet = viewModelIsForce.get();
                    }


                    // read safeUnbox(viewModel.isForce.get())
                    viewModelIsForceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsForceGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsForceGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // a forced update hides the cancel button
                viewModelIsForceViewGONEViewVISIBLE = ((viewModelIsForceGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x6a means full refresh, model change, version (0x2) or updateMessage (0x8); both
            // strings feed one setter, so a change to either reloads both. Example: only version
            // changes, giving flags 0x2; 0x2 & 0x6a is nonzero while the 0x64, 0x61 and 0x70 masks
            // give zero, so only setPointColor runs.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.version
                        viewModelVersion = viewModel.version;
                        // read viewModel.updateMessage
                        viewModelUpdateMessage = viewModel.updateMessage;
                    }
                    updateRegistration(1, viewModelVersion);
                    updateRegistration(3, viewModelUpdateMessage);


                    if (viewModelVersion != null) {
                        // read viewModel.version.get()
                        viewModelVersionGet = viewModelVersion.get();
                    }
                    if (viewModelUpdateMessage != null) {
                        // read viewModel.updateMessage.get()
                        viewModelUpdateMessageGet = viewModelUpdateMessage.get();
                    }
            }
            // 0x64 means full refresh, model change or content; with no model or a null content
            // field the text is set to null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(2, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // 0x70 means full refresh, model change or isLoading, read through getIsLoading(). A
            // missing model or observable leaves the value false, so the progress bar is GONE.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    updateRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all reads, each under the same mask that computed its
        // value, so default locals from skipped blocks are never applied.
        if ((dirtyFlags & 0x6aL) != 0) {
            com.pridarix.lg.util.BindingUtils.setPointColor(this.mboundView1, viewModelUpdateMessageGet, viewModelVersionGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContentGet);
        }
        // Listeners are attached only on a full refresh; they read mViewModel at click time, so a
        // new model needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView3.setOnClickListener(mCallback34);
            this.mboundView4.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // With a null model or a null isForce value, safeUnbox yields false and the cancel
            // button stays VISIBLE.
            this.mboundView3.setVisibility(viewModelIsForceViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView5.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the included title binding's own pending bindings after this layout's views.
        executeBindingsOn(mboundView01);
    }
    /**
     * Click entry point for both fixed listeners, where sourceId is the id given to each generated
     * OnClickListener. A click with no model bound, or with any other id, does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.pridarix.lg.ui.modules.update.UpdateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pridarix.lg.ui.modules.update.UpdateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOkClick();
                }
                break;
            }
        }
    }
}
