/*
 * Holds the dialog's message as an observable field for data binding and passes both button clicks
 * on to the navigator, which TwoButtonDialog sets to itself. Both click methods use getNavigator()
 * without a null check.
 */
package com.pridarix.lg.ui.modules.dialog.two;

import androidx.databinding.ObservableField;

import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.rx.SchedulerProvider;

public class TwoButtonViewModel extends BaseViewModel<TwoButtonCallback> {

    private final ObservableField<String> message = new ObservableField<>();

    public TwoButtonViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public ObservableField<String> getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message.set(message);
    }

    public void onOkButtonClick() {
        getNavigator().onOkButtonClick();
    }

    public void onCancelButtonClick() {
        getNavigator().onCancelButtonClick();
    }
}
