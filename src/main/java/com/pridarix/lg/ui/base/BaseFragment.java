/*
 * Gives data-bound fragments a fixed setup sequence. onAttach records the host when it is a
 * BaseActivity and notifies it, onCreate injects dependencies and fetches the view model,
 * onCreateView inflates the layout named by getLayoutId, and onViewCreated puts the view model
 * into the binding. The view model must therefore be obtainable in onCreate, and the binding
 * exists only from onCreateView on. Callback declares the notifications a host activity receives.
 */
package com.pridarix.lg.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Base of the data-bound fragments: injected before creation, its layout bound to its view model
 * under the subclass's variable id.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    private BaseActivity mActivity;
    private T mViewDataBinding;
    private V mViewModel;

    public abstract int getBindingVariable();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract V getViewModel();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity is neither stored nor notified, so getBaseActivity
        // stays null for it.
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            this.mActivity = activity;
            activity.onFragmentAttached();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first, so fields the subclass's getViewModel may read are already set.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to container
        // itself; true would add it twice.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The id must match a variable declared in the layout; otherwise setVariable returns false
        // and the view model is not bound.
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        // Lets LiveData used in the layout follow this fragment's lifecycle.
        mViewDataBinding.setLifecycleOwner(this);
        // Applies the bindings now, so the first frame shows the view model's values.
        mViewDataBinding.executePendingBindings();
    }

    @Override
    public void onDetach() {
        // getBaseActivity returns null after detach, so callers must check for null.
        mActivity = null;
        super.onDetach();
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    public interface Callback {

        void onFragmentAttached();

        void onFragmentDetached(String tag);
    }
}
