package com.alnolia.fidocombo.fidoclient.util;

/**
 * Settings of the FIDO client.
 */
public class MiraeConstants {
    /** Seconds after which an unanswered fingerprint dialog closes by itself. */
    public static final int expiredFingerDialogTime = 30;
}
