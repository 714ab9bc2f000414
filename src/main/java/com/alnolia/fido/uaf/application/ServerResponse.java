package com.alnolia.fido.uaf.application;

/**
 * The FIDO server's answer to SendUAFResponse: its status (1200 is success), the tokens it
 * issues and an optional new UAF request.
 */
public class ServerResponse {
    private int statusCode;
    private Token[] additionalTokens;
    private String newUAFRequest;

    public static ServerResponse fromJSON(String json) {
        return GJson.gson.fromJson(json, ServerResponse.class);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Token[] getAdditionalTokens() {
        return additionalTokens;
    }

    public String getNewUAFRequest() {
        return newUAFRequest;
    }
}
