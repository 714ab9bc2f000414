/*
 * Shows a bottom-sheet dialog that runs one fingerprint authentication through
 * FingerprintManagerCompat and reports the outcome to the caller's IdentifyListener, with each
 * event also passed to the static Android_Finger.fListener when it is set. onCreate resolves view
 * ids by name, inflates the layout, routes the back button, back key and drag-to-hide to the same
 * cancel path, and arms an expiry timer on expiredTimeHandler. onStart starts listening with the
 * CryptoObject given through setCryptoObject, and onStop cancels the sensor and the timer. The
 * callback shows help and failure text in the status view for a short time, ends the dialog 200 ms
 * after an error and 1300 ms after a success, and takes each message from the caller's map first,
 * then from a string resource looked up by name.
 */
package com.alnolia.fidocombo.lib_fingerauth;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.alnolia.fidocombo.fidoclient.util.CustomLog;
import com.alnolia.fidocombo.fidoclient.util.MiraeConstants;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

/**
 * 지문 인증을 위한 BottomSheet Dailog 입니다.<br>
 *
 * @category 지문인증
 *
 */
public class Android_FingerprintBottomSheet extends BottomSheetDialog implements TextView.OnEditorActionListener {

    /**
     * Passed to authenticate each time onStart runs; it stays null if setCryptoObject is never
     * called, and authenticate then runs with a null crypto object.
     */
    private FingerprintManagerCompat.CryptoObject mCryptoObject;
    /**
     * Caller-given operation type, passed unchanged to every Android_Finger.fListener callback.
     */
    private int mOpType = 0;

    private Context mContext;

    /**
     * Supplied by the caller and used both for the availability check and for authenticate.
     */
    private FingerprintManagerCompat mFingerprintManager = null;
    private ImageView mIcon = null;
    private TextView mErrorTextView;
    private TextView mDescTextView = null;
    private ImageButton mBackButton = null;
    /**
     * Receives the end result: FINGERPRINT_AUTHENTICATION_SUCCESS,
     * FINGERPRINT_AUTHENTICATION_FAILED, FINGERPRINT_AUTHENTICATION_USERCANCELED, or
     * FINGERPRINT_ERROR_TIMEOUT (3) from the expiry timer.
     */
    private IdentifyListener mListener;

    /**
     * A new signal is made for each startListening; stopListening cancels it and sets it to null,
     * so a second stop does nothing.
     */
    private CancellationSignal mCancellationSignal = null;
    /**
     * Set to true just before cancelling, so that the error callback caused by our own cancel is
     * ignored instead of being shown and reported as FAILED. It is reset to false on each start.
     */
    private boolean mSelfCancelled;
    /** The success result waiting out SUCCESS_DELAY_MILLIS; a cancel in the meantime drops it. */
    private Runnable mPendingSuccess;

    /**
     * The four view ids are resolved by name in resourceLoader; each one is 0 when its name is
     * missing.
     */
    private int mFingerIconResId;
    private int mFingerStatusResId;
    private int mFingerDescResId;
    private int mBackBtnResId;

    /**
     * How long a warning text stays before mResetErrorTextRunnable restores the hint.
     */
    private static final long ERROR_TIMEOUT_MILLIS = 1600;
    /**
     * The delay between a reported error and the FAILED result plus dismiss, so the error text is
     * seen briefly.
     */
    private static final long FAIL_TIMEOUT_MILLIS = 200;
    /**
     * Keeps the success text on screen before the result is delivered.
     */
    private static final long SUCCESS_DELAY_MILLIS = 1300;


    /** 지문 인식이 성공한 경우 */
    public static final int FINGERPRINT_AUTHENTICATION_SUCCESS = 1002;
    /** 지문 인식이 실패한 경우 */
    public static final int FINGERPRINT_AUTHENTICATION_FAILED = 1001;
    /** 사용자가 지문 인식을 직접 중지시킨 경우(Back Button 클릭) */
    public static final int FINGERPRINT_AUTHENTICATION_USERCANCELED = 1003;

