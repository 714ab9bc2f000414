/*
 * Holds one observable back flag for the help screen, false until GuideActivity.setUp calls
 * setBack(true); getBack returns the field itself, so bindings see every later change.
 */
package com.pridarix.lg.ui.modules.guide;

import androidx.databinding.ObservableField;

import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.rx.SchedulerProvider;

/**
 * <pre>
 * 도움말/가이드 ViewModel 입니다.
 *  associated {@link GuideActivity}
 * </pre>
 */
public class GuideViewModel extends BaseViewModel {

    private ObservableField<Boolean> back = new ObservableField<>(false);

    public GuideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public ObservableField<Boolean> getBack() {
        return back;
    }

    public void setBack(boolean b) {
        back.set(b);
    }
}
