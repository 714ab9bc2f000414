package com.alnolia.fido.uaf.application;

/**
 * The FIDO server's answer to GetUAFRequest: its status (1200 is success) and the UAF request
 * for the FIDO client.
 */
public class ReturnUAFRequest {
    private long statusCode;
    private String uafRequest;

    public static ReturnUAFRequest fromJSON(String json) {
        return GJson.gson.fromJson(json, ReturnUAFRequest.class);
    }

    public long getStatusCode() {
        return statusCode;
    }

    public String getUafRequest() {
        return uafRequest;
    }
}
