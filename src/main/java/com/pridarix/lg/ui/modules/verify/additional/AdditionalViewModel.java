/*
 * Forwards pattern and PIN clicks to the navigator and holds no state of its own. setNavigator
 * must have been called first, as the activity does in onCreate.
 */
package com.pridarix.lg.ui.modules.verify.additional;

import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.rx.SchedulerProvider;

public class AdditionalViewModel extends BaseViewModel<AdditionalNavigator> {

    public AdditionalViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onPatternClick() {
        getNavigator().pattern();
    }

    public void onPinClick() {
        getNavigator().pin();
    }
}
