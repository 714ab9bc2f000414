/*
 * Runs FIDO registration in two server round trips, then registers the device's push token. The
 * constructor reads the user name, FIDO base URL and OTP time value from helper singletons. Step 1
 * builds an OTP-bearing UAF request, fetches the server's registration request and hands it to the
 * navigator's client. Step 2 turns the client's result intent into a UAF response, posts it, and
 * passes the server reply to the navigator. On success it marks FIDO as issued, fetches the FCM
 * token and sends it with device data. Only a success code from that call triggers onRegComplete,
 * and every failure ends in showErrorDialog.
 */
package com.pridarix.lg.ui.modules.fido.reg;

import android.content.Intent;

import com.alnolia.biotp.common.data.DeviceIdentifier;
import com.alnolia.biotp.fido.message.RPResult;
import com.alnolia.biotp.fido.message.exception.RPException;
import com.alnolia.biotp.util.HexConvert;
import com.alnolia.fido.uaf.application.ReturnUAFRequest;
import com.alnolia.fido.uaf.application.ServerResponse;
import com.alnolia.fido.uaf.protocol.Operation;
import com.alnolia.otp.Otp;
import com.pridarix.lg.R;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.data.local.OTPCoreHelper;
import com.pridarix.lg.data.local.RegistrationHelper;
import com.pridarix.lg.data.model.db.OTPInfo;
import com.pridarix.lg.data.network.NetworkService;
import com.pridarix.lg.fcm.FCMUtil;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.AnyAuthUtil;
import com.pridarix.lg.util.CrashlyticsUtil;
import com.pridarix.lg.util.CustomLog;
import com.pridarix.lg.util.rx.SchedulerProvider;

public class RegViewModel extends BaseViewModel<RegNavigator> {

    /**
     * A value of 0 means it was never read, and generateOTP then returns null.
     */
    private long mTimeConvertValue = 0;

    /**
     * Combined customer info built from the customer code and user id. It is the key for the OTP
     * info and the stored flags, and it is sent base64-encoded with the push token.
     */
    private String mUserName;

    /**
     * Stays null if the helper has no FIDO URL or initData fails before setting it.
     */
    private String mFidoUrl;

    public RegViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

