/*
 * Connects the OTP screen's layout to an OTPViewModel, copying the view model's observable values
 * into the OTP and remaining-time text, the timer bar and a loading spinner. Each change sets a
 * bit in a shared dirty-flag word while holding this object's lock. executeBindings takes a
 * snapshot of that word, re-reads only the values whose bits are set and updates the matching
 * views. The call-center text sends clicks through a numbered callback back into this class, which
 * passes them to the view model when one is set. The included title binding is invalidated,
 * rebound and given the lifecycle owner together with this binding.
 */
package com.pridarix.lg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.R;

public class ActivityOtpBindingImpl extends ActivityOtpBinding implements com.pridarix.lg.generated.callback.OnClickListener.Listener {

    /**
     * The layout has 9 binding slots; slot 1, the LinearLayout, contains an included layout_title
     * whose binding is stored in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {7},
            new int[] {R.layout.layout_title});
        // customer_image has an id but no expression, so it is mapped to slot 8 so that the
        // constructor can read it as bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customer_image, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar mboundView6;
    // listeners
    private final View.OnClickListener mCallback31;

    public ActivityOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 9 entries, indexed by the slot
        // numbers used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local field ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[8]
            , (com.pridarix.lg.databinding.LayoutTitleBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Links the included title binding to this one, so that it is treated as a child of this
        // binding.
        setContainedBinding(this.included);
        // Clears the tags that were used to find views while mapping; they are not needed once the
        // fields are assigned.
        this.mainLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.core.widget.ContentLoadingProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.otp.setTag(null);
        this.remain.setTag(null);
        this.remainTimerBar.setTag(null);
        this.txtCallCenter.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback31 = new com.pridarix.lg.generated.callback.OnClickListener(this, 1);
        // Makes sure the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 (0x100) appears in every mask that executeBindings tests, so it alone
                // forces the one-time setup and a re-read of every view-model value. Assigning
                // instead of OR-ing loses nothing, because every other bit is already covered.
                mDirtyFlags = 0x100L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if either this binding or the included title binding has unflushed
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 3 and 6 are accepted; any other id returns false so the caller knows
        // it was not set.
        if (3 == variableId) {
            setListener((com.pridarix.lg.ui.base.BaseActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.pridarix.lg.ui.modules.otp.OTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.pridarix.lg.ui.base.BaseActivity Listener) {
        // Only stores the value. No expression in executeBindings reads mListener, so no dirty bit
        // is set and no rebind is requested.
        this.mListener = Listener;
    }
    @Override
    public void setViewModel(@Nullable com.pridarix.lg.ui.modules.otp.OTPViewModel ViewModel) {
        // Flag 7 (0x80) is part of every field mask, so a new view model causes all five
        // observables to be re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe lifecycle-aware values.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class that a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeIncluded((com.pridarix.lg.databinding.LayoutTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMax((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRemainSec((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOtp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgress, int fieldId) {
        // Only fieldId 0 (a change to the whole object) marks the value dirty; any other property
        // id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeIncluded(com.pridarix.lg.databinding.LayoutTitleBinding Included, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelMax(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMax, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelRemainSec(androidx.databinding.ObservableField<java.lang.String> ViewModelRemainSec, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelOtp(androidx.databinding.ObservableField<java.lang.String> ViewModelOtp, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so that a change arriving during this pass
        // sets new bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelProgressGet = null;
        java.lang.Integer viewModelMaxGet = null;
        java.lang.String remainGetRootResourcesStringOtpRemainTimeViewModelGet = null;
        java.lang.String viewModelOtpGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgress = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMaxGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMax = null;
        com.pridarix.lg.ui.modules.otp.OTPViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemainSec = null;
        int mboundView6AndroidVisibilityVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelOtp = null;
        java.lang.String viewModelRemainSecGet = null;

        // 0x1bd is the union of the field masks below: bits 0, 2, 3, 4, 5, 7 and 8.
        if ((dirtyFlags & 0x1bdL) != 0) {


            // 0x181 is progress (0x1), viewModel (0x80) or full invalidation (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    // Moves slot 0 onto the current observable, so that the field of a replaced
                    // view model no longer triggers rebinds; a null view model leaves the slot
                    // empty.
                    updateRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.max
                        viewModelMax = viewModel.max;
                    }
                    updateRegistration(2, viewModelMax);


                    if (viewModelMax != null) {
                        // read viewModel.max.get()
                        viewModelMaxGet = viewModelMax.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.max.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMaxGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxGet);
            }
            // 0x188 is remainSec, viewModel or full invalidation. The seconds string is formatted
            // into the otp_remain_time resource, and a null value is passed straight to the format
            // call.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainSec
                        viewModelRemainSec = viewModel.remainSec;
                    }
                    updateRegistration(3, viewModelRemainSec);


                    if (viewModelRemainSec != null) {
                        // read viewModel.remainSec.get()
                        viewModelRemainSecGet = viewModelRemainSec.get();
                    }


                // read remain.getResources().getString(R.string.otp_remain_time, viewModel.remainSec.get())
                remainGetRootResourcesStringOtpRemainTimeViewModelGet = remain.getResources().getString(R.string.otp_remain_time, viewModelRemainSecGet);
            }
            // 0x190 is otp, viewModel or full invalidation.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otp
                        viewModelOtp = viewModel.otp;
                    }
                    updateRegistration(4, viewModelOtp);


                    if (viewModelOtp != null) {
                        // read viewModel.otp.get()
                        viewModelOtpGet = viewModelOtp.get();
                    }
            }
            // 0x1a0 is isLoading, viewModel or full invalidation. A null view model leaves the
            // flag false, which hides the spinner.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    updateRegistration(5, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    mboundView6AndroidVisibilityVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only after invalidateAll: turns on the title's menu and attaches the click listener
        // once.
        if ((dirtyFlags & 0x100L) != 0) {

                this.included.setMenu(true);
            this.txtCallCenter.setOnClickListener(mCallback31);
        }
        // The spinner is VISIBLE only while isLoading is true; otherwise it is GONE and takes no
        // space.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView6.setVisibility(mboundView6AndroidVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp, viewModelOtpGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remain, remainGetRootResourcesStringOtpRemainTimeViewModelGet);
        }
        // Max is set before progress because ProgressBar clamps progress to max. For example, with
        // the old max 100, a new max 120 and a progress of 110, setting progress first would clamp
        // it to 100.
        if ((dirtyFlags & 0x184L) != 0) {

            this.remainTimerBar.setMax(androidxDatabindingViewDataBindingSafeUnboxViewModelMaxGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.remainTimerBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGet);
        }
        // Flushes the included title binding after this binding's own views.
        executeBindingsOn(included);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pridarix.lg.ui.modules.otp.OTPViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a concurrent setViewModel cannot clear it
        // between the check and the call. A click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCallCenterClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): included
        flag 2 (0x4L): viewModel.max
        flag 3 (0x8L): viewModel.remainSec
        flag 4 (0x10L): viewModel.otp
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
