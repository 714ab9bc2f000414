/*
 * Drives the OTP screen on a Robolectric device through AppHost. Each test stores a key, then sets
 * a server time gap so the app's clock lands on a chosen second. It then starts the screen and
 * follows the app until idle before checking the texts shown. saveAKey stores a row for user01 at
 * customer 1097 before every test, so tests that need another row delete all rows first and add
 * their own.
 */
package com.pridarix.lg.ui.modules.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.pridarix.lg.AppHost;
import com.pridarix.lg.R;
import com.pridarix.lg.data.AppDataManager;
import com.pridarix.lg.data.model.db.MGWData;
import com.pridarix.lg.data.model.db.OTPData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.VendorServer;


@RunWith(RobolectricTestRunner.class)
public class OTPActivityTest {
    /** RFC 4226's secret "12345678901234567890" in hex, serial, cycle 1 (30 s), 6 digits. */
    static final String OTP_DATA = "3132333435363738393031323334353637383930" + "000000001234" + " 1" + " 6";

    /**
     * Returned by AppHost.saveUser and shared by serverClockAt and the tests.
     */
    private AppDataManager dataManager;

    @Before
    public void saveAKey() {
        dataManager = AppHost.saveUser(OTP_DATA);
    }

    /** Server time gap that puts the clock at the given second after the time base. */
    private void serverClockAt(long secondsAfterBase) {
        // The gap is the wanted server time in milliseconds minus local time. For example, 50
        // gives (946652400 + 50) * 1000 minus now, and the app's clock then runs on from there in
        // real time.
        dataManager.setServerTimeGap((946652400L + secondsAfterBase) * 1000L - System.currentTimeMillis());
    }

    @Test
    public void showsTheCodeOfTheStepAndTheNextOneWhenTheStepTurns() throws Exception {
        // At second 50 the current 30 s step has 10 s left, so the next step's code should appear
        // soon after launch.
        serverClockAt(50);
        Activity front = AppHost.follow(AppHost.launch(true));
        assertEquals(OTPActivity.class, front.getClass());
        assertTrue(AppHost.texts(front).toString(), AppHost.texts(front).contains("287 082"));

        // Each follow call sleeps at least 20 × 50 ms, so 80 rounds leave well over a minute for
        // the step to turn.
        for (int i = 0; i < 80 && !AppHost.texts(front).contains("359 152"); i++) {
            AppHost.follow(front);
        }
        assertTrue(AppHost.texts(front).toString(), AppHost.texts(front).contains("359 152"));

        // 30 s steps: ten seconds into the minute, twenty are left.
        OTPViewModel model = ((OTPActivity) front).getViewModel();
        serverClockAt(10);
        // The gap was changed after the screen came up, so update() is called to recompute the
        // remaining seconds from the new clock.
        model.update();
        assertEquals("20", model.remainSec.get());
    }

    @Test
    public void aPushTokenUploadThatFailsLeavesTheCodesShowing() throws Exception {
        VendorServer.start();
        dataManager.deleteAllOtpInfo();
        assertTrue(dataManager.addOtpInfo(new OTPData(OTP_DATA), new MGWData("2002", "Offline FIDO", ""), "user01"));
        // The key joins the user id and customer code of the row just added.
        dataManager.setFidoIssued(true, "user01@2002");
        AppHost.useCustomer("2002");
        serverClockAt(50);

        Activity front = AppHost.follow(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), OTPActivity.class)));

        assertEquals(OTPActivity.class, front.getClass());
        assertTrue(AppHost.texts(front).toString(), AppHost.texts(front).contains("287 082"));
    }

    @Test
    public void aRowThatCantBeReadForThisCustomerShowsTheDecryptError() throws Exception {
        dataManager.deleteAllOtpInfo();
        // The row's customer is 2000, and nothing here configures the app for that customer, so
        // reading it yields the decrypt error.
        assertTrue(dataManager.addOtpInfo(new OTPData(OTP_DATA), new MGWData("2000", "Other", ""), "user01"));

        Activity front = AppHost.follow(AppHost.launch(true));

        assertEquals(OTPActivity.class, front.getClass());
        assertTrue(AppHost.texts(front).contains(front.getString(R.string.fail_decrypt_db)));
    }
}
