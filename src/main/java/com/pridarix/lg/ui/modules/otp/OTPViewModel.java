/*
 * Produces the time-based OTP shown on screen and keeps its countdown in step with the server
 * clock. The constructor reads the customer code, gateway URL, preference key name and
 * time-convert value. load then unlocks the encrypted database with the stored key and copies the
 * secret key, digit count, cycle and FIDO status out of it. Once secretKey is set, startTimer runs
 * update every second, writing the code, progress and seconds left into observable fields. For
 * FIDO-issued users, checkFcmId registers a changed push token with the server found through the
 * gateway.
 */
package com.pridarix.lg.ui.modules.otp;

import android.os.Build;

import androidx.databinding.ObservableField;

import com.alnolia.biotp.common.data.DeviceIdentifier;
import com.alnolia.biotp.util.HexConvert;
import com.alnolia.otp.Otp;
import com.pridarix.lg.LGInterface;
import com.pridarix.lg.R;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.data.local.OTPCoreHelper;
import com.pridarix.lg.data.model.db.OTPInfo;
import com.pridarix.lg.data.model.network.CustomerCodeResponse;
import com.pridarix.lg.data.network.NetworkService;
import com.pridarix.lg.fcm.FCMUtil;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.AnyAuthUtil;
import com.pridarix.lg.util.CrashlyticsUtil;
import com.pridarix.lg.util.CustomLog;
import com.pridarix.lg.util.MGWUtil;
import com.pridarix.lg.util.rx.SchedulerProvider;

