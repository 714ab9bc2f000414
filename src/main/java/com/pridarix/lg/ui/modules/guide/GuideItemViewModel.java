/*
 * Holds the description text of one help page in an observable field that starts with no value;
 * setData replaces it, and bindings that read getDesc are notified when it changes.
 */
package com.pridarix.lg.ui.modules.guide;

import androidx.databinding.ObservableField;

import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.rx.SchedulerProvider;

/**
 * <pre>
 * 도움말/가이드 상세내용 ViewModel 입니다.
 *  associated {@link GuideItemFragment}
 * </pre>
 */
public class GuideItemViewModel extends BaseViewModel {

    private ObservableField<String> desc = new ObservableField<>();

    public GuideItemViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void setData(String desc) {
        this.desc.set(desc);
    }

    public ObservableField<String> getDesc() {
        return desc;
    }
}
