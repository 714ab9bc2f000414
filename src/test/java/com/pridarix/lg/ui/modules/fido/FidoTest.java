/*
 * Exercises FIDO registration and authentication against the stub vendor server. downloadWithFido
 * walks the key download with the FIDO offer accepted and returns the screen shown afterwards. The
 * tests then read the stored OTP record's FIDO flags. They also start AuthActivity directly with
 * the extras a push would carry, and check the message it ends with for a registered key, a
 * deleted key, a refused user and a missing network.
 */
package com.pridarix.lg.ui.modules.fido;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.alnolia.biotp.fido.MiraeFIDO;
import com.pridarix.lg.AppHost;
import com.pridarix.lg.R;
import com.pridarix.lg.data.AppDataManager;
import com.pridarix.lg.data.local.db.AppDbHelper;
import com.pridarix.lg.data.local.pref.AppPreferencesHelper;
import com.pridarix.lg.data.model.db.OTPInfo;
import com.pridarix.lg.data.network.AppNetworkHelper;
import com.pridarix.lg.databinding.ActivityIdBinding;
import com.pridarix.lg.ui.modules.fido.auth.AuthActivity;
import com.pridarix.lg.ui.modules.keydownload.id.IdInputActivity;
import com.pridarix.lg.ui.modules.otp.OTPActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;

import stubs.VendorServer;

@RunWith(RobolectricTestRunner.class)
public class FidoTest {
    private Context app;

    @Before
    public void servers() throws Exception {
        VendorServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Downloads user01's key and takes the FIDO offer: the device's fingerprint (the host's
     * shadow accepts by default) and a PIN as the additional method are registered.
     */
    private Activity downloadWithFido() throws Exception {
        // The launch lands on the ID input screen. The ID and passcode are entered, and OK on the
        // offer that follows accepts FIDO registration rather than declining it.
        Activity front = AppHost.follow(AppHost.launch(true));
        ActivityIdBinding binding = ((IdInputActivity) front).getViewDataBinding();
        binding.editId.setText("user01");
        binding.editPasscode.setText("123456");
        AppHost.follow(front);
        AppHost.click(front, app.getString(R.string.ok));
        Activity biometric = AppHost.follow(front);
        // The prompt's success is triggered by hand. Following the biometric screen then leads to
        // the choice of an additional method.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Activity additional = AppHost.follow(biometric);
        AppHost.click(additional, app.getString(R.string.pin));
        AppHost.follow(additional);
        AppHost.click(additional, app.getString(R.string.ok));
        Activity pin = AppHost.follow(additional);
        // The PIN is typed twice, once to enter and once to confirm. Only the activity reached
        // after the second entry is returned.
        AppHost.type(pin, "135792");
        return AppHost.type(pin, "135792");
    }

    @Test
    public void registersThePhoneAfterTheKeyDownload() throws Exception {
        Activity front = downloadWithFido();
        assertTrue(AppHost.texts(front).toString(), AppHost.texts(front).contains(app.getString(R.string.fido_reg_success)));
        AppHost.click(front, app.getString(R.string.ok));
        front = AppHost.follow(front);

        assertEquals(OTPActivity.class, front.getClass());
        // A fresh AppDataManager reads the same preference file. The database key has to be loaded
        // from preferences and set before getOtpInfo can read the record.
        AppDataManager dataManager = new AppDataManager(app, new AppPreferencesHelper(app, "mirae_lgotp_pref"),
                new AppNetworkHelper(), new AppDbHelper(app));
        dataManager.setDbEncryptionKey(dataManager.getPrefDbKey());
        OTPInfo info = dataManager.getOtpInfo();
        assertTrue(info.isFidoIssued());
        assertTrue(info.isFidoPushRegistered());
    }

    private Activity authenticate(String userName) throws Exception {
        // The user name carries the customer code after "@", as in user01@1097. Push type "A" is
        // passed as the push would supply it.
        Intent intent = new Intent(app, AuthActivity.class)
                .putExtra("bundle_auth_url", VendorServer.HOST + "/fido")
                .putExtra("bundle_user_name", userName)
                .putExtra("bundle_push_type", "A");
        return AppHost.follow(AppHost.start(intent));
    }

    @Test
    public void authenticatesWithTheRegisteredKeyAndNotWithoutIt() throws Exception {
        Activity front = downloadWithFido();
        AppHost.click(front, app.getString(R.string.ok));
        AppHost.follow(front);

        Activity auth = authenticate("user01@1097");
        assertTrue(AppHost.texts(auth).toString(), AppHost.texts(auth).contains(app.getString(R.string.success_send_fido)));

        // After the local FIDO data is deleted, the same request ends in response code 5. The
        // message is resp_cd_display formatted with the code, followed by that code's own text.
        MiraeFIDO.deleteFIDOData(app);
        auth = authenticate("user01@1097");
        assertTrue(AppHost.texts(auth).toString(), AppHost.texts(auth).contains(
                app.getString(R.string.resp_cd_display, "5") + app.getString(R.string.resp_cd_none)));
    }

    @Test
    public void theServersRefusalAndANetworkThatIsDownEndInTheirMessages() throws Exception {
        // The stub server refuses locked01 with code 1404, shown in the same code-plus-text
        // format.
        Activity auth = authenticate("locked01@1097");
        assertTrue(AppHost.texts(auth).toString(), AppHost.texts(auth).contains(
                app.getString(R.string.resp_cd_display, "1404") + app.getString(R.string.resp_cd_1404)));

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A null active network makes the next authentication end in msg_unavailable_network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        auth = authenticate("user01@1097");
        assertTrue(AppHost.texts(auth).contains(app.getString(R.string.msg_unavailable_network)));
    }
}
