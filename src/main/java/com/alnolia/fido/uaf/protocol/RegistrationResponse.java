package com.alnolia.fido.uaf.protocol;

import com.alnolia.fido.uaf.application.GJson;

/**
 * A UAF registration response. The protocol message is a JSON array of responses: fromJSON reads
 * the first one into this object and toJSON writes this one as an array.
 */
public class RegistrationResponse {
    private OperationHeader header;
    private String fcParams;
    private AuthenticatorRegistrationAssertion[] assertions;

    public void fromJSON(String json) {
        RegistrationResponse first = GJson.gson.fromJson(json, RegistrationResponse[].class)[0];
        this.header = first.header;
        this.fcParams = first.fcParams;
        this.assertions = first.assertions;
    }

    public String toJSON() {
        return GJson.gson.toJson(new RegistrationResponse[]{this});
    }

    public OperationHeader getHeader() {
        return header;
    }

    public AuthenticatorRegistrationAssertion[] getAssertions() {
        return assertions;
    }
}
