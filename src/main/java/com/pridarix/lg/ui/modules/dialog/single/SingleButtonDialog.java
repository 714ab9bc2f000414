/*
 * Shows a one-button message dialog whose text and click go through SingleButtonViewModel. Callers
 * chain setMessage and setListener, then call show. onCreateView injects the factory, obtains the
 * view model, copies the message into it and registers the dialog as its navigator. A button click
 * comes back through dismissDialog, which runs the listener before closing the dialog by its tag.
 */
package com.pridarix.lg.ui.modules.dialog.single;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.databinding.DialogSingleButtonBinding;
import com.pridarix.lg.ui.base.BaseDialog;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class SingleButtonDialog extends BaseDialog implements SingleButtonCallback {
    private static final String TAG = "SingleButtonDialog";
    /**
     * Copied into the view model only in onCreateView, so it must be set before the view is
     * created. Later changes do not reach the screen.
     */
    private String mMessage;

    private SingleButtonViewModel mSingleButtonViewModel;

    private SingleDialogListener mListener = null;

    @Inject
    ViewModelProviderFactory factory;

    public SingleButtonDialog() {
        // Required empty public constructor
    }

    public static SingleButtonDialog newInstance() {
        SingleButtonDialog fragment = new SingleButtonDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        DialogSingleButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_single_button, container, false);
        View view = binding.getRoot();

        // Injection must come before the ViewModelProviders call, because that call uses the
        // injected factory.
        AndroidSupportInjection.inject(this);

        mSingleButtonViewModel = ViewModelProviders.of(this, factory).get(SingleButtonViewModel.class);
        binding.setViewModel(mSingleButtonViewModel);

        mSingleButtonViewModel.setMessage(mMessage);
        mSingleButtonViewModel.setNavigator(this);

        return view;
    }

    /**
     * Uses the fixed tag that dismissDialog later closes the dialog by.
     */
    public void show(FragmentManager manager) {
        super.show(manager, TAG);
    }

    public SingleButtonDialog setMessage(String message) {
        mMessage = message;
        return this;
    }

    public SingleButtonDialog setListener(SingleDialogListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * The listener runs first, then the dialog is closed by its tag. With no listener set, the
     * dialog only closes.
     */
    @Override
    public void dismissDialog() {
        if (mListener != null) {
            mListener.dismiss();
        }

        dismissDialog(TAG);
    }

    public interface SingleDialogListener {
        void dismiss();
    }
}
