package com.alnolia.fido.uaf.application;

/**
 * The message between the app and the FIDO client: the UAF protocol message and additional data.
 */
public class UAFMessage {
    private String uafProtocolMessage;
    private String additionalData;

    public static UAFMessage fromJSON(String json) {
        return GJson.gson.fromJson(json, UAFMessage.class);
    }

    public String getUafProtocolMessage() {
        return uafProtocolMessage;
    }

    public void setUafProtocolMessage(String uafProtocolMessage) {
        this.uafProtocolMessage = uafProtocolMessage;
    }

    public String toJSON() {
        return GJson.gson.toJson(this);
    }
}
