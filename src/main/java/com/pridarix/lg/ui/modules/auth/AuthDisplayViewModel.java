/*
 * Drives the screen that shows an incoming authentication push. setUp checks the intent's
 * AuthMessagingData against the stored OTP info. onDisplay then fills the title and message and
 * starts a per-second countdown to the push's end time. Every outcome goes to the navigator:
 * dialogs, the verify, auth or update screens, or the user-cancel flow. Two fields are shared
 * state read later by sendUserCancel and requestFido: mAuthMessagingData, stored by onDisplay, and
 * mAndroidPushType, set by setUp or the click handlers. Those two methods therefore need onDisplay
 * to have stored the data first.
 */
package com.pridarix.lg.ui.modules.auth;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pridarix.lg.R;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.data.model.auth.AuthMessagingData;
import com.pridarix.lg.data.model.network.UpdateNotice;
import com.pridarix.lg.data.model.network.UserCancelRequest;
import com.pridarix.lg.data.network.NetworkService;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.AnyAuthUtil;
import com.pridarix.lg.util.CustomLog;
import com.pridarix.lg.util.UpdateUtil;
import com.pridarix.lg.util.rx.SchedulerProvider;

public class AuthDisplayViewModel extends BaseViewModel<AuthDisplayNavigator> {

    /**
     * Holds the customer name, chosen by language at the end of onDisplay.
     */
    private final ObservableField<String> customerName = new ObservableField<>();
    /**
     * Remaining seconds of the countdown, in the same unit as maxProgress, so a progress bar can
     * run from the full lifetime down to zero.
     */
    private final ObservableField<Integer> progress = new ObservableField<>();
    /**
     * Remaining seconds as a two-digit string, for example 9 becomes "09"; it is set to "00" on
     * expiry.
     */
    private final ObservableField<String> mRemainSec = new ObservableField<>();
    private final ObservableBoolean mIsAppToApp = new ObservableBoolean(false);
    private final ObservableField<Integer> maxProgress = new ObservableField<>();
    private final ObservableField<String> title = new ObservableField<>();
    private final ObservableField<String> message = new ObservableField<>();
    /**
     * True only while the request can still be answered. onDisplay sets it when time remains, and
     * ok, expiry and errors clear it. setUp reads it to decide whether a notification yes may
     * proceed.
     */
    private final ObservableBoolean isLayoutVisible = new ObservableBoolean(false);
    /**
     * Stored by onDisplay after the title and message are set. sendUserCancel and requestFido read
     * it without a null check, so they need onDisplay to have reached that point first.
     */
    private AuthMessagingData mAuthMessagingData;

    /**
     * At most one timer runs, because onClear cancels the old one before onDisplay starts another.
     */
    private CountDownTimer mCountDownTimer = null;
    /**
     * Sent to the server and the auth screen: notification for setUp actions, screen for button
     * taps. It stays null until one of those sets it.
     */
    private String mAndroidPushType = null;

