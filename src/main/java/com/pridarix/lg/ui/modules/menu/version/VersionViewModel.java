/*
 * Holds the version screen's values as observable strings for data binding. setData always
 * refreshes the device model, OS release and app version. It sets the user id and serial only when
 * DataManager returns an OTPInfo; otherwise those two keep their previous value, which is null on
 * the first call.
 */
package com.pridarix.lg.ui.modules.menu.version;

import android.os.Build;

import androidx.databinding.ObservableField;

import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.data.model.db.OTPInfo;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.rx.SchedulerProvider;

public class VersionViewModel extends BaseViewModel {
    /**
     * The fields are final so the binding always observes the same objects; calling set on one
     * notifies the layout that it changed.
     */
    private final ObservableField<String> modelName = new ObservableField<>();
    private final ObservableField<String> osVersion = new ObservableField<>();
    private final ObservableField<String> appVersion = new ObservableField<>();
    private final ObservableField<String> id = new ObservableField<>();
    private final ObservableField<String> serialNumber = new ObservableField<>();

    public VersionViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void setData() {
        modelName.set(Build.MODEL);
        osVersion.set(Build.VERSION.RELEASE);
        appVersion.set(getDataManager().getAppVersion());

        OTPInfo otpInfo = getDataManager().getOtpInfo();
        // With no OTP info stored, the id and serial fields are left untouched rather than
        // cleared.
        if (otpInfo != null) {
            id.set(otpInfo.getUserId());
            serialNumber.set(otpInfo.getSerial());
        }
    }

    /**
     * The getters hand out the observable fields themselves, not their values, so the layout can
     * subscribe to changes.
     */
    public ObservableField<String> getModelName() {
        return modelName;
    }

    public ObservableField<String> getOsVersion() {
        return osVersion;
    }

    public ObservableField<String> getAppVersion() {
        return appVersion;
    }

    public ObservableField<String> getId() {
        return id;
    }

    public ObservableField<String> getSerialNumber() {
        return serialNumber;
    }
}