    /** fingerapi : 인식에 실패한 경우 */
    /** 0 : 일치 하는 지문임 */
    public static final int FINGERPRINT_ACQUIRED_GOOD = 0;
    /** 1 : 지문인식 부분실패 */
    public static final int FINGERPRINT_ACQUIRED_PARTIAL = 1;
    /** 2 : 지문인식 부분실패 */
    public static final int FINGERPRINT_ACQUIRED_INSUFFICIENT = 2;
    /** 3 : 지문인식 센서 먼지 */
    public static final int FINGERPRINT_ACQUIRED_IMAGER_DIRTY = 3;
    /** 4 : 지문 인식이 너무 느린경우 */
    public static final int FINGERPRINT_ACQUIRED_TOO_SLOW = 4;
    /** 5 : 지문 인식이 너무 빠른경우 */
    public static final int FINGERPRINT_ACQUIRED_TOO_FAST = 5;

    /** fingerapi : 에러인 경우 */
    /** 1 : 지문인식스캐너에 접근할 수 없는 경우 */
    public static final int FINGERPRINT_ERROR_HW_UNAVAILABLE = 1;
    /** 2 : 지문인식 도중 오류가 난 경우 */
    public static final int FINGERPRINT_ERROR_UNABLE_TO_PROCESS = 2;
    /** 3 : 지문인식 제한시간 초과 경우 */
    public static final int FINGERPRINT_ERROR_TIMEOUT = 3;
    /** 4 : 지문인식 저장공간이 부족한 경우 */
    public static final int FINGERPRINT_ERROR_NO_SPACE = 4;
    /** 5 : 지문인식 사용자에 의해 취소된 경우 */
    public static final int FINGERPRINT_ERROR_CANCELED = 5;
    /** 7 : 지문인식 사용자 실패횟수가 다 찬경우 */
    public static final int FINGERPRINT_ERROR_LOCKOUT = 7;


    /**
     * Caller-supplied texts keyed by names such as MIRAE_FG_ERROR_TIMEOUT; when a key is absent,
     * most lookups fall back to a string resource of the lower-case name. The constructor replaces
     * this empty map.
     */
    private HashMap<String , String > mFingerMsgHmap = new HashMap<String, String>();

    /**
     * Only stores the arguments; the dialog theme is the style resource named BottomSheetDialog,
     * found by name. No view is touched until onCreate.
     */
    public Android_FingerprintBottomSheet(FingerprintManagerCompat fma, Context context, IdentifyListener listener, int opType, HashMap<String , String> hmap) {
        super(context, context.getResources().getIdentifier("BottomSheetDialog", "style", context.getPackageName()));
        mContext = context;
        mListener = listener;
        mOpType = opType;
        mFingerprintManager = fma;
        mFingerMsgHmap = hmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Touches outside the sheet do not close it. Only the back paths, a result or the expiry
        // timer end the dialog.
        this.setCanceledOnTouchOutside(false);
        try {
            // A failure here is only logged, so inflation still goes ahead with whatever ids were
            // resolved.
            resourceLoader();
        }catch(FingerException e){
            CustomLog.i(Android_FingerprintBottomSheet.class, e.getMessage());
        }

        changeStatusBarColor();
        // The layout is found by name in the host app's package.
        View v = getLayoutInflater().inflate(mContext.getResources().getIdentifier("dialog_bottomsheet_fingerprint", "layout", mContext.getPackageName()), null);

        // Back키 누를 시..
        setContentView(v);
        // v.getParent() is the sheet container that setContentView creates, so this must run after
        // setContentView. Dragging the sheet fully hidden is treated as a user cancel.
        BottomSheetBehavior.from((View) v.getParent()).addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                //Hiding the bottom sheet
                if(newState == BottomSheetBehavior.STATE_HIDDEN) {
                    onBackKeyPressed();
                }
            }

