package com.alnolia.fido.uaf.protocol;

import com.alnolia.fido.uaf.application.GJson;

/**
 * A UAF authentication response. The protocol message is a JSON array of responses: fromJSON reads
 * the first one into this object and toJSON writes this one as an array.
 */
public class AuthenticationResponse {
    private OperationHeader header;
    private String fcParams;
    private AuthenticatorSignAssertion[] assertions;

    public void fromJSON(String json) {
        AuthenticationResponse first = GJson.gson.fromJson(json, AuthenticationResponse[].class)[0];
        this.header = first.header;
        this.fcParams = first.fcParams;
        this.assertions = first.assertions;
    }

    public String toJSON() {
        return GJson.gson.toJson(new AuthenticationResponse[]{this});
    }

    public OperationHeader getHeader() {
        return header;
    }

    public AuthenticatorSignAssertion[] getAssertions() {
        return assertions;
    }
}
