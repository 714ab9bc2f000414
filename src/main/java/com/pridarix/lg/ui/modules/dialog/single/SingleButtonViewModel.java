/*
 * Holds the message text bound into the single-button layout. It turns the button click into a
 * dismissDialog call on the navigator, which SingleButtonDialog sets to itself in onCreateView.
 */
package com.pridarix.lg.ui.modules.dialog.single;

import androidx.databinding.ObservableField;

import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.rx.SchedulerProvider;

public class SingleButtonViewModel extends BaseViewModel<SingleButtonCallback> {
    private final ObservableField<String> message = new ObservableField<>();

    public SingleButtonViewModel(DataManager dataManager,
                                 SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public ObservableField<String> getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message.set(message);
    }

    /**
     * Forwards the click to the navigator, which must be registered before the button can be used.
     */
    public void onButtonClick() {
        getNavigator().dismissDialog();
    }
}
