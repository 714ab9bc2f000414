/*
 * Drives the settings menu. It handles time sync, the verification-settings entry, FIDO
 * activation, and navigation to the version and help screens. Time sync fetches a server clock
 * value and stores its offset from the device clock. FIDO activation first resolves the customer
 * code and MGW URL that init reads at construction. It then asks the MGW for a FIDO URL, fetches a
 * real user id when the stored one is the default, and passes everything to RegistrationHelper
 * before opening the add-verify screen. Results and failures reach the user through MenuNavigator
 * dialogs and snackbars.
 */
package com.pridarix.lg.ui.modules.menu;

import com.pridarix.lg.BuildConfig;
import com.pridarix.lg.LGInterface;
import com.pridarix.lg.R;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.data.local.OTPCoreHelper;
import com.pridarix.lg.data.local.RegistrationHelper;
import com.pridarix.lg.data.model.db.OTPInfo;
import com.pridarix.lg.data.model.network.CustomerCodeResponse;
import com.pridarix.lg.data.network.NetworkService;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.AnyAuthUtil;
import com.pridarix.lg.util.CustomLog;
import com.pridarix.lg.util.MGWUtil;
import com.pridarix.lg.util.rx.SchedulerProvider;

import java.io.DataInputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class MenuViewModel extends BaseViewModel<MenuNavigator> {
    /**
     * Set once by init during construction and left null if reading them fails; requestFido
     * refuses to run unless both are non-null.
     */
    private String mMgwUrl;
    private String mCustomerCode;
    /**
     * Calls init here so the MGW URL and customer code are already loaded before any click handler
     * can call requestFido.
     */
    public MenuViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        init();
    }

    public void onTimeSyncClick() {
        // Without a network, a dialog is shown and no request is made.
        if (getDataManager().isNetworkConnected()) {
            setIsLoading(true);
            // The request runs on the IO scheduler and its result is delivered on the UI
            // scheduler. Adding it to the composite disposable ties it to the view model's
            // disposables.
            getCompositeDisposable().add(
                    getDataManager()
                            .makeNetworkService(
                                    BuildConfig.TIME_URL,
                                    NetworkService.class)
                            .requestServerTime()
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .doFinally(
                                    () -> {
                                        // doFinally clears the loading state after success and
                                        // after error alike, so neither handler has to do it.
                                        setIsLoading(false);
                                    })
                            .subscribe(
                                    responseBody -> {
                                        // A response that arrives but cannot be parsed still
                                        // counts as a failed sync, and the snackbar shows the fail
                                        // message.
                                        boolean isSuccess = setServerTimeGap(responseBody);
                                        getNavigator().showSnackbar(isSuccess ? getDataManager().getString(R.string.time_sync_success) : getDataManager().getString(R.string.time_sync_fail));
                                    },
                                    throwable ->
                                    {
                                        CustomLog.d(throwable.toString());
                                        getNavigator().showSnackbar(getDataManager().getString(R.string.time_sync_fail));
                                    }));
        } else {
            getNavigator().showSingleButtonDialog(getDataManager().getString(R.string.msg_unavailable_network), null);
        }
    }

    public void onAuthSettingClick() {
        // Verification settings open only once FIDO is fully registered; see isFidoIssued for the
        // two conditions.
        if(isFidoIssued()) {
            getNavigator().navigateVerifyActivity();
        } else {
            getNavigator().showSingleButtonDialog(getDataManager().getString(R.string.no_fido_reg), null);
        }
    }

    public void onFidoActiveClick() {
        if(isFidoIssued()) {
            getNavigator().showSingleButtonDialog(getDataManager().getString(R.string.already_fido_reg), null);
        } else {
            if(getDataManager().isNetworkConnected()) {
                // Before a new registration, the stored pattern and PIN are cleared and all three
                // use flags are switched off. The new registration therefore starts with no local
                // verification method enabled.
                getDataManager().setPrefLocalPattern(null);
                getDataManager().setPrefLocalPin(null);
                getDataManager().setUsePattern(false);
                getDataManager().setUsePin(false);
                getDataManager().setUseFinger(false);
                requestFido();
            } else {
                getNavigator().showSingleButtonDialog(getDataManager().getString(R.string.msg_unavailable_network), null);
            }
        }
    }

    public void onAppVersionClick() {
        getNavigator().navigateVersionActivity();
    }

    public void onHelpClick() {
        getNavigator().navigateHelpActivity();
    }

    /**
     * Turns off fingerprint use and moves the favourite to pattern, or else to PIN. If neither is
     * in use, the stored favourite is left unchanged.
     */
    public void clearFavoriteVerify() {
        getDataManager().setUseFinger(false);
        if(getDataManager().isUsePattern()) {
            getDataManager().setFavoriteVerify(AppConstants.AuthType.AUTH_TYPE_PATTERN);
        } else if(getDataManager().isUsePin()) {
            getDataManager().setFavoriteVerify(AppConstants.AuthType.AUTH_TYPE_PIN);
        }
    }

    /**
     * Picks the favourite in priority order biometric, then pattern, then PIN, keeping the old
     * value if none is in use. It opens the FIDO registration screen in every case.
     */
    public void setFavoriteVerifyWithFidoReg() {
        if(getDataManager().isUseFinger()) {
            getDataManager().setFavoriteVerify(AppConstants.AuthType.AUTH_TYPE_BIOMETRIC);
        } else if(getDataManager().isUsePattern()) {
            getDataManager().setFavoriteVerify(AppConstants.AuthType.AUTH_TYPE_PATTERN);
        } else if(getDataManager().isUsePin()) {
            getDataManager().setFavoriteVerify(AppConstants.AuthType.AUTH_TYPE_PIN);
        }
        getNavigator().navigateFidoRegActivity();
    }

    public void navigateAdditionalVerify() {
        // A PIN favourite selects the go-to-PIN message. Any other favourite, including biometric,
        // selects the go-to-pattern message.
        String message = getDataManager().getFavoriteVerify() == AppConstants.AuthType.AUTH_TYPE_PIN ?
                getDataManager().getString(R.string.error_biometric_over_go_pin) :
                getDataManager().getString(R.string.error_biometric_over_go_pattern);
        // The verify screen opens only from the dialog's button callback, after the user
        // acknowledges the message.
        getNavigator().showSingleButtonDialog(message, () -> getNavigator().navigateVerifyActivity());
    }

    /**
     * Both the issued flag and the push-registered flag must be set. A missing OTPInfo also yields
     * false.
     */
    private boolean isFidoIssued() {
        OTPInfo otpInfo = getDataManager().getOtpInfo();
        if(otpInfo != null && otpInfo.isFidoIssued() && otpInfo.isFidoPushRegistered()) {
            return true;
        }
        return false;
    }

    private boolean setServerTimeGap(ResponseBody responseBody) {
        try {
            // The time server replies with its current time as 8 bytes; fewer fail the sync.
            InputStream inputStream = responseBody.byteStream();
            byte[] buffer = new byte[8];
            new DataInputStream(inputStream).readFully(buffer);
            // With the gap defined as server minus client, a server value of 5000 against a client
            // value of 4200 stores 800. A positive gap means the device clock is behind the
            // server.
            long serverTime = AnyAuthUtil.bytesToLong(buffer);
            long clientTime = System.currentTimeMillis();
            long gap = serverTime - clientTime;
            getDataManager().setServerTimeGap(gap);
            CustomLog.d(String.format("serverTime[%d], clientTime[%d], gap[%d]", serverTime, clientTime, gap));
            return true;
        } catch (Exception e) {
        } finally {
            // The body is closed in finally, so it is released whether parsing succeeded or threw.
            responseBody.close();
        }
        return false;
    }

    private void requestFido() {
        // If init failed to read either value, the dialog's callback calls finishAll instead of
        // attempting a request.
        if(mMgwUrl != null && mCustomerCode != null) {
            setIsLoading(true);
            new MGWUtil(getDataManager(), getSchedulerProvider(), getCompositeDisposable()).requestCustomerCode(mMgwUrl, mCustomerCode, new MGWUtil.CustomerCodeListener() {
                @Override
                public void onSuccess(CustomerCodeResponse customerCodeResponse) {
                    CustomLog.d(customerCodeResponse.toString());
                    // Loading is cleared here, then requestUserId may set it again for its own
                    // request.
                    setIsLoading(false);
                    if(customerCodeResponse.getFidoUrl() != null) {
                        OTPInfo otpInfo = getDataManager().getOtpInfo();
                        if(otpInfo != null) {
                            // A user id equal to the default placeholder has to be replaced from
                            // the FIDO server before registration. Any other id is used as is.
                            if(otpInfo.getUserId().equals(AppConstants.DEFAULT_USER_ID)) {
                                requestUserId(otpInfo.getSerial(), customerCodeResponse);
                            } else {
                                registrationFido(otpInfo.getUserId(), customerCodeResponse);
                            }
                        } else {
                            getNavigator().showSingleButtonDialog(getDataManager().getString(R.string.resp_cd_none), null);
                        }
                    } else {
                        getNavigator().showSingleButtonDialog(getDataManager().getString(R.string.not_support_customer), null);
                    }
                }

                @Override
                public void onFail(Throwable throwable) {
                    setIsLoading(false);
                    getNavigator().showSingleButtonDialog(getDataManager().getString(R.string.msg_exception, throwable.getMessage()), null);
                }
            });
        } else {
            getNavigator().showSingleButtonDialog(getDataManager().getString(R.string.fail_get_data), () -> getNavigator().finishAll());
        }
    }

    private void requestUserId(String serialId, CustomerCodeResponse customerCodeResponse) {
        setIsLoading(true);
        getCompositeDisposable().add(
                getDataManager().makeNetworkService(customerCodeResponse.getFidoUrl() + "/", NetworkService.class)
                        .requestUserId(mCustomerCode, serialId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .doFinally(() -> setIsLoading(false))
                        .subscribe(
                                response -> {
                                    if(response.getUserId() != null) {
                                        // The new id is persisted before registration continues.
                                        // If updateUserId returns false, the same fail_get_userid
                                        // dialog is shown as when the id is null.
                                        if(getDataManager().updateUserId(mCustomerCode, response.getUserId())) {
                                            registrationFido(response.getUserId(), customerCodeResponse);
                                        } else {
                                            getNavigator().showSingleButtonDialog(getDataManager().getString(R.string.fail_get_userid), null);
                                        }
                                    } else {
                                        getNavigator().showSingleButtonDialog(getDataManager().getString(R.string.fail_get_userid), null);
                                    }
                                },
                                throwable -> getNavigator().showSingleButtonDialog(getDataManager().getString(R.string.fail_get_userid) + "\n" + getDataManager().getString(R.string.msg_exception, throwable), null)
                        ));
    }

    private void registrationFido(String userId, CustomerCodeResponse customerCodeResponse) {
        // Customer code, user id and the customer-code response go into the RegistrationHelper
        // singleton before the add-verify screen is opened.
        RegistrationHelper registrationHelper = RegistrationHelper.getInstance();
        registrationHelper.setCustomerCode(mCustomerCode);
        registrationHelper.setUserId(userId);
        registrationHelper.setCustomerCodeResponse(customerCodeResponse);
        getNavigator().navigateAddVerifyActivity();
    }

    private void init() {
        // Any exception while reading the interface is swallowed. The fields stay null, which
        // requestFido reports as fail_get_data.
        try {
            LGInterface lgInterface = OTPCoreHelper.getInstance().getLGInterface();
            mCustomerCode = lgInterface.getCustomerCode();
            mMgwUrl = lgInterface.getMgwUrl();
        } catch (Exception e) {
        }
    }
}
