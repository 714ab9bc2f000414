/*
 * Declares the typed binding for the activity_reg layout. It holds the RegViewModel variable that
 * a subclass applies to the views, and offers static factories that either inflate the layout or
 * bind an existing view, each ending in ViewDataBinding calls with R.layout.activity_reg.
 * setViewModel is left to the subclass.
 */
package com.pridarix.lg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.R;
import com.pridarix.lg.ui.modules.fido.reg.RegViewModel;

public abstract class ActivityRegBinding extends ViewDataBinding {

    // variables
    @Bindable protected RegViewModel mViewModel;

    protected ActivityRegBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass stores the model, marks it dirty and requests a rebind; getViewModel returns
     * the stored value, which is null until it is set.
     */
    public abstract void setViewModel(@Nullable RegViewModel ViewModel);
    @Nullable
    public RegViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fill in DataBindingUtil's default component and call
        // the deprecated overloads that take one explicitly.
        return ActivityRegBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRegBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityRegBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to its hierarchy.
        return (ActivityRegBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reg, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRegBinding bind(@NonNull View view) {
        return ActivityRegBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from activity_reg instead of inflating a new one.
        return (ActivityRegBinding) bind(bindingComponent, view, R.layout.activity_reg);
    }
}
