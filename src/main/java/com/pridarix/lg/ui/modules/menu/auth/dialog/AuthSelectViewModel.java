/*
 * Handles the three taps on the authentication choice sheet. It reads the stored settings through
 * DataManager and tells the navigator the sheet registered what to do, closing the sheet on every
 * path except an unlisted biometric status.
 */
package com.pridarix.lg.ui.modules.menu.auth.dialog;

import androidx.biometric.BiometricManager;

import com.pridarix.lg.R;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.rx.SchedulerProvider;

public class AuthSelectViewModel extends BaseViewModel<AuthSelectCallback> {
    public AuthSelectViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Used once by the sheet when it is created, to decide which row gets the check icon.
     */
    public AppConstants.AuthType getCurrentAuthType() {
        return getDataManager().getFavoriteVerify();
    }

    /**
     * 생체 인증
     */
    public void onBiometricClick() {
        // The result is compared against the BiometricManager status constants below.
        int canAuth = getDataManager().canBiometricAuthenticate();

        String errorMessage = null;
        // On BIOMETRIC_SUCCESS the sheet closes and the stored finger flag is forwarded. The three
        // listed errors each pick a string resource instead. Any other status leaves errorMessage
        // null, so nothing is shown and the sheet stays open.
        switch (canAuth) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                getNavigator().dismissDialog();
                getNavigator().biometric(getDataManager().isUseFinger());
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                errorMessage = getDataManager().getString(R.string.biometric_error_no_hardware);
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                errorMessage = getDataManager().getString(R.string.biometric_error_hw_unavailable);
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                errorMessage = getDataManager().getString(R.string.biometric_error_none_enrolled);
                break;
        }

        // The error path shows the message before dismissing; the snackbar is attached to the
        // activity, so it outlives the sheet.
        if (errorMessage != null) {
            getNavigator().showSnackbar(errorMessage);
            getNavigator().dismissDialog();
        }
    }

    /**
     * PIN and pattern need no capability check: each one closes the sheet and forwards its current
     * stored enabled flag.
     */
    public void onPinClick() {
        getNavigator().dismissDialog();
        getNavigator().pin(getDataManager().isUsePin());
    }

    public void onPatternClick() {
        getNavigator().dismissDialog();
        getNavigator().pattern(getDataManager().isUsePattern());
    }
}
