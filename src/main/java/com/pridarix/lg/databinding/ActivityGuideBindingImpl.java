/*
 * Binds a GuideViewModel to the guide layout, pushing its title text and back flag into the
 * included title bar. The views are located once in the constructor. After that, setViewModel and
 * the observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the mask and recomputes only the outputs whose bits are
 * set, and afterwards runs the include's own bindings. The flag mapping at the end of the class
 * gives the meaning of each bit.
 */
package com.pridarix.lg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.BR;
import com.pridarix.lg.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots, and slot 0, the root, holds one layout_title_text include
        // whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_text"},
            new int[] {1},
            new int[] {R.layout.layout_title_text});
        sViewsWithIds = new SparseIntArray();
        // Views found by id get fixed slots 2, 3 and 4, and the private constructor casts them
        // from those slots.
        sViewsWithIds.put(R.id.img_guide, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.tablayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the title text, 1 is the include and 2 is the back
        // flag, the same ids onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (com.pridarix.lg.databinding.LayoutTitleTextBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Registers the include as contained in this binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.included);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first full bind; until now the mask holds all ones.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 0x10 rather than adding to it. That bit is in both tested masks,
     * 0x19 and 0x1c, so the next pass recomputes both title and back. The include is invalidated
     * as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        included.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any bit is set here or the include still has its own.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only variable id 6 is accepted, and it goes to setViewModel; any other id returns false to
     * show it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.pridarix.lg.ui.modules.guide.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in both output masks, so a new view model, or null, makes the next pass re-read
     * title and back.
     */
    @Override
    public void setViewModel(@Nullable com.pridarix.lg.ui.modules.guide.GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each case reacts only to fieldId BR._all, which a whole-value set on an ObservableField
     * raises; any other field id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncluded((com.pridarix.lg.databinding.LayoutTitleTextBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBack((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.pridarix.lg.databinding.LayoutTitleTextBinding Included, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBack(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so bits set while this pass runs stay for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBack = null;
        com.pridarix.lg.ui.modules.guide.GuideViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelBackGet = null;
        boolean tmpViewModelBackGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;

        if ((dirtyFlags & 0x1dL) != 0) {


            // For example, a new title string sets 0x1. Since 0x1 & 0x19 is nonzero the title is
            // re-read, and since 0x1 & 0x1c is zero the back flag is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                // Moves local-field 0's observer onto the current title field, so later set calls
                // on that field reach onChangeViewModelTitleText.
                updateRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.back
                        viewModelBack = viewModel.getBack();
                    }
                    updateRegistration(2, viewModelBack);


                    if (viewModelBack != null) {
                        // read viewModel.back.get()
                        viewModelBackGet = viewModelBack.get();
                    }


                    // read safeUnbox(viewModel.back.get())
                    tmpViewModelBackGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackGet);
            }
        }
        // A null view model, a null field or a null value all reach setBack as false through
        // safeUnbox.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.included.setBack(tmpViewModelBackGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.included.setTitle(viewModelTitleTextGet);
        }
        // Runs the include's pending bindings after setBack and setTitle have marked it dirty.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): included
        flag 2 (0x4L): viewModel.back
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
