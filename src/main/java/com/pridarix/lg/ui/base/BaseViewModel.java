/*
 * Holds what every screen's view model shares: the DataManager and SchedulerProvider passed in by
 * the subclass constructor, one CompositeDisposable for RxJava subscriptions, an observable
 * loading flag and title text for layouts to bind, and a navigator of type N. Subclasses add their
 * subscriptions to the composite, and onCleared disposes them all when the ViewModel is discarded.
 */
package com.pridarix.lg.ui.base;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the screens' view models: the shared DataManager and schedulers, the subscriptions that
 * end with the view model, the navigator (the screen), the loading flag and the title text.
 */
public abstract class BaseViewModel<N> extends ViewModel {

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;
    private final ObservableBoolean mIsLoading = new ObservableBoolean();
    private final ObservableField<String> titleText = new ObservableField<>();
    /**
     * Null until setNavigator is called; onCleared does not reset it.
     */
    private N mNavigator;

    public BaseViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        // After this, anything added to the same CompositeDisposable is disposed at once, so no
        // work should be started on a cleared view model.
        mCompositeDisposable.dispose();
        super.onCleared();
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * ObservableBoolean notifies only when the value changes, so setting the same value again
     * updates no view.
     */
    public void setIsLoading(boolean isLoading) {
        mIsLoading.set(isLoading);
    }

    public ObservableField<String> getTitleText() {
        return titleText;
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public N getNavigator() {
        return mNavigator;
    }

    public void setNavigator(N navigator) {
        this.mNavigator = navigator;
    }
}
