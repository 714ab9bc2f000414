package com.alnolia.biotp.otp.exception;

/**
 * The server refused the OTP part of a BIOTP registration, or its answer carries no usable OTP.
 */
public class OTPErrorException extends Exception {
    public OTPErrorException(String message) {
        super(message);
    }
}
