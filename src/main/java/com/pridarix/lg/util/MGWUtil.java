/*
 * Sends requests to the server gateway through a NetworkService that DataManager builds for a
 * given base URL, and reports each outcome to a listener the caller supplies. Each request runs on
 * the io scheduler and delivers on the ui scheduler. Its subscription goes into the
 * CompositeDisposable passed to the constructor, so disposing that composite cancels pending
 * calls. The customer-code request is signed with a random five-digit nonce and a check value from
 * genChk. The token-id request records a successful push registration in DataManager before it
 * notifies the listener.
 */
package com.pridarix.lg.util;

import android.util.Base64;

import com.alnolia.biotp.util.HexConvert;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.data.model.network.CustomerCodeResponse;
import com.pridarix.lg.data.model.network.SendTokenIdResponse;
import com.pridarix.lg.data.model.network.VersionCheckResponse;
import com.pridarix.lg.data.network.NetworkService;
import com.pridarix.lg.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.security.InvalidParameterException;
import java.security.SecureRandom;

public class MGWUtil {

    private DataManager dataManager;
    private SchedulerProvider schedulerProvider;
    /**
     * Owned by the caller, and every subscription made here is added to it, so the caller's
     * dispose or clear ends in-flight requests.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Shared by all instances and used only to draw the nonce in requestCustomerCode.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    public MGWUtil(DataManager dataManager, SchedulerProvider schedulerProvider,
                   CompositeDisposable compositeDisposable) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
    }

    public interface CustomerCodeListener {
        void onSuccess(CustomerCodeResponse response);
        void onFail(Throwable e);
    }

    /**
     * baseUrl selects the base URL for this call. Results arrive on the ui scheduler, and a null
     * listener makes the request fire-and-forget.
     */
    public void requestCustomerCode(String baseUrl, String customerCode, final CustomerCodeListener listener) {

        // nextInt(100000) gives 0..99999 and %05d zero-pads it, so 42 becomes "00042" and rnd
        // always has exactly five characters.
        String rnd = String.format("%05d", RANDOM.nextInt(100000));
        // The same rnd must go into both the check value and the request, because the check is
        // computed over customerCode followed by rnd.
        String chk = genChk(customerCode, rnd);
        // genChk returns null when hashing or encoding throws; the request is then never sent, and
        // the listener gets an InvalidParameterException synchronously on the calling thread.
        if (chk != null) {
            compositeDisposable.add(dataManager.makeNetworkService(baseUrl, NetworkService.class)
                    .requestCustomerCode(customerCode, rnd, chk)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(customerCodeResponse -> {
                        if(listener != null) {
                            listener.onSuccess(customerCodeResponse);
                        }
                    }, throwable -> {
                        if(listener != null) {
                            listener.onFail(throwable);
                        }
                    }));
        } else if (listener != null) {
            listener.onFail(new InvalidParameterException("chk is null"));
        }
    }

    public interface SendTokenIdListener {
        void onSuccess(SendTokenIdResponse response);
        void onFail(String errorCode);
        void onFail(Throwable e);
    }

    /**
     * Only returnCode MGW_SUCCESS counts as success. Other codes go to onFail(String), and transport
     * errors go to onFail(Throwable).
     */
    public void sendOtpTokenId(String pushUrl,
                               String userId, String customerCode, final SendTokenIdListener listener) {
        // The service is built for the base URL derived from pushUrl, while the full pushUrl is
        // also passed to the call itself.
        compositeDisposable.add(dataManager.makeNetworkService(AnyAuthUtil.getBaseURL(pushUrl), NetworkService.class)
                .sendOtpTokenId(pushUrl,
                        userId,
                        dataManager.getFCMTokenId(),
                        AppConstants.PUSH_R_TYPE,
                        customerCode,
                        AppConstants.PUSH_P_TYPE)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(sendTokenIdResponse -> {
                    String returnCode = sendTokenIdResponse.getReturnCode();
                    if(returnCode.equals(AppConstants.MGW_SUCCESS)) {
                        // The registration is stored before the listener runs, keyed by customer
                        // info built from customerCode and userId, so a listener that reads
                        // DataManager already sees it; other return codes leave the stored flag
                        // untouched.
                        dataManager.setOtpPushRegistered(true, AnyAuthUtil.getCustomerInfo(customerCode, userId));
                        if(listener != null) {
                            listener.onSuccess(sendTokenIdResponse);
                        }
                    } else {
                        if(listener != null) {
                            listener.onFail(returnCode);
                        }
                    }

                }, throwable -> {
                    // Transport and conversion errors land here and never change the registration
                    // flag.
                    if(listener != null) {
                        listener.onFail(throwable);
                    }
                }));
    }

    public interface UpdateCheckListener {
        void onSuccess(VersionCheckResponse response);
        void onFail(Throwable e);
    }

    /**
     * Builds SHA-1 over customerCode + rnd + the API key, converts it to lowercase hex, then
     * Base64-encodes it without line breaks. Any exception yields null.
     */
    private String genChk(String customerCode, String rnd) {
        // chk stays null if any step throws, and requestCustomerCode takes that as a reason not to
        // send.
        String chk = null;
        try {
            // The parts are joined with no separator, so customerCode "A1" with rnd "00042" hashes
            // "A100042" followed by API_KEY.
            byte[] sha1Value = AnyAuthUtil.getSHA1(new StringBuilder(customerCode).append(rnd).append(AppConstants.API_KEY).toString());
            // The hex text is lowercased before encoding, so the case of asHex's output cannot
            // change chk.
            String hexChk = HexConvert.asHex(sha1Value).toLowerCase();
            // For a 40-character hex string, 40 bytes encode to 56 Base64 characters, and NO_WRAP
            // keeps them on one line with no trailing newline.
            chk = Base64.encodeToString(hexChk.getBytes(), Base64.NO_WRAP);
        } catch (Exception e) {
        }
        return chk;
    }
}
