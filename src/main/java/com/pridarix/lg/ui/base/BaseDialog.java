/*
 * Serves as the base for full-width dialog fragments with no title. onCreateDialog builds a
 * transparent Dialog around an empty RelativeLayout, and one argument flag decides whether back,
 * an outside touch and cancel close it. onAttach keeps the host BaseActivity until onDetach clears
 * it, and dismissDialog uses that host to report the dismissal.
 */
package com.pridarix.lg.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.pridarix.lg.constant.AppConstants;

public abstract class BaseDialog extends DialogFragment {

    private BaseActivity mActivity;
    /**
     * Defaults to false, so with no argument the dialog cannot be closed by back, an outside touch
     * or cancel.
     */
    private boolean isCanceledOnTouchOutside = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // dismissDialog needs the host to be a BaseActivity; with any other host mActivity stays
        // null.
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            mActivity = activity;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Bundle bundle = getArguments();
        if(bundle != null) {
            isCanceledOnTouchOutside = bundle.getBoolean(AppConstants.BUNDLE_CANCEL_OUTSIDE, false);
        }

        Dialog dialog = new Dialog(getContext()) {
            @Override
            public void onBackPressed() {
                // Back only dismisses when the flag is true; otherwise the press is ignored.
                if(isCanceledOnTouchOutside) super.onBackPressed();
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        dialog.setCancelable(isCanceledOnTouchOutside);
        return dialog;
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        // Any fragment already under the same tag is removed in the same transaction, so showing
        // twice with one tag leaves a single dialog, and addToBackStack lets back undo the show.
        Fragment prev = manager.findFragmentByTag(tag);

        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        show(ft, tag);
    }

    public void dismissDialog(String tag) {
        // The dialog is dismissed first, and then the host is told which tag went away through
        // onFragmentDetached.
        dismiss();
        getBaseActivity().onFragmentDetached(tag);
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }
}
