/*
 * Runs a fingerprint check through FingerprintManagerCompat and a dialog, reporting the outcome to
 * an Android_CallBack. The constructor picks a bottom sheet or a standard dialog from holderSet
 * and gives it the matching finish listener. verifyFinger shows that dialog only when a
 * fingerprint is enrolled and no check is pending; the listener then reports the status and resets
 * the pending state so the dialog can be opened again.
 */
package com.alnolia.fidocombo.lib_fingerauth;

import android.app.Dialog;
import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.alnolia.fidocombo.lib_fingerauth.util.F_Logger;
import com.alnolia.fidocombo.lib_fingerauth.util.FingerResult;

import java.util.HashMap;

public class Android_Finger {
	/**
	 * requestCode holds verifyCode while a check is pending and NoneCode otherwise, and each
	 * result carries it back to the callback.
	 */
	public static final int NoneCode = -1;
	public static final int verifyCode = 0;

	private FingerprintManagerCompat mFingerprintManager;
	private Dialog mFingerDialog;
	/**
	 * Static, so it is shared by every instance: setFingerStatusListener on any instance replaces
	 * it for all, and the no-argument constructor clears it.
	 */
	public static FingerStatusListener fListener = null;
	// Identify 관련
	private int requestCode = NoneCode;
	private Android_CallBack mAcbFinger = null;
	private Context mContext = null;

	private int mOpType = 0;
	/**
	 * verifyFinger opens the dialog only while this is false, and sets it to true; the finish
	 * listeners clear it.
	 */
	private boolean onReadyIdentify = false;

	public Android_Finger(){
		Android_Finger.fListener = null;
	}

	public Android_Finger(Context context, Android_CallBack acbFinger, int optype, HashMap<String,String> holderSet){
		this.mContext = context;
		this.mAcbFinger = acbFinger;
		this.mOpType = optype;
		mFingerprintManager = FingerprintManagerCompat.from(mContext);
		boolean isFingerBottom = false;
		// The bottom sheet is chosen only when holderSet is non-null and its
		// MIRAE_FINGER_DIALOG_TYPE value equals FINGER_DIALOG_BOTTOM_SHEET exactly; a null map, a
		// missing key or any other value gives Android_FingerprintDialog.
		if(holderSet != null
				&& holderSet.get("MIRAE_FINGER_DIALOG_TYPE") != null
				&& holderSet.get("MIRAE_FINGER_DIALOG_TYPE").equals("FINGER_DIALOG_BOTTOM_SHEET")){
			isFingerBottom = true;
		}
		if(isFingerBottom){
			mFingerDialog = new Android_FingerprintBottomSheet(mFingerprintManager, mContext, bottomSheetListener, mOpType,holderSet);
			// The layout is looked up by name in the context's package at run time.
			mFingerDialog.setContentView(mContext.getResources().getIdentifier("dialog_bottomsheet_fingerprint", "layout", mContext.getPackageName()));
		}else{
			mFingerDialog = new Android_FingerprintDialog(mFingerprintManager, mContext, listener, mOpType,holderSet);
		}
	}

	public void setFingerStatusListener(FingerStatusListener listener) {
		Android_Finger.fListener = listener;
	}
	public void setCallback(Android_CallBack acbFinger){
		this.mAcbFinger = acbFinger;
	}


	Android_FingerprintBottomSheet.IdentifyListener bottomSheetListener = new Android_FingerprintBottomSheet.IdentifyListener(){
		@Override
		public void onFinished(int status) {
			// Every status other than success reports failure with its name from
			// getEventStatusName.
			if(status == Android_FingerprintBottomSheet.FINGERPRINT_AUTHENTICATION_SUCCESS){
				F_Logger.d(FingerResult.TAG, "onFinished() : Identify authentification Success with FingerprintIndex");
				mAcbFinger.onResultFingerPrint(requestCode, true, null);
			}else{
				F_Logger.d(FingerResult.TAG, "[SFinger] onFinished() : Authentification Fail for identify");
				mAcbFinger.onResultFingerPrint(requestCode, false, getEventStatusName(status));
			}
			// Reset after the callback, so a verifyFinger made from inside onResultFingerPrint
			// still sees the pending flag and returns false.
			requestCode = NoneCode;
			onReadyIdentify = false;
		}
	};


