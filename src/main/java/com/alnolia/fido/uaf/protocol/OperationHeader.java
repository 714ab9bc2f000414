package com.alnolia.fido.uaf.protocol;

/**
 * The header of a UAF message: protocol version, operation, application ID, the server's data
 * and the extensions.
 */
public class OperationHeader {
    public Version upv = new Version();
    public String op;
    public String appID;
    public String serverData;
    public Extension[] exts;

    public void setExtensions(Extension[] extensions) {
        this.exts = extensions;
    }

    public static class Version {
        public int major = 1;
        public int minor = 0;
    }
}
