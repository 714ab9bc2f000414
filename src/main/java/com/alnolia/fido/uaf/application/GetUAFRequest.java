package com.alnolia.fido.uaf.application;

/**
 * The app's request to the FIDO server for a UAF request: the operation and the app's context
 * (a JSON string).
 */
public class GetUAFRequest {
    private String op;
    private String context;

    public void setOp(String op) {
        this.op = op;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String toJSON() {
        return GJson.gson.toJson(this);
    }
}
