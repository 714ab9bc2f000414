/*
 * Request body asking for an issue code. setUserName stores the name Base64-encoded, and toJSON
 * serializes that encoded field through the shared GJson instance.
 */
package com.alnolia.biotp.data;

import com.alnolia.fido.uaf.application.GJson;
import com.google.gson.JsonSyntaxException;

public class ReqIssueCode extends BaseData {
    private String userName = null;

    public void setUserName(String userName) {
        this.userName = encodeToBase64(userName);
    }

    public static ReqIssueCode fromJSON(String json) throws Exception {
        try {
            // Keeps userName exactly as found in the JSON, without decoding it.
            return GJson.gson.fromJson(json, ReqIssueCode.class);
        } catch (JsonSyntaxException e) {
            throw new Exception("JSON 문자열에 오류가 있음");
        }
    }

    public boolean isEmpty() {
        return userName == null;
    }

    public String toJSON() {
        return GJson.gson.toJson(this);
    }


}
