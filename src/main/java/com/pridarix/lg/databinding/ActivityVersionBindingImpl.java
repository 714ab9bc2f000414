/*
 * Connects the version screen layout to a VersionViewModel, showing six observable strings and a
 * progress bar that is VISIBLE while isLoading is true and GONE otherwise. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, rereads only the observables whose bit is set, re-registers
 * listeners on them and writes the matching views. The title goes to an included title-bar
 * binding, which is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.pridarix.lg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.R;

public class ActivityVersionBindingImpl extends ActivityVersionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine bound slots in total. Slot 1, the LinearLayout, hosts an include of
        // layout_title_text whose binding lands in slot 8, which the constructor hands to the
        // superclass as included.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_text"},
            new int[] {8},
            new int[] {R.layout.layout_title_text});
        // No views are captured by id alone, so every view used here comes from the tagged slots 0
        // to 8.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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

    public ActivityVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 9-element array indexed by those slots; the
        // private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (com.pridarix.lg.databinding.LayoutTitleTextBinding) bindings[8]
            );
        // Links the included title binding to this one as its container.
        setContainedBinding(this.included);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each captured view's tag is cleared once the view is held in a field; setRootTag then
        // ties root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        // Starts with a full refresh so the first executeBindings writes every view, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x200 is part of every mask in
                // executeBindings, so it alone makes all values reread and all views rewritten,
                // and it is the only bit that triggers setBack(true).
                mDirtyFlags = 0x200L;
        }
        // The included title binding is invalidated too, so its own views refresh in the same
        // pass.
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
        // Pending work in the included binding counts as pending here as well.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the view model variable, the same id notifyPropertyChanged uses in setViewModel;
        // any other id returns false, so the caller knows it was not applied.
        if (6 == variableId) {
            setViewModel((com.pridarix.lg.ui.modules.menu.version.VersionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pridarix.lg.ui.modules.menu.version.VersionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every per-field mask, so a new view model rereads all six strings and
            // the loading flag. Passing null leaves all texts null and the progress bar GONE.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of updateRegistration in executeBindings; id 3
        // is the included binding. An unknown id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelSerialNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIncluded((com.pridarix.lg.databinding.LayoutTitleTextBinding) object, fieldId);
            case 4 :
                return onChangeViewModelModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOsVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField ViewModelTitleText, int fieldId) {
        // Only fieldId 0 counts as a change here and in the handlers below; notifications for
        // other property ids return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSerialNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelSerialNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelId(androidx.databinding.ObservableField<java.lang.String> ViewModelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.pridarix.lg.databinding.LayoutTitleTextBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in none of the view masks in executeBindings, so it writes no
                    // views itself; the included binding is refreshed by the executeBindingsOn
                    // call at the end.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOsVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelOsVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are 0x1 title, 0x2 serial number, 0x4 id, 0x8 included binding, 0x10 model name, 0x20
     * OS version, 0x40 app version, 0x80 loading flag, 0x100 view model replaced and 0x200 full
     * refresh. Values are gathered first, then views are written in a second phase.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.Object viewModelTitleTextGet = null;
        androidx.databinding.ObservableField viewModelTitleText = null;
        java.lang.String viewModelSerialNumberGet = null;
        java.lang.String viewModelAppVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelName = null;
        java.lang.String viewModelIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppVersion = null;
        com.pridarix.lg.ui.modules.menu.version.VersionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelOsVersion = null;
        java.lang.String viewModelModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSerialNumber = null;
        java.lang.String viewModelOsVersionGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelId = null;
        boolean viewModelIsLoadingGet = false;

        // 0x3f7 is every bit except 0x8, so the read phase is skipped when only the included
        // binding changed.
        if ((dirtyFlags & 0x3f7L) != 0) {


            // Each block runs when its own bit, 0x100 or 0x200 is set. For example, after the OS
            // version field changes the flags are 0x20, so only the 0x320 block matches and only
            // mboundView4 is rewritten.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Re-points listener 0 at the current observable, or drops it for null, so a
                    // replaced view model's field is watched instead of the old one.
                    updateRegistration(0, viewModelTitleText);


                    // A missing view model or field leaves the value null, which then clears the
                    // target view.
                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serialNumber
                        viewModelSerialNumber = viewModel.getSerialNumber();
                    }
                    updateRegistration(1, viewModelSerialNumber);


                    if (viewModelSerialNumber != null) {
                        // read viewModel.serialNumber.get()
                        viewModelSerialNumberGet = viewModelSerialNumber.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.id
                        viewModelId = viewModel.getId();
                    }
                    updateRegistration(2, viewModelId);


                    if (viewModelId != null) {
                        // read viewModel.id.get()
                        viewModelIdGet = viewModelId.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modelName
                        viewModelModelName = viewModel.getModelName();
                    }
                    updateRegistration(4, viewModelModelName);


                    if (viewModelModelName != null) {
                        // read viewModel.modelName.get()
                        viewModelModelNameGet = viewModelModelName.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.osVersion
                        viewModelOsVersion = viewModel.getOsVersion();
                    }
                    updateRegistration(5, viewModelOsVersion);


                    if (viewModelOsVersion != null) {
                        // read viewModel.osVersion.get()
                        viewModelOsVersionGet = viewModelOsVersion.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appVersion
                        viewModelAppVersion = viewModel.getAppVersion();
                    }
                    updateRegistration(6, viewModelAppVersion);


                    if (viewModelAppVersion != null) {
                        // read viewModel.appVersion.get()
                        viewModelAppVersionGet = viewModelAppVersion.get();
                    }
            }
            // A true isLoading gives View.VISIBLE; false, or a missing view model or field, gives
            // View.GONE.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    updateRegistration(7, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // setBack(true) is applied only on a full refresh, since its value never changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.included.setBack(true);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The title field is a raw ObservableField read as Object, so it is cast to String
            // before reaching the included binding.
            this.included.setTitle((java.lang.String) viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Text targets are mboundView2 app version, 3 model name, 4 OS version, 5 id and 6
            // serial number, each written only when its own mask matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAppVersionGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelModelNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOsVersionGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelIdGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSerialNumberGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // mboundView7 is the loading indicator.
            this.mboundView7.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the included title layout's pending bindings in the same pass, after its title and
        // back values were set above.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
