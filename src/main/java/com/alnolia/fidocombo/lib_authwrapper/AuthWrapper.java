/*
 * Gives callers one entry point for user verification, with fingerprint the only type acted on.
 * setUserVerificationType must follow construction, since for AUTH_FINGER it builds the
 * Android_Finger that checkAuthState and reqVerify use. Results flow from Android_Finger through
 * androidCallBack to the caller's Auth_callback, and reqVerify reports a failure itself when no
 * dialog opens.
 */
package com.alnolia.fidocombo.lib_authwrapper;

import android.content.Context;

import com.alnolia.fidocombo.lib_authwrapper.util.AuthUtill;
import com.alnolia.fidocombo.lib_fingerauth.Android_CallBack;
import com.alnolia.fidocombo.lib_fingerauth.Android_Finger;
import com.alnolia.fidocombo.lib_fingerauth.util.F_Logger;
import com.alnolia.fidocombo.lib_fingerauth.util.FingerResult;

import java.util.HashMap;

public class AuthWrapper {
    private Context mContext = null;
    private int mVerifyType = 0;
    private int mOpType = 0;
    private Auth_callback mAuthCallback = null;
    private Android_Finger mAFinger = null;

    public AuthWrapper(Context context, Auth_callback authCallback, int opType) {
        this.mContext = context;
        mAuthCallback = authCallback;
        mOpType = opType;
    }

    /**
     * mAFinger is created in the same call that sets mVerifyType to AUTH_FINGER, so every later
     * AUTH_FINGER branch finds it set; calling again builds a new Android_Finger, and holderSet is
     * passed through to choose the dialog style.
     */
    public void setUserVerificationType(int type, HashMap<String,String> holderSet){
        this.mVerifyType = type;
        if(mVerifyType == AuthUtill.AUTH_FINGER){
            mAFinger = new Android_Finger(mContext,androidCallBack,mOpType,holderSet);
        }
    }
    /**
     * Field initializers run before the constructor body, so this relay already exists when
     * setUserVerificationType hands it to Android_Finger.
     */
    private Android_CallBack androidCallBack = new Android_CallBack() {
        @Override
        public void onResultRegisterScan(boolean isSuccess, String errorMessage) {
            mAuthCallback.onResultRegister(isSuccess, errorMessage);
        }
        @Override
        public void onResultFingerPrint(int requestCode, boolean isSuccess, String errorMessage) {
            mAuthCallback.onResultVerify(requestCode, isSuccess, errorMessage);
        }
    };

    public int checkAuthState(){
        F_Logger.d(FingerResult.TAG, "checkAuthState()");
        // Stays INVALID_AUTH_TYPE for any type other than AUTH_FINGER.
        int retCode = AuthUtill.INVALID_AUTH_TYPE;
        if(mVerifyType == AuthUtill.AUTH_FINGER){
            int checkState = mAFinger.getFingerState();
            F_Logger.d(FingerResult.TAG, "mAFinger: "+ mAFinger);
            // Maps the device state codes onto AuthUtill's, for example STATE_NOT_REGI_FINGER
            // becomes STATE_NEED_REGI_AUTH (202).
            switch (checkState){
                case FingerResult.STATE_ABLE:
                    retCode = AuthUtill.STATE_ABLE_USER;
                    break;
                case FingerResult.STATE_UNABLE_DEVICE:
                    retCode = AuthUtill.STATE_UNABLE_USER;
                    break;
                case FingerResult.STATE_NOT_REGI_FINGER:
                    retCode = AuthUtill.STATE_NEED_REGI_AUTH;
                    break;
            }
        }
        return retCode;
    }
    /**
     * For the finger type this reports an unsuccessful registration with FingerResult.NOT_REGI at
     * once and opens nothing; other types get no callback.
     */
    public void reqRegVerification(){
        if(mVerifyType == AuthUtill.AUTH_FINGER){
            mAuthCallback.onResultRegister(false, FingerResult.NOT_REGI);
        }
    }
    public void reqVerify(){
        if(mVerifyType == AuthUtill.AUTH_FINGER){
            // With no enrolled finger or a dialog already opened, no dialog reports back, so the
            // failure is reported here.
            if (!mAFinger.verifyFinger()) {
                mAuthCallback.onResultVerify(Android_Finger.verifyCode, false, "FINGERPRINT_AUTHENTICATION_FAILED");
            }
        }
    }

}
