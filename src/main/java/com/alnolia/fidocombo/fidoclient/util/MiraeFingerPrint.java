package com.alnolia.fidocombo.fidoclient.util;

import android.content.Context;

import com.alnolia.fidocombo.authenticator.common.asm.db.ASMDBHelper;

/**
 * The fingerprint authenticator's data.
 */
public class MiraeFingerPrint {

    /** Deletes the authenticator's registrations; returns how many there were, -1 on failure. */
    public static int deleteFIDOData(Context context) {
        try {
            return ASMDBHelper.getInstance(context).deleteAll();
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
