/*
 * Exercises the PIN, lock pattern, additional-method and authentication settings screens the way a
 * user would. Helpers start an activity from an intent, type by clicking the views that show each
 * character, draw patterns with synthetic touch events and confirm dialogs with OK, following the
 * app to idle each time. A data manager over the app's preference file and database lets tests
 * seed a PIN, a key, an OTP row or error counts first. Afterwards it reads back the stored PIN,
 * pattern hash, counts, favourite method and OTP row.
 */
package com.pridarix.lg.ui.modules.verify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alnolia.androidlockpattern.widget.LockPatternUtils;
import com.alnolia.androidlockpattern.widget.LockPatternView;
import com.pridarix.lg.AppHost;
import com.pridarix.lg.R;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.AppDataManager;
import com.pridarix.lg.data.local.db.AppDbHelper;
import com.pridarix.lg.data.local.pref.AppPreferencesHelper;
import com.pridarix.lg.data.model.db.MGWData;
import com.pridarix.lg.data.model.db.OTPData;
import com.pridarix.lg.data.network.AppNetworkHelper;
import com.pridarix.lg.ui.modules.menu.auth.AuthSettingActivity;
import com.pridarix.lg.ui.modules.verify.additional.AdditionalActivity;
import com.pridarix.lg.ui.modules.verify.pattern.LockPatternActivity;
import com.pridarix.lg.ui.modules.verify.pin.auth.PinAuthActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VerifyTest {
    private Context app;
    private AppDataManager dataManager;

    @Before
    public void data() {
        app = RuntimeEnvironment.getApplication();
        // Built the same way AppHost.saveUser builds it, so it reads and writes the same stores as
        // the screens.
        dataManager = new AppDataManager(app, new AppPreferencesHelper(app, "mirae_lgotp_pref"),
                new AppNetworkHelper(), new AppDbHelper(app));
    }

    /**
     * Puts the auth mode in the intent only when mode is non-null; otherwise the activity's own
     * default applies.
     */
    private Activity verify(int requestCode, AppConstants.AuthMode mode) throws Exception {
        Intent intent = new Intent(app, VerifyActivity.class).putExtra("bundle_request_code", requestCode);
        if (mode != null) {
            intent.putExtra("bundle_auth_mode", mode);
        }
        return AppHost.follow(AppHost.start(intent));
    }

    private Activity confirm(Activity front) throws Exception {
        // OK is looked for in a showing dialog before the screen; following afterwards lets the
        // click's action run.
        AppHost.click(front, app.getString(R.string.ok));
        return AppHost.follow(front);
    }

    @Test
    public void registersAPinAfterRefusingAnEasyOneAndAMismatch() throws Exception {
        Activity verify = verify(1, null);
        Activity pin = AppHost.follow(verify);
        // 112358 is refused, and the screen shows the PIN description in a dialog that is
        // confirmed next.
        Activity shown = AppHost.type(pin, "112358");
        assertTrue(shown + " " + AppHost.texts(shown), AppHost.texts(shown).contains(app.getString(R.string.msg_pin_desc)));
        confirm(pin);
        AppHost.type(pin, "135792");
        // The second entry differs from the first, so the mismatch message appears and
        // registration starts over.
        assertTrue(AppHost.texts(AppHost.type(pin, "135790")).contains(app.getString(R.string.msg_input_pin_not_match)));
        confirm(pin);
        AppHost.type(pin, "135792");
        // Typing the same PIN twice stores its bytes, marks the PIN as used and finishes
        // VerifyActivity with RESULT_OK.
        Activity front = AppHost.type(pin, "135792");

        assertArrayEquals("135792".getBytes(), dataManager.getPrefLocalPin());
        assertTrue(dataManager.isUsePin());
        assertTrue(verify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
    }

    @Test
    public void aWrongPinCountsAndAtTheLimitWipesTheOtpDataInManagement() throws Exception {
        dataManager.setPrefLocalPin("135792".getBytes());
        byte[] key = new byte[64];
        // A 64-byte key is stored under the preference name and set as the database key before the
        // OTP row is written.
        dataManager.setPrefDbKey("pref_key_4", key);
        dataManager.setDbEncryptionKey(key);
        dataManager.addOtpInfo(new OTPData("3132333435363738393031323334353637383930000000001234 1 6"),
                new MGWData("1097", "LG", ""), "user01");
        // One error is counted in advance, so the first wrong entry below reports count 2.
        dataManager.plusPinErrorCount();

        Activity pin = AppHost.follow(AppHost.start(new Intent(app, PinAuthActivity.class)
                .putExtra("bundle_auth_mode", AppConstants.AuthMode.AUTH_MODE_MANAGEMENT)));
        // Wrong entries two, three and four each show their count; the fifth, after the loop,
        // reaches the limit.
        for (int count = 2; count < 5; count++) {
            assertTrue(AppHost.texts(AppHost.type(pin, "000000")).contains(
                    app.getString(R.string.msg_input_pin_not_match_count_reset, count)));
            confirm(pin);
        }
        assertTrue(AppHost.texts(AppHost.type(pin, "000000")).contains(app.getString(R.string.msg_fail_count_over_reset)));
        confirm(pin);

        // At the limit in management mode the screen returns result code 4 and the OTP row is
        // gone.
        assertEquals(4, shadowOf(pin).getResultCode());
        assertNull(dataManager.getOtpInfo());
    }

    @Test
    public void theRightPinPassesAndResetsTheCounts() throws Exception {
        dataManager.setPrefLocalPin("135792".getBytes());
        // Both counts start at one so the test can see the right PIN reset them to zero.
        dataManager.plusPinErrorCount();
        dataManager.plusPatternErrorCount();
        Activity verify = verify(8, AppConstants.AuthMode.AUTH_MODE_MANAGEMENT);

        AppHost.type(AppHost.follow(verify), "135792");

        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        assertEquals(0, dataManager.getPinErrorCount());
        assertEquals(0, dataManager.getPatternErrorCount());
    }

    /**
     * The cells are the top row left to right, then the middle of the right column. subList(0, 3)
     * is too short, and subList(1, 4) is a different three-cell path.
     */
    private static final List<LockPatternView.Cell> PATTERN = Arrays.asList(LockPatternView.Cell.of(0, 0),
            LockPatternView.Cell.of(0, 1), LockPatternView.Cell.of(0, 2), LockPatternView.Cell.of(1, 2));

    private Activity draw(Activity front, List<LockPatternView.Cell> cells) throws Exception {
        // find returns null when the screen has no pattern view, and the next lines would then
        // throw.
        LockPatternView pattern = find(front.getWindow().getDecorView());
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.size(); i++) {
            // Aims at the cell's centre in a 3 × 3 grid. For example, column 1 on a 300-pixel-wide
            // view gives (1 + 0.5) × 300 / 3 = 150.
            float x = (cells.get(i).getColumn() + 0.5f) * pattern.getWidth() / 3f;
            float y = (cells.get(i).getRow() + 0.5f) * pattern.getHeight() / 3f;
            // The first cell is a press and the others are moves, so the view records one stroke;
            // the up event after the last cell ends it.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            pattern.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
            if (i == cells.size() - 1) {
                pattern.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // Runs the main looper so the view's listeners and the messages they post are handled
        // before texts are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return front;
    }

    /**
     * Depth-first search that returns the first LockPatternView found, or null.
     */
    private static LockPatternView find(View view) {
        if (view instanceof LockPatternView) {
            return (LockPatternView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                LockPatternView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void registersAPatternAfterATooShortOneAndARedrawThenComparesIt() throws Exception {
        Activity verify = verify(2, null);
        Activity pattern = AppHost.follow(verify);
        assertTrue(pattern instanceof LockPatternActivity);
        // Three cells are too few; the message asks for four dots.
        assertTrue(AppHost.texts(draw(pattern, PATTERN.subList(0, 3))).contains(
                app.getResources().getQuantityString(R.plurals.pmsg_connect_x_dots, 4, 4)));
        AppHost.follow(pattern);
        // The four-cell pattern is drawn once to set it and again to confirm it, and is then
        // stored as LockPatternUtils' SHA-256 form.
        draw(pattern, PATTERN);
        assertTrue(AppHost.texts(pattern).contains(app.getString(R.string.msg_redraw_pattern_to_confirm)));
        draw(pattern, PATTERN);
        AppHost.follow(pattern);

        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        assertArrayEquals(LockPatternUtils.patternToSha256(PATTERN), dataManager.getPrefLocalPattern());

        // A compare intent in verify mode checks the stored pattern: a different path counts one
        // mismatch, then the right one passes.
        Activity compare = AppHost.follow(AppHost.start(new Intent(LockPatternActivity.ACTION_COMPARE_PATTERN, null, app,
                LockPatternActivity.class).putExtra("bundle_auth_mode", AppConstants.AuthMode.AUTH_MODE_VERIFY)));
        assertTrue(AppHost.texts(AppHost.follow(draw(compare, PATTERN.subList(1, 4)))).contains(
                app.getString(R.string.msg_pattern_not_match_count, 1)));
        confirm(compare);
        draw(compare, PATTERN);
        AppHost.follow(compare);
        assertEquals(Activity.RESULT_OK, shadowOf(compare).getResultCode());
    }

    @Test
    public void theAdditionalChoiceReturnsTheChosenMethod() throws Exception {
        Activity additional = AppHost.follow(AppHost.start(new Intent(app, AdditionalActivity.class)));
        AppHost.click(additional, app.getString(R.string.pin));
        assertTrue(AppHost.texts(AppHost.follow(additional)).contains(
                app.getString(R.string.additional_select_dialog, app.getString(R.string.pin))));
        confirm(additional);

        assertEquals(Activity.RESULT_OK, shadowOf(additional).getResultCode());
        // The chosen PIN comes back as 11 in bundle_additional_type; the default 0 would mean the
        // extra was missing.
        assertEquals(11, shadowOf(additional).getResultIntent().getIntExtra("bundle_additional_type", 0));
    }

    @Test
    public void theSettingsChangeOnlyMethodsInUseAndChooseTheFavourite() throws Exception {
        // Only a PIN is in use, so changing the pattern is refused, and choosing pattern as
        // favourite leads to the pattern screen instead.
        dataManager.setPrefLocalPin("135792".getBytes());
        dataManager.setUsePin(true);
        Activity settings = AppHost.follow(AppHost.start(new Intent(app, AuthSettingActivity.class)));

        AppHost.click(settings, app.getString(R.string.menu_auth_pattern_change));
        assertTrue(AppHost.texts(AppHost.follow(settings)).contains(app.getString(R.string.resetting_error_dialog,
                app.getString(R.string.pattern), app.getString(R.string.pattern))));
        confirm(settings);

        AppHost.click(settings, app.getString(R.string.menu_auth_favorite));
        AppHost.click(AppHost.follow(settings), app.getString(R.string.pattern));
        assertTrue(AppHost.texts(AppHost.follow(settings)).contains(app.getString(R.string.no_use_pattern_error)));
        Activity front = confirm(settings);
        assertTrue(front instanceof LockPatternActivity);
        // Closing the pattern screen returns to settings, where PIN is then chosen as favourite.
        front.finish();

        AppHost.click(settings, app.getString(R.string.menu_auth_favorite));
        AppHost.click(AppHost.follow(settings), app.getString(R.string.pin));
        AppHost.follow(settings);
        assertEquals(AppConstants.AuthType.AUTH_TYPE_PIN, dataManager.getFavoriteVerify());
    }
}
