/*
 * Checks a drawn pattern's hash against the stored one off the main thread and tells the navigator
 * the outcome. compare runs isPatternValid on the io scheduler; on a mismatch, processError counts
 * the failure through onError and reports either the count or the over-limit case, and in
 * management mode the over-limit case first runs deleteAll. Results reach the activity only
 * through getNavigator, and the mode set by setAuthMode decides which error counter is used.
 */
package com.pridarix.lg.ui.modules.verify.pattern;

import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.AnyAuthUtil;
import com.pridarix.lg.util.CustomLog;
import com.pridarix.lg.util.rx.SchedulerProvider;

import io.reactivex.Single;

import java.util.Arrays;

public class LockPatternViewModel extends BaseViewModel<LockPatternNavigator> {

    /**
     * Sentinel returned by onError once the limit is reached; it never clashes with a real count,
     * which is always positive.
     */
    private final int ERROR_COUNT_OVER = -1; //pref pattern error count max
    private int mMaxRetryCount;
    private AppConstants.AuthMode mAuthMode = null;
    /**
     * In-memory counter used outside management mode, so it restarts whenever a new view model is
     * created.
     */
    private int mErrorCount = 0;//패턴 비교 에러 카운터

    public LockPatternViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        mMaxRetryCount = getDataManager().getPatternMaxRetryCount();
    }

    public void setAuthMode(AppConstants.AuthMode mAuthMode) {
        this.mAuthMode = mAuthMode;
    }

    public void usePattern() {
        getDataManager().setUsePattern(true);
    }

    public void onCancelClick() {
        getNavigator().onCancelClick();
    }

    /**
     * Compares on the io scheduler and reports on the ui scheduler. Loading is cleared before the
     * result is handled, so the error handling that follows a wrong pattern keeps its own loading.
     */
    public void compare(byte[] pattern) {
        this.setIsLoading(true);
        getCompositeDisposable().add(Single.fromCallable(() -> isPatternValid(pattern))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnEvent((result, throwable) -> setIsLoading(false))
                .subscribe(result -> {
                    // Hands the hash bytes to AnyAuthUtil.resetByteArray once the comparison is
                    // done with them.
                    AnyAuthUtil.resetByteArray(new byte[][]{pattern});
                    if (result) {
                        //성공 
                        getDataManager().resetPatternErrorCount();
                        getNavigator().onSuccess();
                    } else {
                        //실패 
                        processError();
                    }
                }));
    }

    private boolean isPatternValid(byte[] pattern) {
        byte[] prefPattern = getDataManager().getPrefLocalPattern();

        // With no stored pattern every drawing counts as a mismatch.
        if (prefPattern != null) {
            return Arrays.equals(pattern, prefPattern);
        }

        return false;
    }


    private void processError() {
        this.setIsLoading(true);
        getCompositeDisposable().add(Single.fromCallable(() -> onError())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnEvent((result, throwable) -> setIsLoading(false))
                .subscribe(result -> {
                    // Management mode deletes stored data before the over-limit dialog; other
                    // modes show the dialog at once.
                    if (result == ERROR_COUNT_OVER) {//error count max
                        if(mAuthMode != null && mAuthMode == AppConstants.AuthMode.AUTH_MODE_MANAGEMENT) {
                            deleteAll();
                        }else{
                            getNavigator().showMaxErrorDialog();
                        }
                    } else {
                        getNavigator().showErrorDialog(result);
                    }
                }));
    }

    private void deleteAll() {
        setIsLoading(true);
        getCompositeDisposable().add(Single.fromCallable(()->{
            // Applies the stored database key before deleteAllOtpInfo runs, inside the same io
            // callable.
            byte[] key = getDataManager().getPrefDbKey();
            getDataManager().setDbEncryptionKey(key);
            return getDataManager().deleteAllOtpInfo();
        })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doFinally(()->setIsLoading(false))
                .subscribe(result -> {
                    CustomLog.d("deleteAll " + result);
                    getNavigator().showMaxErrorDialog();
                }));
    }

    /**
     * Management mode increments and reads the persisted count, and other modes use mErrorCount.
     * With a limit of 5, failures 1 to 4 return their count and the fifth returns
     * ERROR_COUNT_OVER.
     */
    private int onError() {
        int errorCount = 0;

        if(mAuthMode != null && mAuthMode == AppConstants.AuthMode.AUTH_MODE_MANAGEMENT){
            getDataManager().plusPatternErrorCount();
            errorCount = getDataManager().getPatternErrorCount();
        }else{
            errorCount = ++mErrorCount;
        }

        if (errorCount < mMaxRetryCount) {
            return errorCount;
        }

        return ERROR_COUNT_OVER;
    }
}