            //Called when the bottom sheet is being dragged.
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
        });

        // 지문인식 성공/실패 텍스트뷰
        mIcon = v.findViewById(mFingerIconResId);
        // The first hint goes through the String overload, which applies the point-colour
        // highlight, when the map has it. The resource fallback uses the int overload and gets no
        // highlight.
        mErrorTextView = v.findViewById(mFingerStatusResId);
        if(mFingerMsgHmap.get("MIRAE_HELP_TXT_TAP_FINGERPRINT") != null){
            setTextErrorView(mFingerMsgHmap.get("MIRAE_HELP_TXT_TAP_FINGERPRINT"));
        } else {
            /** 지문인식 안내 타이틀 */
            setTextErrorView(mContext.getResources().getIdentifier("mirae_help_txt_tap_fingerprint",  "string", mContext.getPackageName()));
        }
        // The back button id is logged to help trace layouts that lack btn_back.
        mBackButton = v.findViewById(mBackBtnResId);
        CustomLog.f("FIDO", "finger dialog mBackBtnResId: "+ mBackBtnResId);

        // Because resourceLoader checks fingerprint_desc last, this id is non-zero only when all
        // earlier ids resolved. The text is wrapped in underline tags and parsed as HTML.
        if(mFingerDescResId != 0) {
            mDescTextView = v.findViewById(mFingerDescResId);
            mDescTextView.setText(Html.fromHtml("<u>" + mDescTextView.getResources().getString(mContext.getResources().getIdentifier("mirae_fg_description", "string", mContext.getPackageName())) + "</u>"));
            if(mOpType == 0){
                mDescTextView.setVisibility(View.VISIBLE);
            } else {
                mDescTextView.setVisibility(View.VISIBLE);
            }
        }

        // Clicking the button takes the same cancel path as the back key.
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackKeyPressed();
            }
        });

        /**
         * 설정된 시간(MiraeConstants.expiredFingerDialogTime 초) 이후 강제로 dialog가 dismiss 되도록 처리
         * */
        expiredFingerDialog();
    }

    /**
     * StatusBar 색상 변경
     * */
    private void changeStatusBarColor() {
        // setStatusBarColor needs API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set, and
        // translucent status cleared, for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.rgb(59, 82, 126));
        }
    }

    @Override
    protected void onStart() {
        CustomLog.f("FIDO", "Android finger onStart");
        // Listening starts on every onStart, and onStop cancels it. A dialog that is hidden and
        // shown again therefore gets a new session with a new signal.
        startListening(mCryptoObject);
        super.onStart();
    }

    @Override
    protected void onStop() {
        CustomLog.f("FIDO", "Android finger onStop");
        // Besides cancelling the sensor, this also removes the expiry timer, and the timer is not
        // re-armed on a later onStart.
        stopListening();
        super.onStop();
    }

    /**
     * 사전에 처리한 CryptoObject를 전달받아옵니다.<br>
     * 전달받은 CryptoObject는 지문인식 시작시 전달하여 호출합니다.<br>
     *
     * @param crypto
     *            CryptoObject{@link androidx.core.hardware.fingerprint.FingerprintManagerCompat.CryptoObject}
     */
    public void setCryptoObject(FingerprintManagerCompat.CryptoObject crypto) {
        mCryptoObject = crypto;
    }

    /**
     * 지문인식에 관한 하드웨어가 준비(지문인식기능 탑재, 지문이 등록되었는지)되었는지 확인하는 메소드입니다.
     *
     * @return {@link Boolean} 지문인식에 관한 하드웨어 준비 상태.<br>
     *         하드웨어(<code>isHardwareDetected</code>) 와 지문(<code>hasEnrolledFingerprints</code>)
     *         가 등록되었다면 return 됩니다.
     *
     */
    public boolean isFingerprintAuthAvailable() {
        // Both checks must pass. A device with a sensor but no enrolled fingers counts as
        // unavailable.
        return mFingerprintManager.isHardwareDetected() && mFingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * 지문 인식을 활성화합니다.
     *
     * @param object
     *            지문인식에 사용할 CryptoObject
     * @see androidx.core.hardware.fingerprint.FingerprintManagerCompat.CryptoObject
     * @see #setCryptoObject(androidx.core.hardware.fingerprint.FingerprintManagerCompat.CryptoObject)
     */
    public void startListening(FingerprintManagerCompat.CryptoObject object) {

        // When fingerprint auth is unavailable, nothing starts: no icon change and no start event.
        // The dialog stays open until a cancel or the expiry timer.
        if (!isFingerprintAuthAvailable()) {
            return;
        }

        mCancellationSignal = new CancellationSignal();
        mSelfCancelled = false;

        // Flags are 0 and no handler is passed; every result arrives in the callback field below.
        mFingerprintManager.authenticate(object, 0 , mCancellationSignal, callback, null);


        // 지문인식 아이콘(Hp) 설정
        mIcon.setImageResource(mContext.getResources().getIdentifier("hp", "drawable", mContext.getPackageName()));

        // 리스너에 지문인식 시작을 알림
        if(Android_Finger.fListener != null) {
            Android_Finger.fListener.onFingerAuthStart(mOpType);
        }


    }


    /**
     * 지문 인식 콜백 메소드면서 종료 메소드입니다.
     *
     */
    FingerprintManagerCompat.AuthenticationCallback callback = new FingerprintManagerCompat.AuthenticationCallback() {

        // AuthenticationError 발생시
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            CustomLog.f("FIDO", "OnAuthenticationError errMsgId : " + errMsgId +" errString : " + errString);

            // Skipped when stopListening caused this error, for example after back or dismiss, so
            // a user cancel is not also reported as FAILED.
            if (!mSelfCancelled) {
                // Each known code looks up its map key and then its resource name; for example, 7
                // looks for MIRAE_FG_ERROR_LOCKOUT, then mirae_fg_error_lockout. Unknown codes
                // show the platform's own errString.
                switch (errMsgId){
                    case FINGERPRINT_ERROR_CANCELED:
                        if(mFingerMsgHmap.get("MIRAE_FG_ERROR_CANCELED") != null){ // MIRAE_FG_ERROR_CANCELED
                            showError(mFingerMsgHmap.get("MIRAE_FG_ERROR_CANCELED"));
                        } else {
                            showError(mContext.getResources().getString(mContext.getResources().getIdentifier("mirae_fg_error_canceled",  "string", mContext.getPackageName())));
                        }
                        break;

                    case FINGERPRINT_ERROR_HW_UNAVAILABLE:
                        if(mFingerMsgHmap.get("MIRAE_FG_ERROR_HW_UNAVAILABLE") != null){ // MIRAE_FG_ERROR_HW_UNAVAILABLE
                            showError(mFingerMsgHmap.get("MIRAE_FG_ERROR_HW_UNAVAILABLE"));
                        } else {
                            showError(mContext.getResources().getString(mContext.getResources().getIdentifier("mirae_fg_error_hw_unavailable",  "string", mContext.getPackageName())));
                        }
                        break;

                    case FINGERPRINT_ERROR_LOCKOUT:
                        if(mFingerMsgHmap.get("MIRAE_FG_ERROR_LOCKOUT") != null){ // MIRAE_FG_ERROR_LOCKOUT
                            showError(mFingerMsgHmap.get("MIRAE_FG_ERROR_LOCKOUT"));
                        } else {
                            showError(mContext.getResources().getString(mContext.getResources().getIdentifier("mirae_fg_error_lockout",  "string", mContext.getPackageName())));
                        }
                        break;

                    case FINGERPRINT_ERROR_NO_SPACE:
                        if(mFingerMsgHmap.get("MIRAE_FG_ERROR_NO_SPACE") != null){ // MIRAE_FG_ERROR_NO_SPACE
                            showError(mFingerMsgHmap.get("MIRAE_FG_ERROR_NO_SPACE"));
                        } else {
                            showError(mContext.getResources().getString(mContext.getResources().getIdentifier("mirae_fg_error_no_space",  "string", mContext.getPackageName())));
                        }
                        break;

                    case FINGERPRINT_ERROR_TIMEOUT:
                        if(mFingerMsgHmap.get("MIRAE_FG_ERROR_TIMEOUT") != null){ // MIRAE_FG_ERROR_TIMEOUT
                            showError(mFingerMsgHmap.get("MIRAE_FG_ERROR_TIMEOUT"));
                        } else {
                            showError(mContext.getResources().getString(mContext.getResources().getIdentifier("mirae_fg_error_timeout",  "string", mContext.getPackageName())));
                        }
                        break;

                    case FINGERPRINT_ERROR_UNABLE_TO_PROCESS:
                        if(mFingerMsgHmap.get("MIRAE_FG_ERROR_UNABLE_TO_PROCESS") != null){ // MIRAE_FG_ERROR_UNABLE_TO_PROCESS
                            showError(mFingerMsgHmap.get("MIRAE_FG_ERROR_UNABLE_TO_PROCESS"));
                        } else {
                            showError(mContext.getResources().getString(mContext.getResources().getIdentifier("mirae_fg_error_unable_to_process",  "string", mContext.getPackageName())));
                        }
                        break;

                    default:
                        showError(errString);
                        break;
                }

                // The global listener gets the raw code and platform text, not the text shown on
                // screen.
                if(Android_Finger.fListener != null){
                    Android_Finger.fListener.onFingerAuthError(errMsgId, errString, mOpType);
                }

                // The expiry timer is stopped so it cannot deliver a second result during the 200
                // ms wait.
                if (expiredTimeHandler != null) {
                    expiredTimeHandler.removeMessages(0);
                    expiredTimeHandler = null;
                }
                mIcon.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mListener.onFinished(FINGERPRINT_AUTHENTICATION_FAILED);
                        dismiss();
                    }
                }, FAIL_TIMEOUT_MILLIS);
            }

        }

        // AuthenticationHelp 발생 시
        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            CustomLog.f("FIDO", "onAuthenticationHelp helpMsgId : " + helpMsgId + " helpString : " + helpString);
            // Help codes use the same map-then-resource lookup. Help does not end the session; the
            // sensor keeps listening and the dialog stays open.
            switch (helpMsgId){
                case FINGERPRINT_ACQUIRED_IMAGER_DIRTY:
                    if(mFingerMsgHmap.get("MIRAE_FG_ACQUIRED_IMAGER_DIRTY") != null){ // MIRAE_FG_ACQUIRED_IMAGER_DIRTY
                        showError(mFingerMsgHmap.get("MIRAE_FG_ACQUIRED_IMAGER_DIRTY"));
                    } else {
                        showError(mContext.getResources().getString(mContext.getResources().getIdentifier("mirae_fg_acquired_imager_dirty",  "string", mContext.getPackageName())));
                    }
                    break;

                case FINGERPRINT_ACQUIRED_INSUFFICIENT:
                    if(mFingerMsgHmap.get("MIRAE_FG_ACQUIRED_INSUFFICIENT") != null){ // MIRAE_FG_ACQUIRED_INSUFFICIENT
                        showError(mFingerMsgHmap.get("MIRAE_FG_ACQUIRED_INSUFFICIENT"));
                    } else {
                        showError(mContext.getResources().getString(mContext.getResources().getIdentifier("mirae_fg_acquired_insufficient",  "string", mContext.getPackageName())));
                    }

                    break;

                case FINGERPRINT_ACQUIRED_PARTIAL:
                    if(mFingerMsgHmap.get("MIRAE_FG_ACQUIRED_PARTIAL") != null){ // MIRAE_FG_ACQUIRED_PARTIAL
                        showError(mFingerMsgHmap.get("MIRAE_FG_ACQUIRED_PARTIAL"));
                    } else {
                        showError(mContext.getResources().getString(mContext.getResources().getIdentifier("mirae_fg_acquired_partial",  "string", mContext.getPackageName())));
                    }
                    break;

                case FINGERPRINT_ACQUIRED_TOO_FAST:
                    if(mFingerMsgHmap.get("MIRAE_FG_ACQUIRED_TOO_FAST") != null){ // MIRAE_FG_ACQUIRED_TOO_FAST
                        showError(mFingerMsgHmap.get("MIRAE_FG_ACQUIRED_TOO_FAST"));
                    } else {
                        showError(mContext.getResources().getString(mContext.getResources().getIdentifier("mirae_fg_acquired_too_fast",  "string", mContext.getPackageName())));
                    }
                    break;

                case FINGERPRINT_ACQUIRED_TOO_SLOW:
                    if(mFingerMsgHmap.get("MIRAE_FG_ACQUIRED_TOO_SLOW") != null){ // MIRAE_FG_ACQUIRED_TOO_SLOW
                        showError(mFingerMsgHmap.get("MIRAE_FG_ACQUIRED_TOO_SLOW"));
                    } else {
                        showError(mContext.getResources().getString(mContext.getResources().getIdentifier("mirae_fg_acquired_too_slow",  "string", mContext.getPackageName())));
                    }

                    break;

                default:
                    showError(helpString);
                    break;
            }
            // Reported after the text is shown, with the raw help code.
            if(Android_Finger.fListener != null){
                Android_Finger.fListener.onFingerAuthHelp(helpMsgId, helpString, mOpType);
            }
        }

        @Override
        public void onAuthenticationFailed() {
            CustomLog.f("FIDO", "onAuthenticationFailed");
            // A finger that is not recognised only shows a warning; the session continues and no
            // result is sent to mListener.
            if(mFingerMsgHmap.get("MIRAE_FG_STATUS_AUTHENTIFICATION_FAILED") != null){ // MIRAE_FG_STATUS_AUTHENTIFICATION_FAILED
                showError(mFingerMsgHmap.get("MIRAE_FG_STATUS_AUTHENTIFICATION_FAILED"));
            } else {
                showError(mIcon.getResources().getString(mContext.getResources().getIdentifier("mirae_fg_status_authentification_failed",  "string", mContext.getPackageName())));
            }
            if(Android_Finger.fListener != null) {
                Android_Finger.fListener.onFingerAuthFailed(mOpType);
            }
        }

        // 지문인식이 성공하면 콜백함수 실행
        @Override
        public void onAuthenticationSucceeded(final FingerprintManagerCompat.AuthenticationResult result) {
            CustomLog.f("FIDO", "onAuthenticationSucceeded : " + result);
            // A pending hint reset is cancelled so it cannot overwrite the success text within its
            // 1600 ms window.
            mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
            mErrorTextView.setTextColor(
                    mErrorTextView.getResources().getColor(mContext.getResources().getIdentifier("success_color", "color", mContext.getPackageName())));
            if(mFingerMsgHmap.get("MIRAE_FG_STATUS_SUCCESS") != null){ // MIRAE_FG_STATUS_SUCCESS
                setTextErrorView(mFingerMsgHmap.get("MIRAE_FG_STATUS_SUCCESS"));
            } else {
                setTextErrorView(mErrorTextView.getResources().getString(mContext.getResources().getIdentifier("mirae_fg_status_success",  "string", mContext.getPackageName())));
            }


            // The expiry timer is stopped so it cannot fire a timeout result during the 1300 ms
            // success delay.
            if (expiredTimeHandler != null) {
                expiredTimeHandler.removeMessages(0);
                expiredTimeHandler = null;
            }

            // The result is delivered SUCCESS_DELAY_MILLIS (1300 ms) later so the success text
            // stays visible. The global listener is told first, then mListener, then the dialog
            // closes, unless the user cancels first.
            mIcon.postDelayed(mPendingSuccess = new Runnable() {
                @Override
                public void run() {
                    if(Android_Finger.fListener != null) {
                        Android_Finger.fListener.onFingerAuthSucceeded(mOpType);
                    }
                    mListener.onFinished(FINGERPRINT_AUTHENTICATION_SUCCESS);
                    dismiss();
                }
            }, SUCCESS_DELAY_MILLIS);
        }

    };

    /**
     * 지문 인식이 에러이거나 실패를 했을때 Text로 보여주는 부분
     *
     * @param errorMsgId
     *            CharSequence형태의 메시지
     *
     */
    private void showError(CharSequence errorMsgId) {
        // Goes through the String overload, so point-colour highlighting applies to every warning.
        setTextErrorView(errorMsgId.toString());
        mErrorTextView.setTextColor(
                mErrorTextView.getResources().getColor(mContext.getResources().getIdentifier("warning_color", "color", mContext.getPackageName())));
        // Removing before posting keeps only one reset pending. Two warnings 1000 ms apart bring
        // the hint back 1600 ms after the second, at 2600 ms.
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
        mErrorTextView.postDelayed(mResetErrorTextRunnable, ERROR_TIMEOUT_MILLIS);
    }

    /**
     * 기본으로 설정해둔 에러 텍스트 Runnable Thread
     */
    private Runnable mResetErrorTextRunnable = new Runnable() {
        @Override
        public void run() {
            // Undoes a warning: hint colour, hint text (map first, then resource) and the hp icon.
            mErrorTextView.setTextColor(
                    mErrorTextView.getResources().getColor(mContext.getResources().getIdentifier("hint_color", "color", mContext.getPackageName())));

            if(mFingerMsgHmap.get("MIRAE_HELP_TXT_TAP_FINGERPRINT") != null){ // MIRAE_HELP_TXT_TAP_FINGERPRINT
                setTextErrorView(mFingerMsgHmap.get("MIRAE_HELP_TXT_TAP_FINGERPRINT"));
            } else {
                setTextErrorView(mErrorTextView.getResources().getString(mContext.getResources().getIdentifier("mirae_help_txt_tap_fingerprint",  "string", mContext.getPackageName())));
            }
            mIcon.setImageResource(mContext.getResources().getIdentifier("hp", "drawable", mContext.getPackageName()));
        }
    };

    /**
     * 지문 인식이 중지됩니다.
     *
     */
    public void stopListening() {
        // The flag is set before cancel so the resulting error callback is ignored. The signal is
        // nulled so repeated calls are no-ops.
        if (mCancellationSignal != null) {
            mSelfCancelled = true;
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }

        // 지문인식 타임아웃 핸들러 없애주기
        if (expiredTimeHandler != null) {
            // The expiry runnable was posted with postDelayed, whose message has what 0, so
            // removeMessages(0) drops it. Nulling the handler makes later null checks skip it.
            expiredTimeHandler.removeMessages(0);
            expiredTimeHandler = null;
        }
    }

    /**
     * 지문 인식 반환 값을 위한 IdentifyListener 입니다.
     *
     *
     */
    public interface IdentifyListener {
        /**
         * msgId is one of this class's FINGERPRINT_AUTHENTICATION_* codes or
         * FINGERPRINT_ERROR_TIMEOUT.
         */
        void onFinished(int msgId);
    }


    /**
     * 뒤로가기 버튼 이벤트
     */
    @Override
    public void onBackPressed() {
        // Replaces the default back handling with the cancel path, which reports USERCANCELED
        // before dismissing.
        onBackKeyPressed();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns false so editor actions are never consumed here.
        return false;
    }


    /**
     * 지문 dialog 취소
     */
    private void onBackKeyPressed(){
        // The canceled message comes only from the map here, with no resource fallback, so it is
        // null when the key is absent. dismiss() then stops the dialog, and stopListening marks
        // the resulting cancellation as self-caused. A success still waiting to be delivered is
        // dropped, so the cancel is the only result.
        mIcon.removeCallbacks(mPendingSuccess);
        if(Android_Finger.fListener != null) {
            Android_Finger.fListener.onFingerAuthError(Android_FingerprintBottomSheet.FINGERPRINT_ERROR_CANCELED, mFingerMsgHmap.get("MIRAE_FG_ERROR_CANCELED"), mOpType);
        }
        mListener.onFinished(FINGERPRINT_AUTHENTICATION_USERCANCELED);
        dismiss();
    }

    /**
     * Example: with expiredFingerDialogTime set to 30, the runnable fires after 30 * 1000 = 30000
     * ms. It reports FINGERPRINT_ERROR_TIMEOUT with the map text (null if absent) to the global
     * listener, then passes code 3 to mListener and dismisses.
     */
    private void expiredFingerDialog() {
        // 설정된 시간 동안만 지문인식 돌도록 한다.
        // 한번도 인식 시도를 안한 경우 강제 종료
        expiredTimeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(Android_Finger.fListener != null) {
                    Android_Finger.fListener.onFingerAuthError(Android_FingerprintBottomSheet.FINGERPRINT_ERROR_TIMEOUT, mFingerMsgHmap.get("MIRAE_FG_ERROR_TIMEOUT"), mOpType);
                }
                mListener.onFinished(FINGERPRINT_ERROR_TIMEOUT);
                dismiss();
            }
        }, MiraeConstants.expiredFingerDialogTime * 1000);
    }


    /**
     * Field initialisers run before the constructor body, so this handler already exists when
     * onCreate arms the timer, even though it is declared further down. The no-argument Handler
     * binds to the looper of the thread that builds the dialog.
     */
    private Handler expiredTimeHandler = new Handler();

    /**
     * 지문API를 위한 resourceId load
     * @throws FingerException
     */
    private void resourceLoader() throws FingerException{
        // getIdentifier returns 0 for a missing name. Checks stop at the first missing id, and the
        // ids after it stay 0. onCreate only logs the exception.
        mFingerIconResId = mContext.getResources().getIdentifier("fingerprint_icon", "id", mContext.getPackageName());
        if(mFingerIconResId == 0) {
            throw new FingerException(FingerException.FingerIconError);
        }

        mFingerStatusResId = mContext.getResources().getIdentifier("fingerprint_status", "id", mContext.getPackageName());
        if(mFingerStatusResId == 0) {
            throw new FingerException(FingerException.FingerStatusMessageError);
        }
        mBackBtnResId = mContext.getResources().getIdentifier("btn_back", "id", mContext.getPackageName());
        if(mBackBtnResId == 0) {
            throw new FingerException(FingerException.FingerBackButtonError);
        }

        // fingerprint_desc is checked last. Its id stays 0 whenever an earlier id was missing, and
        // onCreate then skips the description.
        mFingerDescResId = mContext.getResources().getIdentifier("fingerprint_desc", "id", mContext.getPackageName());
        if(mFingerDescResId == 0) {
            throw new FingerException(FingerException.FingerDescriptionMessageError);
        }
    }

    private void setTextErrorView(String errorText){


        // The plain text is always kept; highlighting only adds spans on top of it.
        SpannableString ss = new SpannableString(errorText);
        try{
            // Both MIRAE_FG_MESSAGE_POINT and MIRAE_FG_MESSAGE_POINT_COLOR must be present for any
            // highlight to be applied.
            if(mFingerMsgHmap.get("MIRAE_FG_MESSAGE_POINT") != null && mFingerMsgHmap.get("MIRAE_FG_MESSAGE_POINT_COLOR") != null) {
                String messagePoint     = mFingerMsgHmap.get("MIRAE_FG_MESSAGE_POINT");
                String messagePointColor= mFingerMsgHmap.get("MIRAE_FG_MESSAGE_POINT_COLOR");
                // Several phrases can be given in one value, separated by ##. For example,
                // "fingerprint##again" gives two phrases.
                String[] messagePoints = messagePoint.split("##");
                for(String point : messagePoints) {
                    if(errorText.indexOf(point) != -1){
                        // Only the first occurrence of each phrase is coloured. For example, for
                        // "fingerprint" found at index 4, start is 4 and end is 4 + 11 = 15.
                        int start = errorText.indexOf(point);
                        int end   = point.length() + start;
                        // Color.parseColor throws on a colour string it cannot read. The catch
                        // below then logs it, and any spans set before the throw are kept.
                        ss.setSpan(new ForegroundColorSpan(Color.parseColor(messagePointColor)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }catch (Exception e) {
            CustomLog.i(Android_FingerprintBottomSheet.class, e.getMessage());
        }
        // Reached on every path because all exceptions above are caught.
        mErrorTextView.setText(ss);
    }

    /**
     * <p>TextView에 msgId를 설정 합니다.</p>
     *
     * @param msgId
     *            문자열 리소스 id
     */
    private void setTextErrorView(int msgId) {

        // Shows the resource text as it is, with no highlight. The id comes from getIdentifier, so
        // the named string must exist in the app for it to resolve.
        mErrorTextView.setText(msgId);

    }

}