        // Reading the data in the constructor means every step sees the fields filled or left at
        // their defaults.
        initData();
    }



    public void registrationStep1() {
        setIsLoading(true);
        try {
            // The OTP may be null, and the request is still built with it.
            String otp = generateOTP();
            CustomLog.d("otp generated : " + (otp != null));
            String uafRequestMsg = getDataManager().getUAFRequestWithOtp_Reg(mUserName, otp);
            CustomLog.d("message : " + uafRequestMsg);

            // The request runs on the io scheduler and its results arrive on the UI scheduler, so
            // navigator calls happen on the main thread. doFinally clears the loading flag on both
            // success and error.
            getCompositeDisposable().add( getDataManager()
                    .makeNetworkService(mFidoUrl, NetworkService.class)
                    .requestFidoRegGet(uafRequestMsg)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .doFinally(() -> setIsLoading(false))
                    .subscribe(result -> returnUAFRequest(result), throwable ->
                            getNavigator().showErrorDialog(getDataManager().getString(R.string.fail_fido_reg,throwable.getMessage()))));

        } catch (Exception e) {
            // This catch handles failures thrown while building the request before subscription,
            // so loading is cleared here by hand.
            CrashlyticsUtil.logException(mUserName,e);
            setIsLoading(false);
            getNavigator().showErrorDialog(getDataManager().getString(R.string.fail_fido_reg,e.getMessage()));
        }
    }

    public void returnUAFRequest(String uafRequestMsg){
        CustomLog.d("message : " + uafRequestMsg);

        // The navigator hands the request to the client and returns its code.
        int resultCode = getNavigator().returnUAFRequest(uafRequestMsg);
        CustomLog.d("result : " + resultCode);

        if (resultCode != RPResult.SUCCESS) {
            try {
                // On failure the server message is parsed, and its own status code replaces the
                // client's code. For example, if the client returns 5 and the message parses with
                // status 1401, then 1401 is looked up. If parsing throws, the client's code is
                // kept.
                ReturnUAFRequest returnUAFRequest = ReturnUAFRequest.fromJSON(uafRequestMsg);
                if(returnUAFRequest != null){
                    resultCode = (int)returnUAFRequest.getStatusCode();
                }
            }catch (Exception e){
                CrashlyticsUtil.parseFailLog(mUserName,mFidoUrl,uafRequestMsg);
            }
            CrashlyticsUtil.log(mUserName,String.format("Reg ReturnUAFRequest ErrorCode : %d",resultCode));
            String displayMsg = getDataManager().getString(R.string.fail_fido_reg,getDataManager().getFidoMessage(String.valueOf(resultCode)));
            getNavigator().showErrorDialog(displayMsg);
        }
    }



    /**
     * Only RPException is caught here, so other exceptions thrown while building the response
     * leave this method with loading still set.
     */
    public void registrationStep2(Intent data) {
        setIsLoading(true);
        try {
            String message = getDataManager().sendUAFResponse(Operation.Reg, data);
            CustomLog.d("message : " + message);

            getCompositeDisposable().add( getDataManager()
                    .makeNetworkService(mFidoUrl, NetworkService.class)
                    .sendUafResponse("Reg", message)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .doFinally(() -> setIsLoading(false))
                    .subscribe(result -> serverResponse(result), throwable ->
                            getNavigator().showErrorDialog(getDataManager().getString(R.string.fail_fido_reg,throwable.getMessage())))
            );
        } catch (RPException e) {
            CrashlyticsUtil.logException(mUserName,e);
            setIsLoading(false);
            getNavigator().showErrorDialog(getDataManager().getString(R.string.fail_fido_reg,e.getMessage()));
        }
    }

    private void serverResponse(String strUafResponse){
        CustomLog.d("message : " + strUafResponse);

        int resultCode = getNavigator().serverResponse(strUafResponse);
        CustomLog.d("statusCode : " + resultCode);
        if (resultCode == RPResult.SUCCESS) {
            //Registration success
            getDataManager().setFidoIssued(true,mUserName);

            //등록단말 FCM 전송
            FCMUtil.getTokenId(token -> {
                // A null token means the push registration cannot be sent, so the user sees the
                // push-id error instead of completion.
                if (token != null) {
                    sendFidoTokenId(token);
                } else {
                    getNavigator().showErrorDialog(getDataManager().getString(R.string.fido_push_id_fail));
                }
            });

        } else {
            //Registration failed
            ServerResponse serverResponse = null;
            try {
                // As in returnUAFRequest, a parsed server status code replaces the client's code,
                // and a parse failure keeps the client's code.
                serverResponse = ServerResponse.fromJSON(strUafResponse);
            }catch (Exception e){
                CrashlyticsUtil.parseFailLog(mUserName,mFidoUrl,strUafResponse);
            }
            if(serverResponse != null){
                resultCode = serverResponse.getStatusCode();
            }
            CrashlyticsUtil.log(mUserName,String.format("Reg serverResponse ErrorCode : %d",resultCode));
            String displayMsg = getDataManager().getString(R.string.fail_fido_reg,getDataManager().getFidoMessage(String.valueOf(resultCode)));
            getNavigator().showErrorDialog(displayMsg);
        }
    }

    /**
     * An exception at any step skips the rest, leaving that field and all later ones at their
     * defaults. For example, if getCustomerCodeResponse() throws, mUserName, mFidoUrl and
     * mTimeConvertValue all stay unset.
     */
    private void initData() {
        String customerCode = null;
        String userId = null;
        String fidoUrl = null;

        try {
            RegistrationHelper helper = RegistrationHelper.getInstance();
            OTPCoreHelper otpCoreHelper = OTPCoreHelper.getInstance();

            customerCode = helper.getCustomerCode();
            userId = helper.getUserId();
            fidoUrl = helper.getCustomerCodeResponse().getFidoUrl();


            mUserName = AnyAuthUtil.getCustomerInfo(customerCode, userId);

            if(fidoUrl != null){
                mFidoUrl = AnyAuthUtil.getBaseURL(fidoUrl);
            }

            mTimeConvertValue = otpCoreHelper.getLGInterface().getTimeConvertValue();

            CustomLog.d("customerCode : " + customerCode);
            CustomLog.d("userId : " + userId);



        } catch (Exception ignored) {

        }
    }



    /**
     * Sends the user name, token, package name, device id and device code, each base64-encoded, to
     * the FIDO server.
     */
    private void sendFidoTokenId(String tokenId) {
        setIsLoading(true);
        DeviceIdentifier deviceId = getDataManager().getDeviceId();

        CustomLog.d("mUserName: " + mUserName );
        CustomLog.d("getFCMTokenId: " + tokenId );
        CustomLog.d("getPackageName: " + getDataManager().getPackageName() );
        CustomLog.d("getDeviceCode: " + deviceId.getDeviceCode() );

        getCompositeDisposable().add(getDataManager().makeNetworkService(mFidoUrl,NetworkService.class)
                .sendFidoTokenId(AnyAuthUtil.encodeToBase64(mUserName),
                        AnyAuthUtil.encodeToBase64(tokenId),
                        AnyAuthUtil.encodeToBase64(getDataManager().getPackageName()),
                        AnyAuthUtil.encodeToBase64(deviceId.getDeviceId()),
                        AnyAuthUtil.encodeToBase64(deviceId.getDeviceCode()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doFinally(() -> setIsLoading(false))
                .subscribe(sendTokenIdResponse -> {
                    CustomLog.d(String.format("getReturnCode[%s]",sendTokenIdResponse.getReturnCode()));
                    CustomLog.d(String.format("getMsg[%s]",sendTokenIdResponse.getMsg()));

                    // Only the success return code counts. The token is stored and the
                    // flag set before the screen is told.
                    if (sendTokenIdResponse.getReturnCode().equals(AppConstants.MGW_SUCCESS)) {
                        // The token is stored only after the server accepts it.
                        getDataManager().setFCMTokenId(tokenId);
                        getDataManager().setFidoPushRegistered(true,mUserName);
                        getNavigator().onRegComplete();
                    } else {
                        getNavigator().showErrorDialog(getDataManager().getString(R.string.fido_push_id_fail));
                    }
                }, throwable -> {
                    CustomLog.d("throwable : " + throwable.toString());
                    // A network error is logged and reported with the same message as a rejected
                    // return code.
                    getNavigator().showErrorDialog(getDataManager().getString(R.string.fido_push_id_fail));

                }));

    }



    /**
     * Builds a time-based OTP from the stored key (hex-decoded), digit count and cycle, adjusted
     * by the server time gap and mTimeConvertValue. It returns null when there is no OTP info for
     * mUserName, when mTimeConvertValue is 0, or when any step throws.
     */
    private String generateOTP() {
        String otp = null;

        try {
            OTPInfo otpinfo = getDataManager().getOtpInfoByUserId(mUserName);
            if (otpinfo != null) {
                CustomLog.d("otpinfo : " + otpinfo.toString());
                byte[] otpKey = HexConvert.asByte(otpinfo.getOtpKey());
                int digit = otpinfo.getDigit();
                int cycle = otpinfo.getCycle();

                if (mTimeConvertValue != 0) {
                    otp = Otp.generateOTP(otpKey, digit, cycle, getDataManager().getServerTimeGap(),mTimeConvertValue );
                }
            }
        } catch (Exception exception) {
        }

        return otp;
    }


}
