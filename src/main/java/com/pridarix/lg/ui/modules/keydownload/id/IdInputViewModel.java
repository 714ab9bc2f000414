/*
 * Runs the ID-based key download. onSearch asks the MGW service for the customer code details. On
 * success, onMGWComplete stores them in RegistrationHelper, loads the shared fields and the socket
 * IP and port, and migrates previously saved data if there is any. onKeyDownload exchanges the
 * user ID and passcode through SocketHelper. Both the socket result and the migration end in
 * onKeyDownloadComplete, which may send the user through verification and FIDO registration before
 * saving. mIp and mPort are set only in setOTPNetworkData, so onSearch must succeed before
 * onKeyDownload can connect.
 */
package com.pridarix.lg.ui.modules.keydownload.id;

import com.alnolia.biotp.util.HexConvert;
import com.pridarix.lg.R;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.constant.ReturnCodes;
import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.data.local.RegistrationHelper;
import com.pridarix.lg.data.model.network.CustomerCodeResponse;
import com.pridarix.lg.data.network.NetworkService;
import com.pridarix.lg.ui.modules.dialog.two.TwoButtonDialog;
import com.pridarix.lg.ui.modules.keydownload.KeyDownloadViewModel;
import com.pridarix.lg.util.CrashlyticsUtil;
import com.pridarix.lg.util.CustomLog;
import com.pridarix.lg.util.MGWUtil;
import com.pridarix.lg.util.MigrationUtil;
import com.pridarix.lg.util.rx.SchedulerProvider;

import java.security.InvalidParameterException;

public class IdInputViewModel extends KeyDownloadViewModel<IdInputNavigator> {

    /**
     * Filled from the customer code response; mPort is kept as text and parsed when connecting.
     */
    private String mPort, mIp;
    private RegistrationHelper registrationHelper;