    public AuthDisplayViewModel(DataManager dataManager,
                                SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public ObservableField<Integer> getProgress() {
        return progress;
    }

    public ObservableField<String> getRemainSec() {
        return mRemainSec;
    }

    public ObservableBoolean isAppToApp() {
        return mIsAppToApp;
    }

    public ObservableField<Integer> getMaxProgress() {
        return maxProgress;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getMessage() {
        return message;
    }

    public ObservableBoolean getIsLayoutVisible() {
        return isLayoutVisible;
    }

    /**
     * Validation runs first. Invalid data returns before the action is read, so a notification
     * yes/no tap on unknown data only shows the error. A yes on a push that onDisplay could not
     * show (expired or unreadable) only shows its dialog too.
     */
    public void setUp(Intent intent) {
        AuthMessagingData pushData = intent.getParcelableExtra(AppConstants.EXTRA_AUTH_DATA);

        if (isDataValid(pushData)) {
            onDisplay(pushData);
        } else {
            getNavigator().showDialog(getDataManager().getString(R.string.push_user_do_not_exists),
                    () -> getNavigator().onFinishActivity());
            return;
        }

        String action = intent.getAction();
        CustomLog.d("action : " + action);

        // A null action skips this block, which leaves the push type for the on-screen buttons to
        // set.
        if (action != null) {
            mAndroidPushType = AppConstants.PUSH_TYPE_NOTIFICATION;
            if (action.equals(AppConstants.ACTION_PUSH_YES)) {
                getNavigator().cancelNotification();
                // A yes is acted on only if onDisplay left the request open. Loading stays on
                // until the delayed step in ok clears it.
                if (isLayoutVisible.get()) {
                    setIsLoading(true);
                    ok();
                }
            } else if (action.equals(AppConstants.ACTION_PUSH_NO)) {
                getNavigator().cancelNotification();
                cancel();
            }
        }
    }

    public void onOkClick() {
        mAndroidPushType = AppConstants.PUSH_TYPE_SCREEN;
        ok();
    }

    public void onCancelClick() {
        mAndroidPushType = AppConstants.PUSH_TYPE_SCREEN;
        cancel();
    }

    /**
     * onDisplay also calls this before it starts a timer, so running setUp again never leaves two
     * timers ticking.
     */
    public void onClear() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * showCancelDialog picks the end step: true shows the user-cancel dialog, false finishes the
     * activity. Success and failure of the request take the same step, and only a null or empty
     * URL shows the url error instead.
     */
    public void sendUserCancel(boolean showCancelDialog) {
        String authUrl = mAuthMessagingData.getAuthUrl();
        String userId = mAuthMessagingData.getUserId();
        String customerCode = mAuthMessagingData.getCustomerCode();

        if (authUrl != null && !authUrl.isEmpty()) {
            setIsLoading(true);
            // Kept in the composite disposable. doFinally clears loading whether the call
            // succeeds, fails or is disposed.
            getCompositeDisposable().add(
                    getDataManager().makeNetworkService(AnyAuthUtil.getBaseURL(authUrl), NetworkService.class)
                            .sendFidoUserCancel(new UserCancelRequest(AnyAuthUtil.getCustomerInfo(customerCode, userId), this.mAndroidPushType))
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .doFinally(() -> setIsLoading(false))
                            .subscribe(response -> {
                                        CustomLog.d("response : " + response);
                                        if (showCancelDialog) {
                                            getNavigator().showUserCancelDialog();
                                        } else {
                                            getNavigator().onFinishActivity();
                                        }
                                    },
                                    throwable -> {
                                        CustomLog.d("throwable : " + throwable.toString());
                                        // 이유 관계없이 Navigate
                                        if (showCancelDialog) {
                                            getNavigator().showUserCancelDialog();
                                        } else {
                                            getNavigator().onFinishActivity();
                                        }
                                    })
            );
        } else {
            getNavigator().showDialog(getDataManager().getString(R.string.url_error),
                    () -> getNavigator().onFinishActivity());
        }
    }

    public void success() {
        requestFido();
    }

    /**
     * When UpdateUtil.compareVer returns false, this cancels as a screen tap and then opens the
     * update screen. A null version on either side skips the check entirely.
     */
    public void compareVer(UpdateNotice data) {
        String appVer = getDataManager().getAppVersion();
        String serverUpdateVer = data.getVersion();

        if (appVer != null && serverUpdateVer != null) {
            if (!UpdateUtil.compareVer(appVer, data.getVersion())) {
                onCancelClick();
                getNavigator().navigateUpdateActivity();
            }
        }
    }

    /**
     * Hides the request at once. After 300 ms on the calling thread's looper, it clears loading
     * and opens the verify screen.
     */
    private void ok() {
        isLayoutVisible.set(false);

        Handler handler = new Handler();
        handler.postDelayed(() -> {
            setIsLoading(false);
            getNavigator().navigateVerifyActivity();
        }, 300);
    }

    /**
     * Clears loading and hands the cancel to the navigator's onUserCancel with false.
     */
    private void cancel() {
        setIsLoading(false);
        getNavigator().onUserCancel(false);
    }

    /**
     * Sets the DB encryption key from preferences before the OTP lookup. The user is valid only if
     * OTP info exists under the name combined from customer code and user id. Any exception,
     * including one from a null pushData, counts as invalid.
     */
    private boolean isDataValid(AuthMessagingData pushData) {
        try {
            getDataManager().setDbEncryptionKey(getDataManager().getPrefDbKey());

            String customerCode = pushData.getCustomerCode();
            String userId = pushData.getUserId();

            CustomLog.d(String.format("userId:%s, customerCode:%s", userId, customerCode));
            String userName = AnyAuthUtil.getCustomerInfo(customerCode, userId);

            return getDataManager().getOtpInfoByUserId(userName) != null;
        } catch (Exception ignore) {
        }

        return false;
    }

    /**
     * Start and end times arrive as strings of epoch milliseconds. A parse failure or any other
     * exception hides the layout and shows the error dialog with the exception's message.
     */
    private void onDisplay(AuthMessagingData data) {
        try {
            title.set(AnyAuthUtil.getPushLocArgs(data.getTitleLocArgs()));
            message.set(AnyAuthUtil.getPushLocArgs(data.getBodyLocArgs()));

            mAuthMessagingData = data;

            long startTimeMillis = Long.parseLong(data.getStartTime());
            long endTimeMillis = Long.parseLong(data.getEndTime());
            // Adding the server time gap moves the device clock onto server time, so expiry is
            // judged against the server's clock.
            long currentTimeMillis = System.currentTimeMillis() + getDataManager().getServerTimeGap();

            // Whole seconds of the push's full lifetime, for example start 1,000 and end 61,000
            // give 60.
            maxProgress.set((int) ((endTimeMillis - startTimeMillis) / 1000L));

            if (currentTimeMillis > endTimeMillis) {
                isLayoutVisible.set(false);

                // 만료 되었습니다.
                progress.set(0);
                mRemainSec.set(String.format("%02d", 0));
                getNavigator().showDialog(getDataManager().getString(R.string.push_expired),
                        () -> getNavigator().onFinishActivity());
            } else {
                isLayoutVisible.set(true);

                onClear();

                long remainingMilliSecond = endTimeMillis - currentTimeMillis;
                // Integer division truncates first: 45,700 ms left gives 45 seconds and a 45,000
                // ms timer. Less than one second left gives a 0 ms timer.
                int remainingSecond = Math.round(remainingMilliSecond / 1000L);  // 잔여 시간 계산
                mCountDownTimer = new CountDownTimer(remainingSecond * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Ticks every 1,000 ms. A millisUntilFinished of 9,400 gives 9, shown as
                        // "09".
                        int second = (int) (millisUntilFinished / 1000);
                        progress.set(second);
                        mRemainSec.set(String.format("%02d", second));

                        CustomLog.d(String.format("%02d", second));
                    }

                    @Override
                    public void onFinish() {
                        // 만료 되었습니다.
                        isLayoutVisible.set(false);
                        progress.set(0);
                        mRemainSec.set(String.format("%02d", 0));
                        getNavigator().showDialog(getDataManager().getString(R.string.push_expired),
                                () -> getNavigator().onFinishActivity());
                    }
                }.start();
            }

            // Runs after either branch, including when the push has already expired.
            customerName.set(AnyAuthUtil.getNameByLanguage(data.getCustomerName()));
        } catch (Exception e) {
            isLayoutVisible.set(false);
            // 에러가 발생하였습니다.
            getNavigator().showDialog(getDataManager().getString(R.string.msg_exception, e.getMessage()),
                    () -> getNavigator().onFinishActivity());
        }
    }

    /**
     * Passes the auth URL, the combined customer-code and user-id name, and the push type to the
     * auth screen. A null or empty URL shows the url error and then finishes.
     */
    private void requestFido() {
        String authUrl = mAuthMessagingData.getAuthUrl();
        String userId = mAuthMessagingData.getUserId();
        String customerCode = mAuthMessagingData.getCustomerCode();

        if (authUrl != null && !authUrl.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString(AppConstants.BUNDLE_AUTH_URL, authUrl);
            bundle.putString(AppConstants.BUNDLE_USER_NAME, AnyAuthUtil.getCustomerInfo(customerCode, userId));
            bundle.putString(AppConstants.BUNDLE_PUSH_TYPE, mAndroidPushType);
            getNavigator().navigateAuthActivity(bundle);
        } else {
            getNavigator().showDialog(getDataManager().getString(R.string.url_error),
                    () -> getNavigator().onFinishActivity());
        }
    }
}
