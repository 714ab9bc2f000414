/*
 * Lets the user draw an unlock pattern, either to create one (drawn twice, and both drawings must
 * match) or to check one against the stored pattern; the launching intent's action picks the mode.
 * The pattern listener handles drawing events: it updates the hint text and sends each finished
 * pattern to the create path or the compare path. In create mode the first drawing's SHA-256 hash
 * is kept in the launching intent as EXTRA_PATTERN, and the second drawing must hash to the same
 * bytes. Compare mode passes the hash to the view model, which calls back through the navigator
 * methods with success, an error count or the over-limit case. Every finish path reports to the
 * caller through mIntentResult, which onCreate sets as a RESULT_CANCELED result.
 */
package com.pridarix.lg.ui.modules.verify.pattern;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alnolia.androidlockpattern.widget.LockPatternUtils;
import com.alnolia.androidlockpattern.widget.LockPatternView;
import com.pridarix.lg.BR;
import com.pridarix.lg.R;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.databinding.ActivityLockPatternBinding;
import com.pridarix.lg.ui.base.BaseActivity;
import com.pridarix.lg.util.UIUtil;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class LockPatternActivity
        extends BaseActivity<ActivityLockPatternBinding, LockPatternViewModel>
        implements LockPatternNavigator,
        HasSupportFragmentInjector {


    /**
     * Fully qualified class name, used as the prefix of every action and extra key below so the
     * keys stay unique to this screen.
     */
    private static final String CLASSNAME = LockPatternActivity.class.getName();

    /**
     * 패턴 생성
     */
    public static final String ACTION_CREATE_PATTERN = CLASSNAME + ".create_pattern";
    /**
     * 패턴 확인
     */
    public static final String ACTION_COMPARE_PATTERN = CLASSNAME + ".compare_pattern";

    /**
     * 생산된 패턴
     */
    public static final String EXTRA_PATTERN = CLASSNAME + ".pattern";

    /**
     * 패턴 인증 오류 재시도 횟수
     */
    public static final String EXTRA_RETRY_COUNT = CLASSNAME + ".retry_count";

    public static final int RESULT_FAILED = 2;

    /**
     * 패턴 생성 단계.
     * CONTINUE: 처음 그리는 중, DONE: 확인을 위해 다시 그리는 중
     */
    private enum PatternCommand {
        CONTINUE,
        DONE,
    }

    private ActivityLockPatternBinding mActivityLockPatternBinding;

    /**
     * mTextInfo and mLockPatternView stay null until the first initContentView call, which reads
     * them first to carry state across a configuration change.
     */
    private TextView  mTextInfo = null;
    private LockPatternView mLockPatternView = null;
    /**
     * Set to CONTINUE by initContentView only in create mode, so it stays null in compare mode.
     */
    private PatternCommand mPatternCommand = null;
    /**
     * Created in onCreate and shared by every finish path, so extras added before finishing reach
     * the caller.
     */
    private Intent mIntentResult;
    /**
     * Wrong patterns drawn on this screen. Sent back as EXTRA_RETRY_COUNT when compare mode ends
     * with a negative result.
     */
    private int mRetryCount = 0;
    /**
     * Read from the launching intent and null when the extra is absent; management mode changes
     * the dialog texts.
     */
    private AppConstants.AuthMode mAuthMode = null;

    //인증 실패 최대 횟수
    private int mMaxRetry;
    //패턴 최소 연결 점 개수
    private int mMinWiredDots;

    //패턴 화면 초기화
    private final Runnable mLockPatternViewReloader = new Runnable() {
        @Override
        public void run() {
            mLockPatternView.clearPattern();
            mLockPatternViewListener.onPatternCleared();
            mTextInfo.setTextColor(UIUtil.resolveAttributeColor(LockPatternActivity.this, R.attr.txtDefault));
        }
    };

    /**
     * Each callback except onPatternDetected first removes any pending reloader, so a delayed
     * reset can't wipe a pattern the user has just started.
     */
    private final LockPatternView.OnPatternListener mLockPatternViewListener =
            new LockPatternView.OnPatternListener() {
                @Override
                public void onPatternStart() {
                    mLockPatternView.removeCallbacks(mLockPatternViewReloader);
                    mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
                    if (ACTION_CREATE_PATTERN.equals(getIntent().getAction())) {
                        mTextInfo.setText(R.string.msg_release_finger_when_done);
                        // During the first drawing any stored hash is dropped, so the next
                        // finished pattern counts as a first drawing; in DONE the hash is kept for
                        // the match check.
                        if (mPatternCommand == PatternCommand.CONTINUE) {
                            getIntent().removeExtra(EXTRA_PATTERN);
                        }
                    } else if (ACTION_COMPARE_PATTERN.equals(getIntent().getAction())) {
                        mTextInfo.setText(R.string.msg_draw_an_unlock_pattern);
                    }
                }

                @Override
                public void onPatternCleared() {
                    mLockPatternView.removeCallbacks(mLockPatternViewReloader);
                    if (ACTION_CREATE_PATTERN.equals(getIntent().getAction())) {

                        mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
                        if (mPatternCommand == PatternCommand.CONTINUE) {
                            getIntent().removeExtra(EXTRA_PATTERN);
                            mTextInfo.setText(R.string.msg_draw_an_unlock_pattern);
                        } else {
                            mTextInfo.setText(R.string.msg_redraw_pattern_to_confirm);
                        }
                    } else if (ACTION_COMPARE_PATTERN.equals(getIntent().getAction())) {
                        mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
                        mTextInfo.setText(R.string.msg_draw_an_unlock_pattern);
                    }
                }

                @Override
                public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
                    mLockPatternView.removeCallbacks(mLockPatternViewReloader);
                    if (ACTION_CREATE_PATTERN.equals(getIntent().getAction())) {
                        mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
                        if (mPatternCommand == PatternCommand.CONTINUE) {
                            getIntent().removeExtra(EXTRA_PATTERN);
                            mTextInfo.setText(R.string.msg_draw_an_unlock_pattern);
                        } else {
                            mTextInfo.setText(R.string.msg_redraw_pattern_to_confirm);
                        }
                    } else if (ACTION_COMPARE_PATTERN.equals(getIntent().getAction())) {
                        mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
                        mTextInfo.setText(R.string.msg_draw_an_unlock_pattern);
                    }
                }

                @Override
                public void onPatternDetected(List<LockPatternView.Cell> pattern) {
                    // A finished pattern goes to the create or compare path by action; any other
                    // action ignores it.
                    if (ACTION_CREATE_PATTERN.equals(getIntent().getAction())) {
                        doCheckAndCreatePattern(pattern);
                    } else if (ACTION_COMPARE_PATTERN.equals(getIntent().getAction())) {
                        doComparePattern(pattern);
                    }
                }
            };

    @Inject
    ViewModelProviderFactory factory;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;
    private LockPatternViewModel mLockPatternViewModel;

    @Override
    public LockPatternViewModel getViewModel() {
        // Also stores the view model in the field that onCreate and the listener callbacks use, so
        // this must run before onCreate reaches setNavigator.
        mLockPatternViewModel = ViewModelProviders.of(this, factory).get(LockPatternViewModel.class);
        return mLockPatternViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_lock_pattern;
    }

    @Override
    public void onBackPressed() {
        // Compare mode reports the cancel to the caller together with the retry count; create mode
        // falls back to the default behaviour, leaving the preset RESULT_CANCELED result.
        if (ACTION_COMPARE_PATTERN.equals(getIntent().getAction())) {
            finishWithNegativeResult(RESULT_CANCELED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityLockPatternBinding = getViewDataBinding();
        // Wires the layout's listener and the view model's navigator back to this activity, so
        // clicks and compare results arrive in the methods below.
        mActivityLockPatternBinding.included.setListener(this);
        mActivityLockPatternBinding.included.setActivity(this);
        mLockPatternViewModel.setNavigator(this);

        mMaxRetry = getResources().getInteger(R.integer.pattern_max_retry_default);
        mMinWiredDots = getResources().getInteger(R.integer.pattern_min_wired_dots_default);

        mAuthMode = (AppConstants.AuthMode) getIntent().getSerializableExtra(AppConstants.BUNDLE_AUTH_MODE);
        mLockPatternViewModel.setAuthMode(mAuthMode);

        // Presets a cancelled result so that finishing by any path without its own setResult
        // reports cancellation.
        mIntentResult = new Intent();
        setResult(RESULT_CANCELED, mIntentResult);
        initContentView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds the views and restores the hint, drawing and display mode captured in
        // initContentView.
        initContentView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key in compare mode by returning true, so super does not also
            // handle it.
            if (ACTION_COMPARE_PATTERN.equals(getIntent().getAction())) {
                finishWithNegativeResult(RESULT_CANCELED);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSuccess() {
        // Called after a successful compare, with no pattern bytes. finishWithResultOk skips
        // usePattern because the action is compare.
        finishWithResultOk(null);
    }

    @Override
    public void showErrorDialog(int errorCount){
        // mRetryCount counts every wrong pattern on this screen, while errorCount comes from the
        // view model's counter. The dialog button posts the reloader with no delay to clear the
        // drawing.
        mRetryCount++;
        // Management mode shows a different message. The failure count is formatted into it.
        if(mAuthMode != null && mAuthMode == AppConstants.AuthMode.AUTH_MODE_MANAGEMENT) {
            showSingleButtonDialog(getString(R.string.msg_pattern_not_match_count_reset, errorCount),
                    () -> {
                        mLockPatternView.postDelayed(mLockPatternViewReloader, 0);
                    });
        }else {
            showSingleButtonDialog(getString(R.string.msg_pattern_not_match_count, errorCount),
                    () -> {
                        mLockPatternView.postDelayed(mLockPatternViewReloader, 0);
                    });
        }
    }

    @Override
    public void showMaxErrorDialog(){
        // Both branches call setResult with only a code, so the caller receives
        // RESULT_ERROR_COUNT_OVER with no extras.
        if(mAuthMode != null && mAuthMode == AppConstants.AuthMode.AUTH_MODE_MANAGEMENT) {
            showSingleButtonDialog(R.string.msg_fail_count_over_reset,
                    () -> {
                        setResult(AppConstants.RESULT_ERROR_COUNT_OVER);
                        finish();
                    });
        }else {
            showSingleButtonDialog(R.string.msg_fail_count_over,
                    () -> {
                        setResult(AppConstants.RESULT_ERROR_COUNT_OVER);
                        finish();
                    });
        }
    }

    @Override
    public void onCancelClick() {
        // Routes through onBackPressed so the cancel button behaves like back in each mode.
        onBackPressed();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    private void initContentView() {
        // Captures the old hint, display mode and drawing before rebinding; all three are null on
        // the first call from onCreate.
        CharSequence tipText = (mTextInfo != null) ? mTextInfo.getText() : null;
        LockPatternView.DisplayMode patternDisplayMode = (mLockPatternView != null) ? mLockPatternView.getDisplayMode() : null;
        List<LockPatternView.Cell> pattern = (mLockPatternView != null) ? mLockPatternView.getPattern() : null;

        mTextInfo = mActivityLockPatternBinding.txtPatternInfo;
        mLockPatternView = (LockPatternView) mActivityLockPatternBinding.viewLockPattern;

        // Tactile feedback follows the system haptic setting: a stored 0 turns it off, and if the
        // setting can't be read it also stays off.
        boolean stealthModeEnabled = true;
        try {
            stealthModeEnabled = (Settings.System.getInt(getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) == 0);
        } catch (Throwable t) {
        }

        mLockPatternView.setTactileFeedbackEnabled(!stealthModeEnabled);
        mLockPatternView.setOnPatternListener(mLockPatternViewListener);

        if (pattern != null && patternDisplayMode != null) {
            mLockPatternView.setPattern(patternDisplayMode, pattern);
        }

        if (ACTION_CREATE_PATTERN.equals(getIntent().getAction())) {
            // Only set when null, so a configuration change during the confirming drawing keeps
            // DONE.
            if (mPatternCommand == null) {
                mPatternCommand = PatternCommand.CONTINUE;
            }
            // The resetting extra picks the change-pattern title instead of the registration
            // title.
            if (!getIntent().hasExtra(AppConstants.BUNDLE_AUTH_RESETTING)) {
                setTitleText(R.string.reg_title);
            } else {
                setTitleText(R.string.menu_auth_pattern_change);
            }
        } else if (ACTION_COMPARE_PATTERN.equals(getIntent().getAction())) {
            setTitleText(R.string.auth_title);
        }

        if (tipText != null) {
            mTextInfo.setText(tipText);
        } else {
            mTextInfo.setText(R.string.msg_draw_an_unlock_pattern);
        }
    }

    private void doComparePattern(List<LockPatternView.Cell> pattern) {
        if (pattern == null) return;

        if (ACTION_COMPARE_PATTERN.equals(getIntent().getAction())) {
            mLockPatternViewModel.compare(LockPatternUtils.patternToSha256(pattern));
        }

    }

    private void doCheckAndCreatePattern(List<LockPatternView.Cell> pattern) {
        // A pattern shorter than mMinWiredDots is shown as wrong and reset after 1000 ms; with a
        // minimum of 4, a 3-cell drawing lands here and no hash is stored.
        if (pattern.size() < mMinWiredDots) {
            mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            mTextInfo.setTextColor(UIUtil.resolveAttributeColor(this, R.attr.txtPoint2));

            mTextInfo.setText(getResources().getQuantityString(R.plurals.pmsg_connect_x_dots,
                                                               mMinWiredDots,
                                                               mMinWiredDots));
            mLockPatternView.postDelayed(mLockPatternViewReloader, 1000);
        } else {
            // A stored hash means this is the confirming drawing. A mismatch sets CONTINUE, so the
            // next onPatternStart drops the stored hash and the user starts over from the first
            // drawing.
            if (getIntent().hasExtra(EXTRA_PATTERN)) {
                if (!Arrays.equals(getIntent().getByteArrayExtra(EXTRA_PATTERN), LockPatternUtils.patternToSha256(pattern))) {
                    mPatternCommand = PatternCommand.CONTINUE;
                    mTextInfo.setTextColor(UIUtil.resolveAttributeColor(this, R.attr.txtPoint2));
                    mTextInfo.setText(R.string.msg_try_again);
                    mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                    mLockPatternView.postDelayed(mLockPatternViewReloader, 1000);
                } else {
                    mTextInfo.setText(R.string.msg_pattern_recorded);
                    // Waits 500 ms so the recorded message shows before confirm, which finishes
                    // because the step is DONE.
                    new Handler().postDelayed(() -> confirm(), 500);
                }
            } else {
                // First drawing: the hash is stored, and confirm moves the step to DONE.
                getIntent().putExtra(EXTRA_PATTERN, LockPatternUtils.patternToSha256(pattern));
                mTextInfo.setText(R.string.msg_pattern_recorded);
                confirm();
            }
        }
    }

    /**
     * In CONTINUE it moves to the confirming step and clears the view; in DONE it finishes with
     * the stored hash.
     */
    private void confirm() {
        if (ACTION_CREATE_PATTERN.equals(getIntent().getAction())) {
            if (mPatternCommand == PatternCommand.CONTINUE) {
                mPatternCommand = PatternCommand.DONE;
                mLockPatternView.clearPattern();
                mTextInfo.setText(R.string.msg_redraw_pattern_to_confirm);
            } else {
                finishWithResultOk(getIntent().getByteArrayExtra(EXTRA_PATTERN));
            }
        }
    }

    /**
     * Prepare to finish this acitivity with a positive result.
     *
     * @param result
     *            패턴 SHA-256 값
     */
    private void finishWithResultOk(byte[] result) {
        // result is null when called from onSuccess, so compare mode returns an EXTRA_PATTERN
        // entry with no bytes.
        mIntentResult.putExtra(EXTRA_PATTERN, result);
        final boolean isPatternRst = getIntent().hasExtra(AppConstants.BUNDLE_AUTH_RESETTING);

        if (ACTION_CREATE_PATTERN.equals(getIntent().getAction())) {
            // Only a created pattern marks pattern use in the data manager.
            mLockPatternViewModel.usePattern();
        }

        if (isPatternRst) {
            // Echoes the resetting flag so the caller can tell a pattern change from a first
            // registration.
            mIntentResult.putExtra(AppConstants.BUNDLE_AUTH_RESETTING, true);
        }

        setResult(RESULT_OK, mIntentResult);
        finish();
    }

    private void finishWithNegativeResult(int resultId) {
        // The retry count is attached only in compare mode; create mode returns no retry count.
        if (ACTION_COMPARE_PATTERN.equals(getIntent().getAction())) {
            mIntentResult.putExtra(EXTRA_RETRY_COUNT, mRetryCount);
        }

        setResult(resultId, mIntentResult);
        finish();
    }
}
