/*
 * Holds the fields of an authentication request message as nullable strings. An instance is filled
 * from a JSON string or from a string map through GJson.gson, and is carried between Android
 * components as a Parcelable. fromJSON and fromMap both build instances by Gson reflection, so
 * field names, or their SerializedName values, must match the incoming keys. The Parcel
 * constructor and writeToParcel copy the same eighteen strings in one fixed order. The class has
 * only getters, so an instance is not changed after it is built.
 */
package com.pridarix.lg.data.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolia.fido.uaf.application.GJson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AuthMessagingData implements Parcelable {
    private String title;
    private String message;

    /**
     * The incoming keys are snake_case, so SerializedName maps title_loc_args here and
     * body_loc_args to bodyLocArgs; both stay raw strings and are not parsed into lists.
     */
    @Expose
    @SerializedName("title_loc_args")
    private String titleLocArgs;
    @Expose
    @SerializedName("body_loc_args")
    private String bodyLocArgs;

    private String apikey;
    private String customerCode;
    private String customerName;
    private String endTime;
    private String authUrl;
    private String serviceName;
    private String startTime;
    private String tid;
    /**
     * Kept as text exactly as received and may be null; callers must parse it themselves.
     */
    private String timeoutSec;
    private String userId;
    private String userIpAddress;
    private String userName;
    private String userno;
    private String authType;

    public AuthMessagingData(){
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding, removing or reordering a field in
     * one method but not the other shifts every later value into the wrong field.
     */
    private AuthMessagingData(Parcel in){
        title = in.readString();
        message = in.readString();
        apikey = in.readString();
        customerCode = in.readString();
        customerName = in.readString();
        endTime = in.readString();
        authUrl = in.readString();
        serviceName = in.readString();
        startTime = in.readString();
        tid = in.readString();
        timeoutSec = in.readString();
        userId = in.readString();
        userIpAddress = in.readString();
        userName = in.readString();
        userno = in.readString();
        authType = in.readString();
        titleLocArgs = in.readString();
        bodyLocArgs = in.readString();
    }

    public String getTitleLocArgs() {
        return titleLocArgs;
    }

    public String getBodyLocArgs() {
        return bodyLocArgs;
    }

    public String getStartTime(){
        return startTime;
    }

    public String getServiceName(){
        return serviceName;
    }

    public String getEndTime(){
        return endTime;
    }

    public String getApikey(){
        return apikey;
    }

    public String getUserId(){
        return userId;
    }

    public String getUserno(){
        return userno;
    }

    public String getUserIpAddress(){
        return userIpAddress;
    }

    public String getAuthUrl(){
        return authUrl;
    }

    public String getUserName(){
        return userName;
    }

    public String getTid(){
        return tid;
    }

    public String getTitle(){
        return title;
    }

    public String getCustomerCode(){
        return customerCode;
    }

    public String getCustomerName(){
        return customerName;
    }

    public String getMessage(){
        return message;
    }

    public String getAuthType(){
        return authType;
    }

    public String getTimeoutSec(){
        return timeoutSec;
    }

    public static AuthMessagingData fromJSON(String jstring) throws Exception {
        try {
            // Only JsonSyntaxException is turned into a plain checked Exception with its own
            // message; other runtime exceptions from parsing pass through unchanged.
            AuthMessagingData data = GJson.gson.fromJson(jstring, AuthMessagingData.class);
            return data;
        }catch(JsonSyntaxException je){
            throw new Exception("JSON 문자열에 오류가 있음");
        }
    }

    public static AuthMessagingData fromMap(Map<String,String> map){
        AuthMessagingData data = null;
        try{
            // The map is first turned into a JSON object tree so the same field mapping applies:
            // key "tid" fills tid and key "title_loc_args" fills titleLocArgs, and Gson ignores
            // keys that match no field.
            JsonElement element =  GJson.gson.toJsonTree(map);
            data = GJson.gson.fromJson(element, AuthMessagingData.class);
        }catch(Exception e){

        }
        // The exception above is swallowed, so this returns null if the conversion threw, and
        // callers must check for null.
        return data;
    }

    @Override
    public String toString() {
        // Lists every field on its own line, in an order different from the Parcel order.
        return "title : "+title+"\n"
                +"message : "+message+"\n"
                +"title_loc_args : "+titleLocArgs+"\n"
                +"body_loc_args : "+bodyLocArgs+"\n"
                +"apikey : "+apikey+"\n"
                +"customerCode : "+customerCode+"\n"
                +"customerName : "+customerName+"\n"
                +"endTime : "+endTime+"\n"
                +"authUrl : "+authUrl+"\n"
                +"serviceName : "+serviceName+"\n"
                +"startTime : "+startTime+"\n"
                +"tid : "+tid+"\n"
                +"timeoutSec : "+timeoutSec+"\n"
                +"userId : "+userId+"\n"
                +"userIpAddress : "+userIpAddress+"\n"
                +"userName : "+userName+"\n"
                +"userno : "+userno+"\n"
                +"authType : "+authType+"\n";

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(apikey);
        dest.writeString(customerCode);
        dest.writeString(customerName);
        dest.writeString(endTime);
        dest.writeString(authUrl);
        dest.writeString(serviceName);
        dest.writeString(startTime);
        dest.writeString(tid);
        dest.writeString(timeoutSec);
        dest.writeString(userId);
        dest.writeString(userIpAddress);
        dest.writeString(userName);
        dest.writeString(userno);
        dest.writeString(authType);
        dest.writeString(titleLocArgs);
        dest.writeString(bodyLocArgs);
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; it delegates to the
     * private constructor and sizes arrays for bulk reads.
     */
    public static final Creator<AuthMessagingData> CREATOR = new Creator<AuthMessagingData>() {
        @Override
        public AuthMessagingData createFromParcel(Parcel source) {
            return new AuthMessagingData(source);
        }

        @Override
        public AuthMessagingData[] newArray(int size) {
            return new AuthMessagingData[size];
        }
    };
}
