/*
 * Shows a text prompt and drives one fingerprint attempt per showing. onCreate builds the prompt,
 * onStart starts sensor listening with a fresh CancellationSignal and tells the static
 * Android_Finger.fListener, and onStop cancels the listening. The platform callback forwards each
 * event to that listener when one is set, and ends the dialog through finish on success or error.
 * finish passes the status on only once per showing and always dismisses.
 */
package com.alnolia.fidocombo.lib_fingerauth;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.alnolia.fidocombo.fidoclient.util.CustomLog;

import java.util.HashMap;

/**
 * The standard fingerprint dialog: a plain dialog with the prompt that listens for a finger
 * while it is shown and reports the outcome once through IdentifyListener, with the codes of
 * Android_FingerprintBottomSheet. The prompt is the holder's "MIRAE_FG_DESCRIPTION" text, or the
 * app's mirae_fg_description string.
 */
public class Android_FingerprintDialog extends Dialog {

    private final FingerprintManagerCompat mFingerprintManager;
    private final IdentifyListener mListener;
    private final int mOpType;
    private final HashMap<String, String> mFingerMsgHmap;
    /**
     * A new signal for each showing; set to null once it has been cancelled.
     */
    private CancellationSignal mCancellationSignal;
    /**
     * Reset in onStart, so a dialog shown again can report again.
     */
    private boolean mFinished;

    public Android_FingerprintDialog(FingerprintManagerCompat fma, Context context, IdentifyListener listener, int opType, HashMap<String, String> hmap) {
        super(context);
        this.mFingerprintManager = fma;
        this.mListener = listener;
        this.mOpType = opType;
        // A null map becomes empty, so the lookup in onCreate falls back to the app string.
        this.mFingerMsgHmap = hmap != null ? hmap : new HashMap<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView prompt = new TextView(getContext());
        String text = mFingerMsgHmap.get("MIRAE_FG_DESCRIPTION");
        if (text == null) {
            // The string is looked up by name at run time; when the app has no such resource the
            // identifier is 0, and getString throws Resources.NotFoundException.
            text = getContext().getString(getContext().getResources().getIdentifier("mirae_fg_description", "string", getContext().getPackageName()));
        }
        prompt.setText(text);
        setContentView(prompt);
        // Back or an outside touch cancels the dialog and reports the user-cancelled code.
        setOnCancelListener(dialog -> finish(Android_FingerprintBottomSheet.FINGERPRINT_AUTHENTICATION_USERCANCELED));
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFinished = false;
        mCancellationSignal = new CancellationSignal();
        if (Android_Finger.fListener != null) {
            Android_Finger.fListener.onFingerAuthStart(mOpType);
        }
        mFingerprintManager.authenticate(null, 0, mCancellationSignal, callback, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mCancellationSignal != null) {
            // Stops listening when the dialog leaves the screen, whether or not a result has been
            // reported.
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    private void finish(int status) {
        if (!mFinished) {
            mFinished = true;
            // Any later outcome in the same showing only dismisses the dialog again, without a
            // second report.
            mListener.onFinished(status);
        }
        dismiss();
    }

    private final FingerprintManagerCompat.AuthenticationCallback callback = new FingerprintManagerCompat.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            CustomLog.f("FIDO", "OnAuthenticationError errMsgId : " + errMsgId + " errString : " + errString);
            if (Android_Finger.fListener != null) {
                Android_Finger.fListener.onFingerAuthError(errMsgId, errString, mOpType);
            }
            // The platform's error code is passed on as the status, so the listener receives these
            // codes alongside the two constants of the bottom sheet.
            finish(errMsgId);
        }

        @Override
        public void onAuthenticationFailed() {
            // A finger that was not recognized does not end the dialog; listening goes on until
            // success, an error or a cancel.
            CustomLog.f("FIDO", "onAuthenticationFailed");
            if (Android_Finger.fListener != null) {
                Android_Finger.fListener.onFingerAuthFailed(mOpType);
            }
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            CustomLog.f("FIDO", "onAuthenticationSucceeded : " + result);
            if (Android_Finger.fListener != null) {
                Android_Finger.fListener.onFingerAuthSucceeded(mOpType);
            }
            finish(Android_FingerprintBottomSheet.FINGERPRINT_AUTHENTICATION_SUCCESS);
        }
    };

    /**
     * Receives either the success code, the user-cancelled code or a platform error code.
     */
    public interface IdentifyListener {
        void onFinished(int msgId);
    }
}
