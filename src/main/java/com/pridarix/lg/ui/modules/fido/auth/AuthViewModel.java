/*
 * Runs the two round trips of a FIDO authentication between the FIDO client library, reached
 * through AuthNavigator, and the authentication server, reached through a network service built
 * from the intent's URL. setData must be called first, because it stores the user name, push type
 * and base URL. Step one builds a UAF request through the DataManager, fetches the server's reply
 * and hands it to the navigator, which starts the client. The activity result then drives step
 * two, which packages the client's response, posts it and passes the server's answer back to the
 * navigator. Every failure ends in an error dialog, whose text getFidoMessage looks up from a
 * status code.
 */
package com.pridarix.lg.ui.modules.fido.auth;

import android.content.Intent;

import com.alnolia.biotp.fido.message.RPResult;
import com.alnolia.biotp.fido.message.exception.RPException;
import com.alnolia.fido.uaf.application.ReturnUAFRequest;
import com.alnolia.fido.uaf.application.ServerResponse;
import com.alnolia.fido.uaf.protocol.Operation;
import com.pridarix.lg.R;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.data.network.NetworkService;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.util.AnyAuthUtil;
import com.pridarix.lg.util.CrashlyticsUtil;
import com.pridarix.lg.util.CustomLog;
import com.pridarix.lg.util.rx.SchedulerProvider;

import java.net.SocketException;

/**
 * AuthViewModel
 */
public class AuthViewModel extends BaseViewModel<AuthNavigator> {
    private String mUserName;
    /**
     * Stays null when the intent or its URL extra is missing; both network steps build their
     * service from this value.
     */
    private String mFidoUrl;
    private String mAndroidPushType;

    public AuthViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * 데이터 설정
     * */
    public void setData(Intent intent) {
        if(intent != null){
            mUserName = intent.getStringExtra(AppConstants.BUNDLE_USER_NAME);
            mAndroidPushType = intent.getStringExtra(AppConstants.BUNDLE_PUSH_TYPE);

            String url = intent.getStringExtra(AppConstants.BUNDLE_AUTH_URL);
            if(url != null){
                mFidoUrl = AnyAuthUtil.getBaseURL(url);
            }
        }

        CustomLog.d("mUserName : "+ mUserName);
        CustomLog.d("mFidoUrl : "+ mFidoUrl);
        CustomLog.d("mAndroidPushType : "+ mAndroidPushType);

    }

    /**
     * 인증1단계
     * UAFRequest 생성요청 후 리턴받은 메시지 전송
     * */
    public void authenticationStep1() {
        // Loading is cleared either by doFinally once the request ends or by the catch block if
        // building the request throws.
        setIsLoading(true);

        try {
            // UAFRequest 생성요청 후 리턴받은 메시지 전송
            String message = getDataManager().getUAFRequest(Operation.Auth, mUserName, mAndroidPushType);
            CustomLog.d("message : " + message);

            // 서버에 메시지 전송
            getCompositeDisposable().add(
                    getDataManager()
                            .makeNetworkService(mFidoUrl, NetworkService.class)
                            .requestFidoGet(message)
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .doFinally(() -> setIsLoading(false))
                            .subscribe(this::returnUAFRequest,
                                    error -> {
                                        // Throwable : error
                                        String msg = error.getCause() instanceof SocketException
                                                ? getDataManager().getString(R.string.timeout_error)
                                                : getDataManager().getString(R.string.msg_exception, error.getMessage());
                                        // A SocketException cause shows the timeout text; any
                                        // other error shows the generic message with the error's
                                        // own text.
                                        getNavigator().showErrorDialog(msg);
                                    }));
        } catch (Exception e) {
            // Building the request or the service failed, so no subscription started and loading
            // has to be cleared here.
            CrashlyticsUtil.logException(mUserName, e);
            setIsLoading(false);
            getNavigator().showErrorDialog(getDataManager().getString(R.string.msg_exception, e.getMessage()));
        }


    }

