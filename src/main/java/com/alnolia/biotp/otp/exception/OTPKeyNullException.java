package com.alnolia.biotp.otp.exception;

/**
 * The OTP key data that a BIOTP step needs is missing.
 */
public class OTPKeyNullException extends Exception {
    public OTPKeyNullException(String message) {
        super(message);
    }
}
