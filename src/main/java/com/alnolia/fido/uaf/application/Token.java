package com.alnolia.fido.uaf.application;

/**
 * A token that the FIDO server issues, such as a JWT.
 */
public class Token {
    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
