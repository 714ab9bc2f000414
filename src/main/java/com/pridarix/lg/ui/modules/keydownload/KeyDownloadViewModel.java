/*
 * Shared base for key download screens that stores downloaded OTP data and picks the next step.
 * The constructor reads the customer code, MGW URL and preference key name from the LG interface.
 * initData later copies the user ID, push URL, FIDO URL and customer name from values already held
 * in RegistrationHelper. saveOtpInfo writes the record and then either sends the token ID to the
 * push URL or goes straight to decideNextStep. decideNextStep chooses FIDO registration or
 * onSaveDataComplete from mFidoUrl and isFidoProgress, which the subclass sets.
 */
package com.pridarix.lg.ui.modules.keydownload;

import com.pridarix.lg.LGInterface;
import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.data.local.OTPCoreHelper;
import com.pridarix.lg.data.local.RegistrationHelper;
import com.pridarix.lg.data.model.db.MGWData;
import com.pridarix.lg.data.model.db.OTPData;
import com.pridarix.lg.data.model.db.OTPInfo;
import com.pridarix.lg.data.model.network.CustomerCodeResponse;
import com.pridarix.lg.data.model.network.SendTokenIdResponse;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.AnyAuthUtil;
import com.pridarix.lg.util.CustomLog;
import com.pridarix.lg.util.MGWUtil;
import com.pridarix.lg.util.rx.SchedulerProvider;

import java.security.SecureRandom;

public abstract class KeyDownloadViewModel<N> extends BaseViewModel<N> {

    protected String mCustomerCode;
    protected String mPrefDbKeyName;
    protected String mMgwUrl;
    protected String mPushUrl;
    protected String mFidoUrl;
    protected String mUserId;
    private String mCustomerName;
    /**
     * Read only by decideNextStep, and only when mFidoUrl is non-empty: true leads to FIDO
     * registration, false to onSaveDataComplete.
     */
    protected boolean isFidoProgress = false;

    public KeyDownloadViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        init();
    }

    /**
     * Any failure is swallowed and leaves the fields null; saveOtpInfo then rejects a null
     * mCustomerCode.
     */
    private void init() {
        try {
            LGInterface lgInterface = OTPCoreHelper.getInstance().getLGInterface();
            mCustomerCode = lgInterface.getCustomerCode();
            mMgwUrl = lgInterface.getMgwUrl();
            mPrefDbKeyName = lgInterface.getPrefDbKey();
        } catch (Exception ignore) {
        }
    }

    /**
     * Failures are ignored, so fields assigned before the exception keep their new values and the
     * rest stay as they were. A null mFidoUrl then makes decideNextStep skip FIDO, and a null
     * mPushUrl skips the token send.
     */
    public void initData() {
        try {
            RegistrationHelper registrationHelper = RegistrationHelper.getInstance();
            CustomerCodeResponse customerCodeResponse = registrationHelper.getCustomerCodeResponse();
            mUserId = registrationHelper.getUserId();
            mPushUrl = customerCodeResponse.getPushUrl();
            mFidoUrl = customerCodeResponse.getFidoUrl();
            mCustomerName = customerCodeResponse.getName();
        } catch (Exception ignore) {
        }
    }

    protected abstract void onKeyDownloadComplete();

    protected abstract void onSaveDataComplete();

    protected abstract void handleSendTokenError();

    protected abstract void navigateFidoRegActivity();

    /**
     * Example: with a non-empty mFidoUrl and isFidoProgress true, FIDO registration opens. With
     * the same URL and false, or with a null or empty URL, onSaveDataComplete runs.
     */
    public void decideNextStep() {
        if (mFidoUrl != null && mFidoUrl.length() > 0) {
            if (isFidoProgress) navigateFidoRegActivity();
            else onSaveDataComplete();
        } else {
            onSaveDataComplete();
        }
    }

    /**
     * Throws when the user ID, OTP data or customer code is missing, or when the database insert
     * reports failure; the callers show a dialog in that case.
     */
    public void saveOtpInfo() throws Exception {
        String otpDataStr = RegistrationHelper.getInstance().getOtpData();
        CustomLog.d(String.format("otpData present[%s]", otpDataStr != null));
        CustomLog.d(String.format("mFidoUrl[%s]", mFidoUrl));
        CustomLog.d(String.format("mUserId[%s]", mUserId));
        if (mUserId == null || otpDataStr == null || mCustomerCode == null)
            throw new Exception("Require parameter is null");

        // A 64-byte random key is created only when none is stored under mPrefDbKeyName, so a
        // later save leaves the stored key untouched.
        if (getDataManager().getPrefDbKey(mPrefDbKeyName) == null) {
            byte[] encryptionKey = new byte[64];
            SecureRandom random = new SecureRandom();
            random.nextBytes(encryptionKey);
            getDataManager().setPrefDbKey(mPrefDbKeyName, encryptionKey);
            getDataManager().setDbEncryptionKey(encryptionKey);
            CustomLog.d("generate encryptionKey");
        }

        boolean isSaved = getDataManager().addOtpInfo(
                new OTPData(otpDataStr),
                new MGWData(mCustomerCode, mCustomerName, ""),
                mUserId
        );
        if (!isSaved) throw new Exception("Fail Add DB");
        // Marks that OTP data exists; isAlreadySaveOtpData checks this flag before it looks up a
        // record.
        getDataManager().setSaveInfo(true);

        // Both branches reach decideNextStep: either directly, or after the token send succeeds or
        // its error dialog is dismissed.
        if (mPushUrl != null && mPushUrl.length() > 0) {
            sendOtpTokenId();
        } else {
            decideNextStep();
        }
    }

    /**
     * True only when the saved flag is set and a record is found for this customer code and user
     * ID pair; any exception counts as not saved.
     */
    public boolean isAlreadySaveOtpData(String customerCode, String userId) {
        try {
            if (getDataManager().isSaveInfo()) {
                OTPInfo otpInfo = getDataManager().getOtpInfoByUserId(
                        AnyAuthUtil.getCustomerInfo(
                                customerCode,
                                userId
                        ));

                CustomLog.d(String.format("customerCode[%s], userId[%s]", customerCode, userId));
                CustomLog.d("otpinfo : "+otpInfo);

                if (otpInfo != null) return true;
            }
        } catch (Exception ignore) {}
        return false;
    }

    /**
     * Loading stays on until one of the three callbacks fires; both failure overloads are handled
     * the same way.
     */
    private void sendOtpTokenId() {
        setIsLoading(true);
        new MGWUtil(getDataManager(), getSchedulerProvider(), getCompositeDisposable())
                .sendOtpTokenId(mPushUrl, mUserId, mCustomerCode, new MGWUtil.SendTokenIdListener() {
                    @Override
                    public void onSuccess(SendTokenIdResponse response) {
                        setIsLoading(false);
                        decideNextStep();
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        setIsLoading(false);
                        handleSendTokenError();
                    }

                    @Override
                    public void onFail(String errMsg) {
                        setIsLoading(false);
                        handleSendTokenError();
                    }
                });
    }
}
