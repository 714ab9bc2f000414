package com.alnolia.biotp.fido.message.exception;

/**
 * A failure in the app's side of a UAF workflow. getErrorMessage names a FIDO client's error
 * code (the UAF client API's ErrorCode values).
 */
public class RPException extends Exception {

    public RPException(String message) {
        super(message);
    }

    public static String getErrorMessage(int errorCode) {
        switch (errorCode) {
            case 0:
                return "NO_ERROR";
            case 1:
                return "WAIT_USER_ACTION";
            case 2:
                return "INSECURE_TRANSPORT";
            case 3:
                return "USER_CANCELLED";
            case 4:
                return "UNSUPPORTED_VERSION";
            case 5:
                return "NO_SUITABLE_AUTHENTICATOR";
            case 6:
                return "PROTOCOL_ERROR";
            case 7:
                return "UNTRUSTED_FACET_ID";
            default:
                return "UNKNOWN";
        }
    }
}