	/**
	 * Mirrors bottomSheetListener, so either dialog style yields the same callbacks and the same
	 * reset.
	 */
	Android_FingerprintDialog.IdentifyListener listener = new Android_FingerprintDialog.IdentifyListener(){
		@Override
		public void onFinished(int status) {
			if(status == Android_FingerprintBottomSheet.FINGERPRINT_AUTHENTICATION_SUCCESS){
				F_Logger.d(FingerResult.TAG, "onFinished() : Identify authentification Success with FingerprintIndex");
				mAcbFinger.onResultFingerPrint(requestCode, true, null);
			}else{
				F_Logger.d(FingerResult.TAG, "[SFinger] onFinished() : Authentification Fail for identify");
				mAcbFinger.onResultFingerPrint(requestCode, false, getEventStatusName(status));
			}
			requestCode = NoneCode;
			onReadyIdentify = false;
		}
	};

	public int getFingerState(){
		int state;
		// Hardware is checked first, so a device without a sensor reports STATE_UNABLE_DEVICE
		// whatever the enrollment.
		if (!mFingerprintManager.isHardwareDetected()){
			state = FingerResult.STATE_UNABLE_DEVICE;
		}else{
			if (!mFingerprintManager.hasEnrolledFingerprints()){
				state = FingerResult.STATE_NOT_REGI_FINGER;
			}else{
				state = FingerResult.STATE_ABLE;
			}
		}
		return state;
	}


	/**
	 * Returns true only when it opened the dialog; false means no enrolled fingerprint or a check
	 * still pending, and in the pending case the open dialog's listener will still report.
	 */
	public boolean verifyFinger() {
		boolean ret = false;
		if (isRegisterFinger()) {
			if(onReadyIdentify == false){
				F_Logger.d(FingerResult.TAG, "Please identify finger to verify you");

				// Set before show() so the result carries verifyCode (0) and a second call is
				// refused while the dialog is open.
				requestCode = verifyCode;
				onReadyIdentify = true;

				mFingerDialog.show();
				ret = true;
			}
		} else {
			ret = false;
		}
		return ret;
	}
	/**
	 * Checks enrollment only; unlike getFingerState it does not check hardware first.
	 */
	private boolean isRegisterFinger() {
		return mFingerprintManager.hasEnrolledFingerprints();
	}

	/**
	 * Any unlisted status maps to FINGERPRINT_AUTHENTICATION_FAILED, the same text
	 * AuthWrapper.reqVerify sends when no dialog opens.
	 */
	private String getEventStatusName(int status) {

		switch (status) {
			case Android_FingerprintBottomSheet.FINGERPRINT_AUTHENTICATION_SUCCESS:
				return "FINGERPRINT_AUTHENTICATION_SUCCESS";
			case Android_FingerprintBottomSheet.FINGERPRINT_AUTHENTICATION_USERCANCELED:
				return "FINGERPRINT_AUTHENTICATION_USERCANCELED";
			case Android_FingerprintBottomSheet.FINGERPRINT_ERROR_TIMEOUT:
				return "FINGERPRINT_ERROR_TIMEOUT";
			case Android_FingerprintBottomSheet.FINGERPRINT_ERROR_UNABLE_TO_PROCESS:
				return "FINGERPRINT_ERROR_UNABLE_TO_PROCESS";
			case Android_FingerprintBottomSheet.FINGERPRINT_ERROR_CANCELED:
				return "FINGERPRINT_ERROR_CANCELED";
			case Android_FingerprintBottomSheet.FINGERPRINT_ERROR_HW_UNAVAILABLE:
				return "FINGERPRINT_ERROR_HW_UNAVAILABLE";
			case Android_FingerprintBottomSheet.FINGERPRINT_ERROR_NO_SPACE:
				return "FINGERPRINT_ERROR_NO_SPACE";

			case Android_FingerprintBottomSheet.FINGERPRINT_ERROR_LOCKOUT:
				return "FINGERPRINT_ERROR_LOCKOUT";

			default:
				return "FINGERPRINT_AUTHENTICATION_FAILED";
		}
	}

	/**
	 * Stage callbacks held in the static fListener; error and help callbacks carry a message id
	 * and text along with the operation type.
	 */
	public interface FingerStatusListener {
		void onFingerAuthStart(int type);

		void onFingerAuthError(int errMsgId, CharSequence errString, int opType);

		void onFingerAuthHelp(int helpMsgId, CharSequence helpString, int opType);

		void onFingerAuthFailed(int opType);

		void onFingerAuthSucceeded(int opType);

	}
}
