package com.alnolia.fido.uaf.protocol;

import com.alnolia.fido.uaf.application.GJson;
import com.alnolia.fido.uaf.util.Base64Helper;

/**
 * The UAF channel binding data that goes with a request to the FIDO client. Unset members are
 * left out of the JSON.
 */
public class ChannelBinding {
    private String serverEndPoint;
    private String tlsServerCertificate;
    private String tlsUnique;
    private String cid_pubkey;

    public void setTLSServerCertificate(byte[] certificate) {
        this.tlsServerCertificate = Base64Helper.encode(certificate);
    }

    public String toJSON() {
        return GJson.gson.toJson(this);
    }
}
