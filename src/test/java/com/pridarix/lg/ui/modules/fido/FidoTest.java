package com.pridarix.lg.ui.modules.fido;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.pridarix.lg.AppHost;
import com.pridarix.lg.R;
import com.pridarix.lg.data.AppDataManager;
import com.pridarix.lg.data.local.db.AppDbHelper;
import com.pridarix.lg.data.local.pref.AppPreferencesHelper;
import com.pridarix.lg.data.model.db.OTPInfo;
import com.pridarix.lg.data.network.AppNetworkHelper;
import com.pridarix.lg.databinding.ActivityIdBinding;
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

    private Activity typePin(Activity front, String pin) throws Exception {
        for (char digit : pin.toCharArray()) {
            AppHost.click(front, String.valueOf(digit));
        }
        return AppHost.follow(front);
    }

    /**
     * Downloads user01's key and takes the FIDO offer: the device's fingerprint (the host's
     * shadow accepts by default) and a PIN as the additional method are registered.
     */
    private Activity downloadWithFido() throws Exception {
        Activity front = AppHost.follow(AppHost.launch(true));
        ActivityIdBinding binding = ((IdInputActivity) front).getViewDataBinding();
        binding.editId.setText("user01");
        binding.editPasscode.setText("123456");
        AppHost.follow(front);
        AppHost.click(front, app.getString(R.string.ok));
        Activity biometric = AppHost.follow(front);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Activity additional = AppHost.follow(biometric);
        AppHost.click(additional, app.getString(R.string.pin));
        AppHost.follow(additional);
        AppHost.click(additional, app.getString(R.string.ok));
        Activity pin = AppHost.follow(additional);
        typePin(pin, "135792");
        return typePin(pin, "135792");
    }

    @Test
    public void registersThePhoneAfterTheKeyDownload() throws Exception {
        Activity front = downloadWithFido();
        assertTrue(AppHost.texts(front).toString(), AppHost.texts(front).contains(app.getString(R.string.fido_reg_success)));
        AppHost.click(front, app.getString(R.string.ok));
        front = AppHost.follow(front);

        assertEquals(OTPActivity.class, front.getClass());
        AppDataManager dataManager = new AppDataManager(app, new AppPreferencesHelper(app, "mirae_lgotp_pref"),
                new AppNetworkHelper(), new AppDbHelper(app));
        dataManager.setDbEncryptionKey(dataManager.getPrefDbKey());
        OTPInfo info = dataManager.getOtpInfo();
        assertTrue(info.isFidoIssued());
        assertTrue(info.isFidoPushRegistered());
    }
}
