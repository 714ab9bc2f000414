package com.alnolia.fido.uaf.application;

/**
 * The app's message to the FIDO server with the client's UAF response and the app's context.
 */
public class SendUAFResponse {
    private String uafResponse;
    private String context;

    public static SendUAFResponse fromJSON(String json) {
        return GJson.gson.fromJson(json, SendUAFResponse.class);
    }

    public String getUafResponse() {
        return uafResponse;
    }

    public void setUafResponse(String uafResponse) {
        this.uafResponse = uafResponse;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String toJSON() {
        return GJson.gson.toJson(this);
    }
}
