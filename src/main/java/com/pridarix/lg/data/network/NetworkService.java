/*
 * Retrofit description of the app's HTTP calls: customer-code lookup, customer image, server time,
 * user id, OTP push result, token registration and FIDO server exchanges. Each method returns an
 * RxJava Single that emits one response or an error. Relative paths resolve against the base URL
 * of the instance built through NetworkHelper.
 */
package com.pridarix.lg.data.network;

import com.pridarix.lg.data.model.network.CustomerCodeResponse;
import com.pridarix.lg.data.model.network.PushResponse;
import com.pridarix.lg.data.model.network.SendTokenIdResponse;
import com.pridarix.lg.data.model.network.UserCancelRequest;
import com.pridarix.lg.data.model.network.UserCancelResponse;
import com.pridarix.lg.data.model.network.UserIdResponse;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NetworkService {

    /**
     * Sends ccd, rnd and chk as form fields in the POST body.
     */
    @FormUrlEncoded
    @POST("anyauth/json")
    Single<CustomerCodeResponse> requestCustomerCode(@Field("ccd") String customerCode, @Field("rnd") String rnd
            , @Field("chk") String chk);

    /**
     * An absolute imageUrl replaces the base URL, and whoever consumes the raw body must close it.
     */
    @GET
    Single<ResponseBody> requestCustomerImage(@Url String imageUrl);

    @GET("timesvc/index.jsp")
    Single<ResponseBody> requestServerTime();

    @FormUrlEncoded
    @POST("webapi/ver3/tokens")
    Single<UserIdResponse> requestUserId(@Field("ccd") String customerCode, @Field("tokenId") String tokenId);

    @FormUrlEncoded
    @POST("webapi/anyotp/auth")
    Single<PushResponse> sendOtpPushResult(@Field("tid") String tid, @Field("uid") String uid
            , @Field("otp") String otp, @Field("apikey") String apiKey, @Field("rtype") String rType
            , @Field("flag") String flag);

    /**
     * The annotation has no path, so the full target comes from url on each call.
     */
    @FormUrlEncoded
    @POST
    Single<SendTokenIdResponse> sendOtpTokenId(@Url String url, @Field("uid") String uid, @Field("fcmid") String fcmid
            , @Field("rtype") String rType, @Field("ccode") String ccode, @Field("ptype") String ptype);

    /**
     * Retrofit leaves out any query parameter whose value is null.
     */
    @GET("fcm/register/FIDO")
    Single<SendTokenIdResponse> sendFidoTokenId(@Query("userName") String userName
            , @Query("fcmTokenId") String tokenId, @Query("pkgName") String packageName
            , @Query("deviceId") String deviceId, @Query("deviceType") String type);

    /**
     * Both headers mark the exchange as FIDO UAF messages in UTF-8.
     */
    @Headers({"Content-Type: application/fido+uaf; charset=utf-8", "Accept: application/fido+uaf; charset=utf-8"})
    @POST("rpserver/httpapi/FIDO/UserCancel")
    Single<UserCancelResponse> sendFidoUserCancel(@Body UserCancelRequest body);

    /**
     * The plain String body and result rely on a converter registered on the Retrofit instance
     * that handles strings.
     */
    @Headers({"Content-Type: application/fido+uaf; charset=utf-8", "Accept: application/fido+uaf; charset=utf-8"})
    @POST("rpserver/httpapi/FIDO/Get")
    Single<String> requestFidoGet(@Body String body);


    /**
     * requestOperation fills {op} and is URL-encoded before substitution.
     */
    @Headers({"Content-Type: application/fido+uaf; charset=utf-8", "Accept: application/fido+uaf; charset=utf-8"})
    @POST("rpserver/httpapi/FIDO/Send/{op}")
    Single<String> sendUafResponse(@Path("op") String requestOperation, @Body String body);

    @Headers({"Content-Type: application/fido+uaf; charset=utf-8", "Accept: application/fido+uaf; charset=utf-8"})
    @POST("rpserver/httpapi/FIDO/Get/forceDereg")
    Single<String> requestFidoRegGet(@Body String body);
}
