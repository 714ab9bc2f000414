/*
 * Binds layout_title_text. The back flag sets btnBack visibility, the title goes into the TextView
 * in slot 2, and a click on btnBack calls onBackPressed() on the bound Activity. Bits are 0x1 for
 * back, 0x2 for title, 0x8 for activity and 0x10 for a full invalidate. executeBindings applies
 * text on mask 0x12, visibility on 0x11 and the listener on 0x10. setListener only stores its
 * field; it sets no bit and requests no rebind.
 */
package com.pridarix.lg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTitleTextBindingImpl extends LayoutTitleTextBinding implements com.pridarix.lg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public LayoutTitleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, btnBack and the title TextView. sViewsWithIds is null, so all three
        // are found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTitleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            );
        this.mDirtyFlags = -1;

        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // listeners
        mCallback32 = new com.pridarix.lg.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask used in executeBindings (0x11, 0x12, 0x10), so a full
                // invalidate refreshes all views and attaches the listener.
                mDirtyFlags = 0x10L;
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
        // 2: back
        if (2 == variableId) {
            // Casting an Object to boolean unboxes it: a null value throws NullPointerException
            // and a non-Boolean value throws ClassCastException.
            setBack((boolean) variable);
        }
        // 5: title
        else if (5 == variableId) {
            // Id 5 is title, 3 is listener and 1 is activity; unknown ids return false.
            setTitle((java.lang.String) variable);
        }
        // 3: listener
        else if (3 == variableId) {
            setListener((com.pridarix.lg.ui.base.BaseActivity) variable);
        }
        // 1: activity
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBack(boolean Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setListener(@Nullable com.pridarix.lg.ui.base.BaseActivity Listener) {
        // Nothing is flagged or notified, so hasPendingBindings is not affected by this call.
        this.mListener = Listener;
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No executeBindings mask tests 0x8; the activity only matters at click time, when the
            // handler reads mActivity.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean back = false;
        // title is read on every pass but applied only when 0x2 or 0x10 is set.
        java.lang.String title = mTitle;
        int backBtnBackAndroidViewViewVISIBLEBtnBackAndroidViewViewGONE = 0;
        android.app.Activity activity = mActivity;

        // For example, setBack(true) sets 0x1, back is true and the button becomes VISIBLE; a call
        // to setTitle alone sets only 0x2, so this block is skipped and visibility is untouched.
        if ((dirtyFlags & 0x11L) != 0) {



                // read back
                back = mBack;
            if((dirtyFlags & 0x11L) != 0) {
                if(back) {
                        // 0x40 marks the true branch and 0x20 the false branch, on the local copy
                        // only.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read back ? View.VISIBLE : View.GONE
                backBtnBackAndroidViewViewVISIBLEBtnBackAndroidViewViewGONE = ((back) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The wrapper reads mActivity at click time, so changing the activity later needs no
            // rebind.
            this.btnBack.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.btnBack.setVisibility(backBtnBackAndroidViewViewVISIBLEBtnBackAndroidViewViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        android.app.Activity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // With no activity set, the back click does nothing.
        if (activityJavaLangObjectNull) {




            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): back
        flag 1 (0x2L): title
        flag 2 (0x4L): listener
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
