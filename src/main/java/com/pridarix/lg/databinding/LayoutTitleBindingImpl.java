/*
 * Binds layout_title. The menu flag sets btnMenu visibility: VISIBLE when true, GONE when false or
 * null. A click on btnMenu calls listener.onMenuClick(). Dirty bits are 0x1 for menu, 0x2 for
 * listener and 0x4 for a full invalidate. executeBindings takes and clears the bits, recomputes
 * visibility when 0x1 or 0x4 is set, and attaches the click listener only on 0x4. The click
 * handler reads mListener at click time, so a new listener takes effect without rebinding.
 */
package com.pridarix.lg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.R;

public class LayoutTitleBindingImpl extends LayoutTitleBinding implements com.pridarix.lg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // txt_mobile is found by id into slot 2; btnMenu at slot 1 is found through its binding
        // tag.
        sViewsWithIds.put(R.id.txt_mobile, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public LayoutTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout, btnMenu and txtMobile.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1;

        // Only btnMenu's tag is cleared, because it was located by tag; txtMobile was located by
        // id.
        this.btnMenu.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mCallback6 = new com.pridarix.lg.generated.callback.OnClickListener(this, 1);
        // The first pass runs with bit 0x4, which both sets visibility and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 visibility mask and the 0x4 listener mask.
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
        // 4: menu
        if (4 == variableId) {
            setMenu((Boolean) variable);
        }
        // 3: listener
        else if (3 == variableId) {
            // The cast throws ClassCastException if the value is not a BaseActivity.
            setListener((com.pridarix.lg.ui.base.BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenu(@Nullable Boolean Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setListener(@Nullable com.pridarix.lg.ui.base.BaseActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so this bit only keeps hasPendingBindings
            // true until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
        int menuBtnMenuAndroidViewViewVISIBLEBtnMenuAndroidViewViewGONE = 0;
        boolean menuUnboxed = false;
        java.lang.Boolean menu = mMenu;
        com.pridarix.lg.ui.base.BaseActivity listener = mListener;

        // 0x5 means menu changed or a full invalidate happened.
        if ((dirtyFlags & 0x5L) != 0) {



                // read menu
                menuUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(menu);
            // The branch bits (0x10 for true, 0x8 for false) are set only on the local dirtyFlags
            // copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(menuUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read menu ? View.VISIBLE : View.GONE
                menuBtnMenuAndroidViewViewVISIBLEBtnMenuAndroidViewViewGONE = ((menuUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, setMenu(null) sets 0x1, safeUnbox gives false and the button becomes GONE;
        // setMenu(true) makes it VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnMenu.setVisibility(menuBtnMenuAndroidViewViewVISIBLEBtnMenuAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per full invalidate; the same wrapper instance is reused.
            this.btnMenu.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.pridarix.lg.ui.base.BaseActivity listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, the click does nothing.
        if (listenerJavaLangObjectNull) {




            listener.onMenuClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
