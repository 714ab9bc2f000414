/*
 * Chooses which verification screen VerifyActivity opens next from settings stored in DataManager,
 * and saves a registered pattern. Each decision goes back through the navigator, so setNavigator
 * must have been called before registration or authentication.
 */
package com.pridarix.lg.ui.modules.verify;

import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.CustomLog;
import com.pridarix.lg.util.rx.SchedulerProvider;

public class VerifyViewModel extends BaseViewModel<VerifyNavigator> {
    public VerifyViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void registration(){
        // Only a return of exactly 0 leads to biometric registration; any other value skips to the
        // additional-choice screen.
        if(getDataManager().canBiometricAuthenticate() == 0) {
            getNavigator().navigateBiometricRegActivity();
        } else {
            getNavigator().navigateAdditionalActivity();
        }
    }

    public void authentication() {
        AppConstants.AuthType authType = getDataManager().getFavoriteVerify();
        decideNextAuthActivity(authType);
    }

    public void saveLocalPattern(byte[] pattern) {
        // A null pattern leaves any stored pattern untouched.
        if(pattern != null)
            getDataManager().setPrefLocalPattern(pattern);
    }

    private void decideNextAuthActivity(AppConstants.AuthType authType) {
        CustomLog.d("authType : "+authType);

        // A null or unlisted type matches no branch, so nothing opens.
        if(authType == AppConstants.AuthType.AUTH_TYPE_PIN) {
            getNavigator().navigatePinAuthActivity();
        } else if(authType == AppConstants.AuthType.AUTH_TYPE_PATTERN) {
            getNavigator().navigatePatternAuthActivity();
        } else if(authType == AppConstants.AuthType.AUTH_TYPE_BIOMETRIC) {
            getNavigator().navigateBiometricAuthActivity();
        }

    }
}