import java.security.InvalidParameterException;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class OTPViewModel extends BaseViewModel<OTPNavigator> {

    public OTPViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        init();
    }

    /**
     * remainSec, otp and progress are written by update on the timer's thread; max is set once in
     * load.
     */
    public final ObservableField<String> remainSec = new ObservableField<>();
    public final ObservableField<String> otp = new ObservableField<>();
    public final ObservableField<Integer> progress = new ObservableField<>();
    public final ObservableField<Integer> max = new ObservableField<>();

    private String mCustomerCode;
    private String mMgwUrl;
    private String mPrefDbKeyName;
    private byte[] secretKey;
    private int digit;
    private int cycle;
    private Timer timer;
    private TimerTask timerTask;
    private boolean isFidoIssued = false;
    private String customerInfo = null;

    /**
     * Zero means init could not read it, and load treats that as missing data.
     */
    private long mTimeConvertValue = 0;

    public void onCallCenterClick() {
        getNavigator().navigateHelpActivity();
    }

    public void load() {
        CustomLog.d("SET Database DATA");

        // All of these come from init. If it failed they stay null or zero, so the screen ends
        // here instead of generating codes.
        if (mPrefDbKeyName == null || mCustomerCode == null || mTimeConvertValue == 0) {
            getNavigator().showSingleButtonDialog(R.string.fail_get_data, () -> getNavigator().finishAll());
            return;
        }

        try {
            // The key name selects a stored key that must be applied before the encrypted OTP
            // record can be read.
            byte[] encryptionKey = getDataManager().getPrefDbKey(mPrefDbKeyName);
            getDataManager().setDbEncryptionKey(encryptionKey);

            OTPInfo otpInfo = getDataManager().getOtpInfo();

            CustomLog.d("getCustomerInfo : " + otpInfo.getCustomerInfo());
            CustomLog.d("getUserId : " + otpInfo.getUserId());
            CustomLog.d("getCustomerCode : " + otpInfo.getCustomerCode());

            // A record for a different customer is treated like a decryption failure and ends in
            // the same dialog below.
            if (!mCustomerCode.equals(otpInfo.getCustomerCode())) {   //다른 고객 정보
                throw new InvalidParameterException("OTPInfo CustomerCode Error : " + mCustomerCode);
            }
            // secretKey stays null unless this conversion succeeds, and startTimer does nothing
            // while it is null, so a failed load shows no code.
            secretKey = HexConvert.asByte(otpInfo.getOtpKey());
            digit = otpInfo.getDigit();
            cycle = otpInfo.getCycle();
            isFidoIssued = otpInfo.isFidoIssued();
            customerInfo = otpInfo.getCustomerInfo();

            // max is the full period length, the upper bound for the progress value set in update.
            max.set(getCreateSec());

        } catch (Exception e) {
            CrashlyticsUtil.logException(null, e);
            getNavigator().showSingleButtonDialog(R.string.fail_decrypt_db, () -> getNavigator().finishAll());
        }
    }

    public void checkFcmId() {
        // isFidoIssued is only set by load, so this check is skipped unless load ran first and
        // succeeded.
        if (isFidoIssued && getDataManager().isNetworkConnected()) {
            FCMUtil.getTokenId(token -> {
                if (token != null) {
                    final String savedToken = getDataManager().getFCMTokenId();
                    CustomLog.d(String.format("savedToken [%s]", savedToken));
                    // Sends when nothing is saved yet or the new token differs; an unchanged token
                    // does nothing.
                    if ((savedToken != null && !token.equals(savedToken)) || savedToken == null) {
                        CustomLog.d(String.format("Change FCM ID [%s]", token));
                        setIsLoading(true);
                        MGWUtil mgwUtil = new MGWUtil(getDataManager(), getSchedulerProvider(), getCompositeDisposable());
                        // The customer-code lookup supplies the FIDO server URL that the token is
                        // sent to.
                        mgwUtil.requestCustomerCode(mMgwUrl, mCustomerCode, new MGWUtil.CustomerCodeListener() {
                            @Override
                            public void onSuccess(CustomerCodeResponse resp) {
                                setIsLoading(false);
                                if (resp != null && resp.getFidoUrl() != null) {
                                    sendFidoTokenId(resp.getFidoUrl(), token);
                                }
                            }

                            @Override
                            public void onFail(Throwable t) {
                                //여기서 실패는 무시한다.
                                setIsLoading(false);
                            }
                        });
                    }
                }
            });
        }
    }

    public void checkBatteryOptimizations() {
        // Battery-optimization exemptions exist from Android 6.0 (M), so older releases skip the
        // prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && isFidoIssued
                && getDataManager().isIgnoringBatteryOptimizations() == false) {
            getNavigator().navigateIgnoreBatteryOptimizations();
        }
    }

    /**
     * Both references are cleared, so a repeated call, as in onPause then onDestroy, does nothing
     * the second time.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    public void startTimer() {
        if (secretKey != null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    update();
                }
            };

            timer = new Timer();
            // Runs update right away and then every 1000 ms on the Timer's background thread.
            timer.scheduleAtFixedRate(timerTask, 0, 1000);
        }
    }

    /**
     * Seconds field (0..59) of the wall clock shifted by timeGap milliseconds; with a gap of 2500
     * ms at 12:00:58.0 it returns 0.
     */
    private int getCurrentSec(long timeGap) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis() + timeGap);
        return now.get(Calendar.SECOND);
    }

    private int getCreateSec() {
        // cycle picks the period: 1 gives 30 s, 2 gives 15 s, and 0 or any other value gives 60 s.
        switch (cycle) {
            case 1:
                return 30;
            case 2:
                return 15;
            case 0:
            default:
                return 60;
        }
    }

    public void update() {
        int createSec = getCreateSec();
        // Seconds left in the period, the steps starting on the minute. With createSec 30 at
        // second 10: 30 - 10 % 30 = 20. At second 30 it is 30. With createSec 60 the range is 1..60.
        int mod = createSec - getCurrentSec(getDataManager().getServerTimeGap()) % createSec;
        // The code is regenerated on every tick, not only when the period rolls over.
        otp.set(displayOTP(Otp.generateOTP(secretKey, digit, cycle, getDataManager().getServerTimeGap(), mTimeConvertValue)));
        progress.set(mod);
        remainSec.set(String.format("%02d", mod));
    }

    /**
     * Splits a six-digit code into two groups, so "123456" shows as "123 456". Other lengths pass
     * through unchanged, and null shows as "000 000".
     */
    private String displayOTP(String otp) {
        if (otp != null) {
            if (otp.length() == 6) {
                otp = String.format("%s %s", otp.substring(0, 3), otp.substring(3));
            }
        } else {
            otp = String.format("%03d %03d", 0, 0);
        }
        return otp;
    }

    private void sendFidoTokenId(String url, final String fcmToken) {
        setIsLoading(true);
        // The device identifier supplies both the id and the code sent below.
        final DeviceIdentifier deviceIdentifier = getDataManager().getDeviceId();
        CustomLog.d("mUserName: " + customerInfo);
        CustomLog.d("getFCMTokenId: " + fcmToken);
        CustomLog.d("getPackageName: " + getDataManager().getPackageName());
        CustomLog.d("getDeviceCode: " + deviceIdentifier.getDeviceCode());

        // doFinally clears the loading flag on both success and error. A failure, like a reply
        // other than success, leaves the token to be sent again next time.
        getCompositeDisposable().add(getDataManager().makeNetworkService(AnyAuthUtil.getBaseURL(url), NetworkService.class).sendFidoTokenId(
                AnyAuthUtil.encodeToBase64(customerInfo),
                AnyAuthUtil.encodeToBase64(fcmToken),
                AnyAuthUtil.encodeToBase64(getDataManager().getPackageName()),
                AnyAuthUtil.encodeToBase64(deviceIdentifier.getDeviceId()),
                AnyAuthUtil.encodeToBase64(deviceIdentifier.getDeviceCode()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doFinally(() -> setIsLoading(false))
                .subscribe(response -> {
                    CustomLog.d(String.format("getReturnCode[%s]", response.getReturnCode()));
                    CustomLog.d(String.format("getMsg[%s]", response.getMsg()));
                    // The token is stored only on success, so after any other reply checkFcmId
                    // sends it again next time.
                    if (response.getReturnCode().equals(AppConstants.MGW_SUCCESS)) {
                        getDataManager().setFCMTokenId(fcmToken);
                        getDataManager().setFidoPushRegistered(true, customerInfo);
                    }
                }, throwable -> CustomLog.d("throwable : " + throwable.toString())));
    }

    /**
     * Called from the constructor. Any exception is only logged, leaving the fields null or zero
     * for load to reject.
     */
    private void init() {
        try {
            LGInterface lgInterface = OTPCoreHelper.getInstance().getLGInterface();

            mCustomerCode = lgInterface.getCustomerCode();
            mMgwUrl = lgInterface.getMgwUrl();
            mPrefDbKeyName = lgInterface.getPrefDbKey();
            mTimeConvertValue = lgInterface.getTimeConvertValue();
        } catch (Exception e) {
            CrashlyticsUtil.logException(null, e);
        }
    }
}
