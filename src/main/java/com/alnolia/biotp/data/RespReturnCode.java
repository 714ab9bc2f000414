/*
 * Holds only a plain returnCode parsed from JSON. Unlike the other messages it does not extend
 * BaseData, so nothing is encoded or decoded.
 */
package com.alnolia.biotp.data;

import com.alnolia.fido.uaf.application.GJson;
import com.google.gson.JsonSyntaxException;

public class RespReturnCode {
    private  String returnCode;

    public String getReturnCode() {
        return this.returnCode;
    }

    public static RespReturnCode fromJSON(String json) throws Exception {
        try {
            return GJson.gson.fromJson(json, RespReturnCode.class);
        }catch(JsonSyntaxException e) {
            throw new Exception("JSON 문자열에 오류가 있음");
        }
    }

    public String toJSON() {
        return GJson.gson.toJson(this);
    }


}
