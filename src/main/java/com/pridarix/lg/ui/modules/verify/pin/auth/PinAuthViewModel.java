/*
 * Decides whether an entered PIN matches the stored one and what follows a mismatch. compare reads
 * the stored PIN on the io scheduler and reports on the ui scheduler. A match resets the stored
 * PIN and pattern error counters, and a mismatch goes through processError and onError. In
 * management mode, failures are counted in the data manager, and reaching the limit deletes all
 * OTP entries before the max-error dialog; other modes count in memory and just show that dialog.
 */
package com.pridarix.lg.ui.modules.verify.pin.auth;

import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.ui.modules.verify.pin.PinViewModel;
import com.pridarix.lg.util.AnyAuthUtil;
import com.pridarix.lg.util.CustomLog;
import com.pridarix.lg.util.rx.SchedulerProvider;

import io.reactivex.Single;

import java.util.Arrays;

/**
 * PIN 입력 ViewModel
 */
public class PinAuthViewModel extends PinViewModel<PinAuthNavigator> {

    /**
     * Set by PinAuthActivity from its intent; null is handled like any non-management mode.
     */
    private AppConstants.AuthMode mAuthMode = null;

    // region Constant
    /*
     * PIN 인증시 에러 카운트 초과함
     */
    private final int ERROR_COUNT_OVER = -1;
    // endregion Constant

    // region Variables
    /* pin error count */
    private int mErrorCount = 0;
    /**
     * Read once in the constructor, so a later change in the data manager does not reach this
     * instance.
     */
    private int mMaxRetryCount;
    // endregion Variables

    public PinAuthViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        mMaxRetryCount = getDataManager().getPinMaxRetryCount();
    }

    @Override
    protected void onCompleteInputPin() {
        getNavigator().inputPin();
    }

    public void setAuthMode(AppConstants.AuthMode authMode) {
        mAuthMode = authMode;
    }

    /**
     * pin 번호 비교
     *
     * @param pin 인증 pin
     */
    public void compare(byte[] pin) {
        setIsLoading(true);
        // Reading and comparing run on the io scheduler, and the result is handled on the ui
        // scheduler, where the navigator can touch views; the loading flag is on for the whole
        // round trip.
        getCompositeDisposable().add(Single.fromCallable(() -> isPinValid(pin))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doFinally(() -> setIsLoading(false))
                .subscribe(isValid -> {
                    // 한 번 사용한 임의의 데이터(pin인증, pattern 인증 등등)는 삭제해 주는게 좋다.
                    AnyAuthUtil.resetByteArray(new byte[][]{pin});
                    if (isValid) {
                        // Pin 일치 처리
                        resetErrorCount();
                        getNavigator().onSuccess();
                    } else {
                        // Pin 오류 처리
                        processError();
                    }
                })
        );
    }

    private boolean isPinValid(byte[] pin) {
        byte[] savedPin = getDataManager().getPrefLocalPin();
        // A missing stored PIN counts as a mismatch; otherwise both arrays must have the same
        // length and the same bytes.
        return savedPin != null && Arrays.equals(pin, savedPin);
    }

    private void processError() {
        setIsLoading(true);
        getCompositeDisposable().add(Single.fromCallable(this::onError)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doFinally(() -> setIsLoading(false))
                .subscribe(errorCount -> {
                    if (errorCount == ERROR_COUNT_OVER) {
                        // PIN인증 최대 에러 카운트
                        if (mAuthMode != null && mAuthMode == AppConstants.AuthMode.AUTH_MODE_MANAGEMENT) {
                            // 전체 OTP 삭제
                            deleteAll();
                        } else {
                            getNavigator().showMaxErrorDialog();
                        }
                    } else {
                        getNavigator().showErrorDialog(errorCount);
                    }
                }));
    }

    private void deleteAll() {
        setIsLoading(true);
        getCompositeDisposable().add(Single.fromCallable(() -> {
            byte[] password = getDataManager().getPrefDbKey();
            // The database key from preferences is set before the delete, inside the same
            // background call.
            getDataManager().setDbEncryptionKey(password);

            return getDataManager().deleteAllOtpInfo();
        }).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doFinally(() -> setIsLoading(false))
                .subscribe(isDeleted -> {
                    CustomLog.d("deleteAll " + isDeleted);
                    getNavigator().showMaxErrorDialog();
                }));
    }

    /**
     * 에러 처리
     *
     * @return 에러 카운트
     */
    private int onError() {
        int pinErrorCount;
        if (mAuthMode != null && mAuthMode == AppConstants.AuthMode.AUTH_MODE_MANAGEMENT) {
            // Management mode increments and then rereads the stored counter, so failures from
            // earlier sessions count; other modes use mErrorCount, which starts at 0 for each new
            // view model.
            getDataManager().plusPinErrorCount();
            pinErrorCount = getDataManager().getPinErrorCount();
        } else {
            mErrorCount++;
            pinErrorCount = mErrorCount;
        }

        // Returns the count while it is below the limit; e.g. with a limit of 5, failures 1 to 4
        // return 1 to 4 and the fifth returns ERROR_COUNT_OVER.
        if (pinErrorCount < mMaxRetryCount) {
            return pinErrorCount;
        }

        return ERROR_COUNT_OVER;
    }

    /**
     * Runs only on a match; it resets the stored counters but leaves mErrorCount as it is.
     */
    private void resetErrorCount() {
        // 로그인 실패 count 초기화
        getDataManager().resetPinErrorCount();
        // Pattern 실패 count 초기화한다
        getDataManager().resetPatternErrorCount();
    }
}
