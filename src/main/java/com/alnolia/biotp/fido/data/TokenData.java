/*
 * Holds one tid value, filled from a JSON string by fromJSON through Gson; malformed JSON comes
 * back as a plain Exception.
 */
package com.alnolia.biotp.fido.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

public class TokenData {

    private String tid;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    // JSON 문자열을 TokenData로 변환
    public static TokenData fromJSON(String json) throws Exception {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            // Gson returns null for null or empty input instead of throwing, so callers can
            // receive a null TokenData.
            return gson.fromJson(json, TokenData.class);
        } catch (JsonSyntaxException e) {
            // Only syntax errors are rewrapped, and the cause is dropped except for its message
            // text.
            throw new Exception("JSON \ubb38\uc790\uc5f4\uc5d0 \uc624\ub958\uac00 \uc788\uc74c : " + e.getMessage());
        }
    }
}
