/*
 * Checked exception carrying an integer code that names the required view missing from a
 * fingerprint dialog layout. No message is passed to the superclass; getMessage builds the text
 * from the code on each call.
 */
package com.alnolia.fidocombo.lib_fingerauth;

/**
 * 지문인증관련 Exception 처리 클래스
 */
public class FingerException extends Exception {

    private static final long serialVersionUID = 1L;
    private int errorCode = 0;

    public static final int FingerIconError = 1;
    public static final int FingerStatusMessageError = 2;
    public static final int FingerDescriptionMessageError = 3;
    public static final int FingerBackButtonError = 4;

    public FingerException(int code) {
        errorCode = code;
    }

    @Override
    public String getMessage() {
        String msg = "";

        // Codes 1 to 4 map to the view ids below, and any other value, including the field's
        // default 0, gives the generic text.
        switch(errorCode) {
            case FingerIconError:
                msg = "@+id/fingerprint_icon(ImageView) not found";
                break;
            case FingerStatusMessageError:
                msg = "@+id/fingerprint_status(TextView) not found";
                break;
            case FingerDescriptionMessageError:
                msg = "@+id/fingerprint_desc(TextView) not found";
                break;
            case FingerBackButtonError:
                msg = "@+id/btn_back(Button) not found";
                break;
            default:
                msg = "Not Defined Error";
                break;
        }

        return msg;
    }
}
