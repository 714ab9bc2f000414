/*
 * Shows a dialog with a confirm and a cancel button, and reports which one the user tapped to an
 * optional listener before closing itself. Callers create it with newInstance, chain setMessage
 * and setListener, then call show. The message waits in a field and reaches the view model only
 * when onCreateView runs, so it has to be set before the view is built. The view model calls back
 * into this dialog as its navigator, and both button handlers dismiss the dialog under the same
 * tag that show used.
 */
package com.pridarix.lg.ui.modules.dialog.two;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.databinding.DialogTwoButtonBinding;
import com.pridarix.lg.ui.base.BaseDialog;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * TwoButtonDialog
 * 확인/취소 버튼이 있는 다이얼로그
 */
public class TwoButtonDialog extends BaseDialog implements TwoButtonCallback {

    private static final String TAG = "TwoButtonDialog";
    @Inject
    ViewModelProviderFactory factory;
    private TwoButtonViewModel mTwoButtonViewModel;
    /**
     * Optional: when it is null, either button only dismisses the dialog.
     */
    private TwoButtonDialogListener mListener = null;
    private String mMessage;

    public static TwoButtonDialog newInstance() {
        Bundle args = new Bundle();
        TwoButtonDialog fragment = new TwoButtonDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public TwoButtonDialog setMessage(String message) {
        mMessage = message;
        return this;
    }

    public TwoButtonDialog setListener(TwoButtonDialogListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogTwoButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_two_button, container, false);
        View view = binding.getRoot();
        // Injection has to run here, before the next statement reads factory to build the view
        // model.
        AndroidSupportInjection.inject(this);
        mTwoButtonViewModel = ViewModelProviders.of(this, factory)
                .get(TwoButtonViewModel.class);
        binding.setViewModel(mTwoButtonViewModel);
        mTwoButtonViewModel.setMessage(mMessage);
        mTwoButtonViewModel.setNavigator(this);

        return view;
    }


    public void show(FragmentManager manager) {
        super.show(manager, TAG);
    }

    @Override
    public void onOkButtonClick() {
        if (mListener != null) {
            mListener.ok();
        }
        dismissDialog(TAG);
    }

    @Override
    public void onCancelButtonClick() {
        if (mListener != null) {
            mListener.cancel();
        }
        dismissDialog(TAG);
    }

    public interface TwoButtonDialogListener {
        void ok();

        void cancel();
    }
}
