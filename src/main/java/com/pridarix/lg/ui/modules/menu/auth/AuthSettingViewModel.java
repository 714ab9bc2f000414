/*
 * Holds the logic behind the verification settings screen on top of DataManager preferences. The
 * re-register clicks open a PIN or pattern screen only when that method is already in use, and
 * otherwise ask the navigator for an error dialog naming it. setFavoriteVerify keeps pattern and
 * PIN mutually exclusive, then stores the chosen favourite.
 */
package com.pridarix.lg.ui.modules.menu.auth;

import com.pridarix.lg.R;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.rx.SchedulerProvider;

public class AuthSettingViewModel extends BaseViewModel<AuthSettingNavigator> {
    public AuthSettingViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public AppConstants.AuthType getFavoriteVerify() {
        return getDataManager().getFavoriteVerify();
    }

    public void onPinRegClick() {
        // Re-registration is offered only for a PIN already in use. It opens without requesting a
        // result, so the favourite is not changed afterwards.
        if(getDataManager().isUsePin()) {
            getNavigator().navigatePinRegActivity(false);
        } else {
            getNavigator().showErrorDialog(R.string.pin);
        }
    }

    public void onPatternRegClick() {
        if(getDataManager().isUsePattern()) {
            getNavigator().navigatePatternRegActivity(false);
        } else {
            getNavigator().showErrorDialog(R.string.pattern);
        }
    }

    public void onFavoriteVerifyClick() {
        getNavigator().showSelectAuthDialog();
    }

    public void setFavoriteVerify(AppConstants.AuthType favoriteVerify) {
        // Choosing pattern disables PIN and deletes the stored PIN, and choosing PIN does the
        // reverse. Biometric leaves both flags and stored values untouched.
        if(favoriteVerify == AppConstants.AuthType.AUTH_TYPE_PATTERN) {
            getDataManager().setUsePattern(true);
            getDataManager().setUsePin(false);
            getDataManager().setPrefLocalPin(null);
        } else if(favoriteVerify == AppConstants.AuthType.AUTH_TYPE_PIN) {
            getDataManager().setUsePattern(false);
            getDataManager().setUsePin(true);
            getDataManager().setPrefLocalPattern(null);
        }
        // The favourite is written for every value, including biometric and any type that matched
        // neither branch.
        getDataManager().setFavoriteVerify(favoriteVerify);
    }
}