    public IdInputViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Shared singleton. This class writes the customer code, response, user ID and OTP data
        // into it, and KeyDownloadViewModel reads them back.
        registrationHelper = RegistrationHelper.getInstance();
    }

    /**
     * isFidoProgress is reset on each call so an earlier choice cannot carry over. The FIDO prompt
     * appears only for a real user ID with a non-empty FIDO URL. Migrated data that still holds
     * DEFAULT_USER_ID skips the prompt and is saved directly.
     */
    @Override
    protected void onKeyDownloadComplete() {
        isFidoProgress = false;
        if (!mUserId.equals(AppConstants.DEFAULT_USER_ID)
                && mFidoUrl != null && mFidoUrl.length() > 0) {
            getNavigator().showTwoButtonDialog(R.string.fido_reg_guide,
                    new TwoButtonDialog.TwoButtonDialogListener() {
                        @Override
                        public void ok() {
                            // Setting this before verification makes decideNextStep open FIDO
                            // registration once the data has been saved after verification
                            // succeeds.
                            isFidoProgress = true;
                            getNavigator().navigateVerifyActivity();
                        }

                        @Override
                        public void cancel() {
                            // Saves with isFidoProgress still false, so decideNextStep goes
                            // straight to onSaveDataComplete.
                            save();
                        }
                    });
        } else {
            save();
        }
    }

    @Override
    protected void handleSendTokenError() {
        getNavigator().handleSendTokenError();
    }

    @Override
    protected void navigateFidoRegActivity() {
        getNavigator().navigateFidoRegActivity();
    }

    @Override
    protected void onSaveDataComplete() {
        // The first enabled method in the order fingerprint, pattern, PIN becomes the favorite. If
        // none is enabled, the stored favorite is left as it was.
        if (getDataManager().isUseFinger()) {
            getDataManager().setFavoriteVerify(AppConstants.AuthType.AUTH_TYPE_BIOMETRIC);
        } else if (getDataManager().isUsePattern()) {
            getDataManager().setFavoriteVerify(AppConstants.AuthType.AUTH_TYPE_PATTERN);
        } else if (getDataManager().isUsePin()) {
            getDataManager().setFavoriteVerify(AppConstants.AuthType.AUTH_TYPE_PIN);
        }

        CustomLog.w("getFavoriteVerify :  " + getDataManager().getFavoriteVerify());
        getNavigator().navigateOTPActivity();
    }

    public void onCallCenterClick() {
        getNavigator().navigateHelpActivity();
    }

    /**
     * Starts the download automatically when the bound text reaches exactly six characters; any
     * other length does nothing.
     */
    public void onTextChanged(CharSequence s) {
        CustomLog.w("onTextChanged " + s);
        if (s.length() == 6) {
            getNavigator().onKeyDownload();
        }
    }

    public void onKeyDownload(String userId, String passCode) {
        // An ID already saved for this customer code is reported as a duplicate, and no connection
        // is made.
        if (isAlreadySaveOtpData(mCustomerCode, userId)) {
            getNavigator().duplicate();
        } else {
            try {
                setIsLoading(true);
                // All three verification flags are cleared before a new download, so
                // onSaveDataComplete only sees methods enabled after this point.
                getDataManager().setUseFinger(false);
                getDataManager().setUsePattern(false);
                getDataManager().setUsePin(false);

                // Set before connecting so that the failure log and onKeyDownloadComplete both use
                // this ID.
                mUserId = userId;

                SocketHelper.SocketData socketData = new SocketHelper.SocketData();
                socketData.setCustomerCode(mCustomerCode);
                socketData.setIp(mIp);
                // A null or non-numeric port, as when onSearch has not succeeded, throws here and
                // is reported through the catch below.
                socketData.setPort(Integer.parseInt(mPort));
                socketData.setPassCode(passCode);
                socketData.setUserId(userId);

                new SocketHelper(socketData, new SocketHelper.SocketListener() {
                    @Override
                    public void onFail(String resCode) {
                        setIsLoading(false);
                        CrashlyticsUtil.log(mUserId, String.format(
                                "KeyDownload Error resCode[%s], userId[%s], customerCode[%s], ip[%s], port[%s]",
                                resCode, mUserId, mCustomerCode, mIp, mPort));
                        // Unlisted result codes still get a message, through the fallback in
                        // makeRetErrorMessage.
                        String msg = getDataManager().getString(makeRetErrorMessage(resCode));
                        getNavigator().showErrorDialog(msg);
                    }

                    @Override
                    public void onSuccess(String otpData) {
                        CustomLog.d("otpData received");
                        setIsLoading(false);
                        // The OTP data is handed over through RegistrationHelper, where
                        // saveOtpInfo reads it.
                        registrationHelper.setUserId(userId);
                        registrationHelper.setOtpData(otpData);
                        onKeyDownloadComplete();
                    }
                }).doCM008();
            } catch (Exception e) {
                setIsLoading(false);
                getNavigator().showErrorDialog(
                        getDataManager().getString(
                                R.string.msg_exception,
                        e.getMessage()
                        ));
            }
        }
    }

    /**
     * A transport failure shows the exception message and then closes the flow; a response
     * carrying a non-success code is handled in onMGWComplete.
     */
    public void onSearch() {
        setIsLoading(true);
        new MGWUtil(getDataManager(), getSchedulerProvider(), getCompositeDisposable())
                .requestCustomerCode(mMgwUrl, mCustomerCode, new MGWUtil.CustomerCodeListener() {
                    @Override
                    public void onSuccess(CustomerCodeResponse response) {
                        CustomLog.d(response.toString());
                        setIsLoading(false);
                        onMGWComplete(response);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        setIsLoading(false);
                        getNavigator().showErrorDialogWithFinish(
                                getDataManager().getString(
                                        R.string.msg_exception,
                                        throwable.getMessage()
                                )
                        );
                    }
                });
    }

    /**
     * Save failures are logged and shown as a generic dialog; the exception message itself is not
     * displayed.
     */
    private void save() {
        try {
            saveOtpInfo();
        } catch (Exception e) {
            CrashlyticsUtil.log(mUserId, "Fail Save DB");
            getNavigator().showSingleButtonDialog(
                    getDataManager().getString(R.string.change_device_error_low),
                    null
            );
        }
    }

    private void onMGWComplete(CustomerCodeResponse response) {
        String retCode = response.getRetCode();
        // The response must be stored before initData and setOTPNetworkData, because both read it
        // back from RegistrationHelper. Migration runs last because it needs mFidoUrl from
        // initData.
        if (ReturnCodes.ME0000.equals(retCode)) {
            registrationHelper.setCustomerCode(mCustomerCode);
            registrationHelper.setCustomerCodeResponse(response);
            initData();
            setOTPNetworkData();
            migration();
        } else {
            // Example: ME1002 shows its own message, while an unlisted code such as XY0001 is
            // shown as the raw code. Either way the screen finishes after the dialog.
            String errMsg;
            if (ReturnCodes.ME1001.equals(retCode)) {
                errMsg = getDataManager()
                        .getString(R.string.server_ret_code_msg_ME1001);
            } else if (ReturnCodes.ME1002.equals(retCode)) {
                errMsg = getDataManager()
                        .getString(R.string.server_ret_code_msg_ME1002);
            } else if (ReturnCodes.ME1003.equals(retCode)) {
                errMsg = getDataManager()
                        .getString(R.string.server_ret_code_msg_ME1003);
            } else {
                errMsg = retCode;
            }
            getNavigator().showErrorDialogWithFinish(errMsg);
        }
    }

    private void migration() {
        // Nothing happens when no earlier saved data exists; the user then enters an ID by hand.
        MigrationUtil.MigrationData data = getDataManager().getAlreadySavedData();
        if (data != null) {
            try {
                setIsLoading(true);
                String migrationOtpData = getSavedOtpData(data);
                // getSavedOtpData returns null on any formatting failure, and that null is turned
                // into the migration error dialog.
                if (migrationOtpData == null)
                    throw new InvalidParameterException("Migration OTP Data is null");

                // Kept as the ID if the server lookup fails or returns no user ID.
                mUserId = AppConstants.DEFAULT_USER_ID;
                getCompositeDisposable().add(
                        getDataManager()
                                .makeNetworkService(mFidoUrl + "/", NetworkService.class)
                                .requestUserId(mCustomerCode, data.getSn())
                                .subscribeOn(getSchedulerProvider().io())
                                .observeOn(getSchedulerProvider().ui())
                                .doFinally(() -> {
                                    // doFinally runs whether the lookup succeeds or errors, so
                                    // migration proceeds to onKeyDownloadComplete either way.
                                    // After a failed lookup, mUserId stays DEFAULT_USER_ID and the
                                    // FIDO prompt is skipped.
                                    setIsLoading(false);
                                    CustomLog.d("userId : " + mUserId);
                                    registrationHelper.setUserId(mUserId);
                                    registrationHelper.setOtpData(migrationOtpData);
                                    onKeyDownloadComplete();
                                })
                                .subscribe((result) -> {
                                    // A null user ID in the result keeps the default.
                                    if (result.getUserId() != null) {
                                        mUserId = result.getUserId();
                                    }
                                }, throwable -> CustomLog.d("throwable : " + throwable.toString())));
            } catch (Exception e) {
                setIsLoading(false);
                getNavigator().showErrorDialog(getDataManager().getString(R.string.fail_migration));
            }
        }
    }

    /**
     * Concatenates the hex key, the serial padded on the right to 12 characters, the create time
     * padded to 2, and the literal 6 padded to 2. Example: serial AB12 and create time 5 give the
     * key, then AB12 followed by 8 spaces, then "5 ", then "6 ". Any exception yields null.
     */
    private String getSavedOtpData(MigrationUtil.MigrationData data) {
        try {
            String key = HexConvert.asHex(data.getSecureKey());
            String sn = String.format("%-12s", data.getSn());
            String createTime = String.format("%-2s", data.getCreateTime());
            String type = String.format("%-2s", 6);
            CustomLog.d(String.format("sn : %s, createTime : %d",
                    data.getSn(), data.getCreateTime()));
            return key + sn + createTime + type;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Errors are ignored and leave mIp and mPort null; the next onKeyDownload then fails while
     * parsing the port.
     */
    private void setOTPNetworkData() {
        try {
            CustomerCodeResponse customerCodeResponse =
                    RegistrationHelper.getInstance().getCustomerCodeResponse();

            mIp = customerCodeResponse.getIp();
            mPort = customerCodeResponse.getPort();

            CustomLog.d(String.format("IP : %s, PORT : %s", mIp, mPort));
        } catch (Exception ignore) {
        }
    }

    /**
     * Maps socket result codes to message resources. CE1001 and CE2001 share one message, and any
     * unlisted code falls back to the SE1001 message.
     */
    private int makeRetErrorMessage(String resCode) {
        if (resCode.equals("CE1001") || resCode.equals("CE2001")) {
            return R.string.msg_error_ce1001;
        } else if (resCode.equals("GE1001")) {
            return R.string.server_ret_code_msg_GE1001;
        } else if (resCode.equals("SE3005")) {
            return R.string.server_ret_code_msg_SE3005;
        } else if (resCode.equals("SE3011")) {
            return R.string.server_ret_code_msg_SE3011;
        } else if (resCode.equals("SE3012")) {
            return R.string.server_ret_code_msg_SE3012;
        } else if (resCode.equals("SE3013")) {
            return R.string.server_ret_code_msg_SE3013;
        } else if (resCode.equals("SE3014")) {
            return R.string.server_ret_code_msg_SE3014;
        } else if (resCode.equals("SE1001")) {
            return R.string.server_ret_code_msg_SE1001;
        } else if (resCode.equals("SE1004")) {
            return R.string.server_ret_code_msg_SE1004;
        } else if (resCode.equals("SE4002")) {
            return R.string.server_ret_code_msg_SE4002;
        }
        return R.string.server_ret_code_msg_SE1001;
    }
}
