/*
 * Holds the observable fields an update-notice layout binds to, and decides where the user goes
 * next. init fills the fields from a notice, or skips straight to the next screen when there is
 * none. The OK and cancel handlers either open the stored URL or fall through to the same
 * next-screen choice. That choice depends only on whether a DB key is stored in preferences.
 */
package com.pridarix.lg.ui.modules.update;

import androidx.databinding.ObservableField;

import com.pridarix.lg.R;
import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.data.model.network.UpdateNotice;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.rx.SchedulerProvider;

public class UpdateViewModel extends BaseViewModel<UpdateNavigator> {

    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> updateMessage = new ObservableField<>();
    public final ObservableField<String> version = new ObservableField<>();
    public final ObservableField<Boolean> isForce = new ObservableField<>();

    /**
     * Stays null unless init got a notice with a URL; onOkClick treats null as nothing to open and
     * moves on.
     */
    private String url = null;

    public UpdateViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void init(UpdateNotice notice) {
        if(notice != null) {
            String version = notice.getVersion();
            updateMessage.set(getDataManager().getString(R.string.update_message, version));
            this.version.set(version);
            this.url = notice.getUrl();
            this.content.set(notice.getContent());
            // "F" marks a forced update
            if(notice.getType().equals("F"))
                isForce.set(true);
            else
                isForce.set(false);
        } else {
            decideNextActivity();
        }
    }

    public void onOkClick() {
        if(this.url != null)
            getNavigator().navigateUpdate(this.url);
        else
            decideNextActivity();
    }

    public void onCancelClick() {
        decideNextActivity();
    }

    private void decideNextActivity() {
        setIsLoading(false);
        // Any non-null array, even an empty one, sends the user to OTP. A null array sends them to
        // ID input.
        byte[] keyId = getDataManager().getPrefDbKey();
        if(keyId !=null)
            getNavigator().navigateOTPActivity();
        else
            getNavigator().navigateIdInputActivity();
    }
}
