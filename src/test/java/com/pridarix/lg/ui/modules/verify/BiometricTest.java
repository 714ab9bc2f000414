/*
 * Covers the biometric screen in registration, in verification and on a device that cannot
 * authenticate. Robolectric shadows stand in for the device: ShadowBiometricManager decides
 * whether authentication is possible, and ShadowBiometricPrompt ends the current prompt with
 * success or an error. Each test starts BiometricActivity through AppHost and follows the app. It
 * then checks the stored fingerprint setting, the result code or the texts shown.
 */
package com.pridarix.lg.ui.modules.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;

import com.pridarix.lg.AppHost;
import com.pridarix.lg.R;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.local.pref.AppPreferencesHelper;
import com.pridarix.lg.ui.modules.verify.biometric.BiometricActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

@RunWith(RobolectricTestRunner.class)
public class BiometricTest {
    private Context app;
    private AppPreferencesHelper prefs;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        // Opens the same preference file name the other tests use, so isUseFinger reads what the
        // activity stored.
        prefs = new AppPreferencesHelper(app, "mirae_lgotp_pref");
    }

    private void enrolled(boolean enrolled) {
        // Shadow.extract reaches Robolectric's shadow behind the system service;
        // setCanAuthenticate decides what the activity's availability check sees.
        ShadowBiometricManager manager = Shadow.extract(app.getSystemService(BiometricManager.class));
        manager.setCanAuthenticate(enrolled);
    }

    @Test
    public void registersTheFingerprintThatTheDeviceAccepts() throws Exception {
        enrolled(true);
        Activity biometric = AppHost.follow(AppHost.start(new Intent(app, BiometricActivity.class)));

        // Ends the prompt the activity opened; the following follow call lets the success callback
        // run and the activity finish.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        AppHost.follow(biometric);

        assertTrue(prefs.isUseFinger());
        assertEquals(Activity.RESULT_OK, shadowOf(biometric).getResultCode());
    }

    @Test
    public void aLockoutInVerificationEndsWithTheLimitResult() throws Exception {
        enrolled(true);
        // Without this extra the screen registers, as in the first test; here it verifies instead.
        Activity biometric = AppHost.follow(AppHost.start(new Intent(app, BiometricActivity.class)
                .putExtra("bundle_auth_mode", AppConstants.AuthMode.AUTH_MODE_VERIFY)));

        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts");
        assertTrue(AppHost.texts(AppHost.follow(biometric)).contains("Too many attempts"));
        // The lockout error is shown in a dialog, and the activity finishes only after its OK
        // button is clicked.
        AppHost.click(biometric, app.getString(R.string.ok));
        AppHost.follow(biometric);

        // The limit case finishes with result code 4 rather than RESULT_OK.
        assertEquals(4, shadowOf(biometric).getResultCode());
    }

    @Test
    public void aDeviceWithoutAFingerprintSaysSo() throws Exception {
        enrolled(false);
        Activity biometric = AppHost.follow(AppHost.start(new Intent(app, BiometricActivity.class)));

        // Either message passes, because a device that cannot authenticate may be reported as
        // having no enrolled fingerprint or no hardware.
        assertTrue(AppHost.texts(biometric).toString(), AppHost.texts(biometric).contains(app.getString(R.string.biometric_error_none_enrolled))
                || AppHost.texts(biometric).contains(app.getString(R.string.biometric_error_no_hardware)));
    }
}
