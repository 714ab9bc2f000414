/*
 * Bottom sheet where the user picks an authentication method (biometric, pattern or PIN), with a
 * check icon on the method currently stored. onCreateView inflates the layout, injects the
 * factory, gets AuthSelectViewModel, binds it and registers this sheet as its navigator. From then
 * on the view model's tap handlers call back into dismissDialog, showSnackbar, biometric, pin or
 * pattern. The last three forward to the activity given through setAuthSettingActivity, so that
 * setter has to be called before the user picks anything. The optional listener is told about
 * every dismissal.
 */
package com.pridarix.lg.ui.modules.menu.auth.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.databinding.DialogSelectAuthBinding;
import com.pridarix.lg.ui.base.BaseBottomSheet;
import com.pridarix.lg.ui.modules.menu.auth.AuthSettingActivity;
import com.pridarix.lg.util.UIUtil;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class AuthSelectBottomSheet extends BaseBottomSheet implements AuthSelectCallback {

    private static final String TAG = "AuthSelectBottomSheet";

    private AuthSelectViewModel mAuthSelectViewModel;
    private DialogSelectAuthBinding mDialogSelectAuthBinding;
    private Snackbar mSnackbar;

    /**
     * Both collaborators start as null and are set by the chained setters after newInstance; only
     * mListener is null-checked before use.
     */
    private AuthSelectDialogListener mListener = null;
    private AuthSettingActivity mAuthSettingActivity = null;

    /**
     * Attaches an empty argument Bundle; the sheet reads no arguments, and everything it needs
     * comes from the setters and injection.
     */
    public static AuthSelectBottomSheet newInstance() {
        AuthSelectBottomSheet fragment = new AuthSelectBottomSheet();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public AuthSelectBottomSheet setListener(AuthSelectDialogListener listener) {
        this.mListener = listener;
        return this;
    }

    public AuthSelectBottomSheet setAuthSettingActivity(AuthSettingActivity authSettingActivity) {
        this.mAuthSettingActivity = authSettingActivity;
        return this;
    }

    @Inject
    ViewModelProviderFactory factory;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mDialogSelectAuthBinding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_select_auth, container, false);

        View view = mDialogSelectAuthBinding.getRoot();

        // Must run before the ViewModelProviders call below, because that call reads the injected
        // factory field.
        AndroidSupportInjection.inject(this);

        mAuthSelectViewModel = ViewModelProviders.of(this, factory).get(AuthSelectViewModel.class);
        mDialogSelectAuthBinding.setViewModel(mAuthSelectViewModel);

        // Registering the navigator here, before the view is returned, means every tap handler in
        // the view model finds a non-null callback.
        mAuthSelectViewModel.setNavigator(this);
        setCheckIcon(mAuthSelectViewModel.getCurrentAuthType());

        return view;
    }

    /**
     * Marks exactly one row: the biometric or pattern row when that type is stored, otherwise the
     * PIN row, including when the stored type is null. The method icon goes on the left and the
     * check on the right; the other rows keep their layout-defined drawables.
     */
    private void setCheckIcon(AppConstants.AuthType currentAuthType) {
        int checkDrawable = UIUtil.resolveAttribute(getContext(), R.attr.check);

        if(currentAuthType == AppConstants.AuthType.AUTH_TYPE_BIOMETRIC) {
            mDialogSelectAuthBinding.txtAuthBiometric.setCompoundDrawablesWithIntrinsicBounds(UIUtil.resolveAttribute(getContext(), R.attr.authFinger), 0, checkDrawable, 0);
        }
        else if(currentAuthType == AppConstants.AuthType.AUTH_TYPE_PATTERN) {
            mDialogSelectAuthBinding.txtAuthPattern.setCompoundDrawablesWithIntrinsicBounds(UIUtil.resolveAttribute(getContext(), R.attr.authPattern), 0, checkDrawable, 0);
        }
        else{
            mDialogSelectAuthBinding.txtAuthPin.setCompoundDrawablesWithIntrinsicBounds(UIUtil.resolveAttribute(getContext(), R.attr.authPin), 0, checkDrawable, 0);
        }
    }

    @Override
    public void dismissDialog() {
        // The listener is notified before the sheet closes itself, so it runs even though
        // dismissDialog(TAG) follows.
        if (mListener != null) {
            mListener.dismiss();
        }
        dismissDialog(TAG);
    }

    @Override
    public void showSnackbar(String message) {
        // Anchored to the host activity's root view rather than the sheet's own view, so the
        // message can stay visible while the view model closes the sheet right after showing it.
        mSnackbar = Snackbar.make(getBaseActivity().getViewDataBinding().getRoot(), message, Snackbar.LENGTH_SHORT)
                .setAction("Action", null);
        mSnackbar.show();
    }

    @Override
    public void biometric(boolean isBiometricEnabled) {
        // The flag is the current enabled state that the view model read from DataManager, passed
        // on unchanged.
        mAuthSettingActivity.biometric(isBiometricEnabled);
    }

    @Override
    public void pin(boolean isPinEnabled) {
        mAuthSettingActivity.pin(isPinEnabled);
    }

    @Override
    public void pattern(boolean isPatternEnabled) {
        mAuthSettingActivity.pattern(isPatternEnabled);
    }


    public interface AuthSelectDialogListener {
        void dismiss();
    }
}
