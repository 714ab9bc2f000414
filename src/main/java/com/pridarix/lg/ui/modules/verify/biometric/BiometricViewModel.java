/*
 * Bridges the biometric screen to DataManager. The click goes to the navigator, and the activity
 * calls back here to store the result of a successful prompt.
 */
package com.pridarix.lg.ui.modules.verify.biometric;

import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.rx.SchedulerProvider;

public class BiometricViewModel extends BaseViewModel<BiometricNavigator> {
    public BiometricViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onBiometricClick() {
        getNavigator().biometric();
    }

    /**
     * Called after a successful prompt in verify mode; clears both the PIN and the pattern error
     * counts.
     */
    public void resetErrorCount() {
        getDataManager().resetPinErrorCount();
        getDataManager().resetPatternErrorCount();
    }

    public void useBiometric() {
        getDataManager().setUseFinger(true);
    }
}
