/*
 * Response to an issue-code request. returnCode is read as plain text, while getIssueCode decodes
 * the Base64 issueCode on each call.
 */
package com.alnolia.biotp.data;

import com.alnolia.fido.uaf.application.GJson;
import com.google.gson.JsonSyntaxException;

public class RespIssueCode extends BaseData {
    private String returnCode;
    private String issueCode;

    public String getReturnCode() {
        return this.returnCode;
    }

    public String getIssueCode() {
        if (this.issueCode != null) {
            return decode(this.issueCode);
        }
        return this.issueCode;
    }

    public static RespIssueCode fromJSON(String json) throws Exception {
        try {
            return GJson.gson.fromJson(json, RespIssueCode.class);
        } catch (JsonSyntaxException e) {
            // Only JSON syntax errors are wrapped in this generic Exception; other runtime errors
            // from Gson pass through unchanged.
            throw new Exception("JSON 문자열에 오류가 있음");
        }
    }

    public String toJSON() {
        return GJson.gson.toJson(this);
    }


}