    /**
     * FIDO 리턴 객체를 전달
     * @param message uaf request Message
     * */
    public void returnUAFRequest(String message) {
        // UAFRequest 처리
        CustomLog.d("message : " + message);

        // On success this method does nothing more.
        int result = getNavigator().returnUAFRequest(message);
        CustomLog.d("result : " + result);

        // UAFRequest 처리 과정에서 이상이 있는 경우 처리
        if (result != RPResult.SUCCESS) {
            try {
                // The reply is parsed again so that the server's own status code can replace the
                // library's code: if the library returned A but the JSON carries statusCode B, B
                // is the code that gets mapped.
                ReturnUAFRequest returnUAFRequest = ReturnUAFRequest.fromJSON(message);
                if (returnUAFRequest != null) {
                    result = (int) returnUAFRequest.getStatusCode();
                }
            } catch (Exception e) {
                // If parsing fails, the failure is logged and the library's code is kept; a null
                // parse result also keeps it.
                CrashlyticsUtil.parseFailLog(mUserName, mFidoUrl, message);
            }

            CrashlyticsUtil.log(mUserName, String.format("Auth ReturnUAFRequest ErrorCode : %d", result));

            // The final code, as text, selects the message shown to the user.
            String msg = getDataManager().getFidoMessage(String.valueOf(result));
            getNavigator().showErrorDialog(msg);
        }
    }

    /**
     * 인증2단계
     * 디바이스의 응답 메시지 전송
     * */
    public void authenticationStep2(Intent intent) {
        try {
            // Loading is set inside the try, so the catch below can reset it if sendUAFResponse
            // throws.
            setIsLoading(true);

            // Only RPException is caught here, unlike step one, which catches any Exception.
            String response = getDataManager().sendUAFResponse(Operation.Auth, intent);
            CustomLog.d("message : " + response);

            // 서버에 메시지 전송
            getCompositeDisposable().add(
                    getDataManager()
                            .makeNetworkService(mFidoUrl, NetworkService.class)
                            .sendUafResponse("Auth", response)
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .doFinally(() -> setIsLoading(false))
                            .subscribe(this::serverResponse,
                                    error -> {
                                        // Throwable : error
                                        String msg = error.getCause() instanceof SocketException
                                                ? getDataManager().getString(R.string.timeout_error)
                                                : getDataManager().getString(R.string.msg_exception, error.getMessage());
                                        // Uses the same timeout and generic message mapping as
                                        // step one.
                                        getNavigator().showErrorDialog(msg);
                                    }));
        } catch (RPException e) {
            CrashlyticsUtil.logException(mUserName, e);
            setIsLoading(false);
            getNavigator().showErrorDialog(getDataManager().getString(R.string.msg_exception, e.getMessage()));
        }
    }

    /**
     * 서버의 응답 메시지 전달
     * */
    private void serverResponse(String message) {
        CustomLog.d("message : " + message);
        // Stays null if the navigator throws, which sends control to the error branch.
        String response = null;

        try {
            // 디바이스의 응답 메시지 처리
            response = getNavigator().serverResponse(message);
        } catch (RPException e) {
            CrashlyticsUtil.logException(mUserName, e);
        }

        // ServerResponse 처리 과정에서 이상이 있는 경우 처리
        if (response != null) {
            // A non-null result from the library is the only thing treated as success.
            getNavigator().onAuthComplete();
        } else {
            ServerResponse serverResponse = null;

            try {
                // The server message is parsed to recover its status code for the error text.
                serverResponse = ServerResponse.fromJSON(message);
            } catch (Exception e) {
                CrashlyticsUtil.parseFailLog(mUserName, mFidoUrl, message);
            }

            if(serverResponse != null) {
                int statusCode = serverResponse.getStatusCode();
                getNavigator().showErrorDialog(getDataManager().getFidoMessage(String.valueOf(statusCode)));
            }else{
                // When parsing failed or returned null, the library's unknown-error code picks the
                // message instead.
                getNavigator().showErrorDialog(getDataManager().getFidoMessage(String.valueOf(RPResult.ERROR_UNKONW)));
            }
        }
    }
}
