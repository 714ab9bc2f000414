/*
 * Exercises the FIDO, OTP and secure-storage libraries under Robolectric, driving each call from a
 * VersionActivity host. Flows that need a server start VendorServer and pass every message through
 * AppHost.postToFido. The FIDO client a call starts for a result is run in-process by runClient,
 * and its result intent is handed back to the library. The lifecycle tests depend on the device
 * state the library stores, so their steps must run in the order shown.
 */
package com.alnolia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.fingerprint.FingerprintManager;

import com.alnolia.biotp.biotp.BIOTP;
import com.alnolia.biotp.fido.MiraeFIDO;
import com.alnolia.biotp.fido.message.RPClientHelper;
import com.alnolia.biotp.fido.message.SendFidoClient;
import com.alnolia.biotp.otp.data.OTPResult;
import com.alnolia.fidocombo.lib_authwrapper.AuthWrapper;
import com.alnolia.fidocombo.lib_authwrapper.Auth_callback;
import com.alnolia.fidocombo.lib_authwrapper.util.AuthUtill;
import com.alnolia.otp.Otp;
import com.alnolia.otp.SecureProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pridarix.lg.AppHost;
import com.pridarix.lg.ui.modules.menu.version.VersionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import stubs.VendorServer;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {
    /**
     * Robolectric's application, used as the Context wherever a call needs no activity.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Runs the FIDO client that the call started from the host activity; returns its result. */
    private static Intent runClient(Activity host) throws Exception {
        // The next activity the host started for a result; it must exist, or the library never
        // launched a client.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull(started);
        // The client must resolve to this app's package, even though a package differing only in
        // letter case is registered first in the FIDO test.
        assertEquals("com.pridarix.lg", started.intent.getComponent().getPackageName());
        // The client runs under AppHost before its result intent is read.
        Activity client = AppHost.start(started.intent);
        AppHost.follow(client);
        return shadowOf(client).getResultIntent();
    }

    @Test
    public void miraeFidoRegistersChecksThePolicyAndDeregistersThePhone() throws Exception {
        VendorServer.start();
        Activity host = AppHost.follow(AppHost.start(new Intent(app, VersionActivity.class)));
        // A fixed key and time make this OTP the same on every run.
        String otp = Otp.generateOTP("12345678901234567890".getBytes(StandardCharsets.US_ASCII), 6, 1, 0, 946652400L);
        // Another app's client whose package differs in letter case only, listed first.
        ResolveInfo other = new ResolveInfo();
        other.activityInfo = new ActivityInfo();
        other.activityInfo.packageName = "COM.PRIDARIX.LG";
        other.activityInfo.name = "COM.PRIDARIX.LG.Client";
        // Registered for the very intent the library uses to find its client, so the lookup has to
        // compare package names exactly.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new SendFidoClient().getFidoClientIntent(), other);

        // Each library step must return 161 for the flow to continue.
        String reply = AppHost.postToFido("Get/forceDereg", MiraeFIDO.getUAFRequestWithOtp_Reg(host, "user01@1097", otp));
        assertEquals(161, MiraeFIDO.returnUAFRequest_Reg(host, reply, true, null));
        // The response built from the client's result is what goes back to the server.
        String response = MiraeFIDO.sendUAFResponse_Reg(host, runClient(host));
        assertEquals(161, MiraeFIDO.serverResponse_Reg(host, AppHost.postToFido("Send/Reg", response)));
        // Registration leaves a device type stored for the host.
        assertNotNull(MiraeFIDO.getDeviceType(host));

        reply = AppHost.postToFido("Get", MiraeFIDO.getUAFRequest_Auth(host, "user01@1097", null));
        RPClientHelper helper = RPClientHelper.getInstance();
        // The request code 300 given here is passed again below together with the client's result.
        assertEquals(161, helper.requestCheckPolicy(host, reply, 300, 3));
        assertEquals("SUCCESS", helper.getSendUAFResponseData(host, 300, Activity.RESULT_OK, runClient(host)));

        reply = AppHost.postToFido("Get/forceDereg", MiraeFIDO.getUAFRequest_Dereg(host, "user01@1097"));
        assertEquals(161, MiraeFIDO.returnUAFRequest_Dereg(host, reply));
        // The client has to run before the deregistration takes effect on the stored device type.
        runClient(host);
        assertNull(MiraeFIDO.getDeviceType(host));
    }

    @Test
    public void theRequestsCarryTheirContext() {
        JsonObject request = JsonParser.parseString(MiraeFIDO.getUAFRequest_Auth(app, "user01@1097", "tx-1")).getAsJsonObject();
        JsonObject context = JsonParser.parseString(request.get("context").getAsString()).getAsJsonObject();
        assertEquals("Auth", request.get("op").getAsString());
        assertEquals("tx-1", context.get("transaction").getAsString());
        assertEquals("com.pridarix.lg", context.get("pkgName").getAsString());

        JsonObject issue = JsonParser.parseString(MiraeFIDO.getIssueCodeMsg("user01@1097")).getAsJsonObject();
        // The issue-code message carries the user id not as given but in the encoded form expected
        // here.
        assertEquals("dXNlcjAxQDEwOTc", issue.get("userName").getAsString());
    }

    @Test
    public void theOtpToSendIsItsSixDigitsOrItsEncryptedForm() {
        JsonObject plain = JsonParser.parseString(BIOTP.getSendOtpData("user01", new OTPResult("t-1", 42, null), false)).getAsJsonObject();
        assertEquals("MDAwMDQy", plain.get("otp").getAsString());
        JsonObject encrypted = JsonParser.parseString(BIOTP.getSendOtpData("user01", new OTPResult("t-1", 42, new byte[]{1, 2}), true)).getAsJsonObject();
        assertEquals("AQI", encrypted.get("otp").getAsString());
    }

    @Test
    public void theFingerprintVerificationReportsTheDevicesAnswerInBothDialogsEachTime() {
        // Fake hardware with one enrolled finger, so checkAuthState reports that the user can
        // verify.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        org.robolectric.shadows.ShadowFingerprintManager fingerprints = org.robolectric.shadow.api.Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        Activity host = AppHost.start(new Intent(app, VersionActivity.class));
        HashMap<String, String> bottomSheet = new HashMap<>();
        bottomSheet.put("MIRAE_FINGER_DIALOG_TYPE", "FINGER_DIALOG_BOTTOM_SHEET");
        for (HashMap<String, String> holder : java.util.List.of(new HashMap<String, String>(), bottomSheet)) {
            java.util.List<Boolean> results = new java.util.ArrayList<>();
            AuthWrapper wrapper = new AuthWrapper(host, new Auth_callback() {
                public void onResultRegister(boolean isSuccess, String errorMessage) {
                }

                public void onResultVerify(int requestCode, boolean isSuccess, String errorMessage) {
                    results.add(isSuccess);
                }
            }, 0);
            wrapper.setUserVerificationType(AuthUtill.AUTH_FINGER, holder);
            assertEquals(AuthUtill.STATE_ABLE_USER, wrapper.checkAuthState());

            // The same wrapper verifies twice; the third time the user leaves during the
            // success delay, which the bottom sheet reports as a cancel alone.
            for (int round = 0; round < 3; round++) {
                // Each round starts verification, lets the dialog appear, reports a matching
                // finger, and then waits out the delay before the next round.
                wrapper.reqVerify();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                fingerprints.authenticationSucceeds();
                if (round == 2) {
                    // Half a second into the success delay, back is pressed on the dialog being
                    // shown.
                    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
                    org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();
                }
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            }

            // Expected per style: true, true, then true for the plain dialog and false for the
            // bottom sheet; holder.toString() names the style that failed.
            assertEquals(holder.toString(), java.util.List.of(true, true, holder != bottomSheet), results);
        }
    }

    @Test
    public void secureProviderKeepsDataUnderTheDevicesKeystoreAndItsOwnKey() {
        byte[] sealed = SecureProvider.encryptKeystore(app, "secret".getBytes(StandardCharsets.UTF_8));
        assertArrayEquals("secret".getBytes(StandardCharsets.UTF_8), SecureProvider.decryptKeystore(app, sealed));

        byte[] local = SecureProvider.encrypt(app, "secret".getBytes(StandardCharsets.UTF_8));
        assertArrayEquals("secret".getBytes(StandardCharsets.UTF_8), SecureProvider.decrypt(app, local));
        local[local.length - 1] ^= 1;
        assertNull(SecureProvider.decrypt(app, local));
    }

    /**
     * Registers user with the code 654321 and returns the server's answer, which carries the OTP
     * issued at registration.
     */
    private static OTPResult registerBiotp(Activity host, String user) throws Exception {
        String reply = AppHost.postToFido("Get/forceDereg", BIOTP.getUAFRequest_Reg(host, user, "654321"));
        assertEquals(161, BIOTP.returnUAFRequest_Reg(host, reply, true, null));
        String response = BIOTP.sendUAFResponse_Reg(host, user, runClient(host));
        return BIOTP.serverResponse_Reg(host, AppHost.postToFido("Send/Reg", response));
    }

    @Test
    public void biotpRegistersWithAnIssuedCodeAnswersWithTheUsersOtpAndDeregisters() throws Exception {
        VendorServer.start();
        Activity host = AppHost.follow(AppHost.start(new Intent(app, VersionActivity.class)));
        String user = "user02@1097";
        // Key from which the expected codes are computed.
        byte[] seed = com.alnolia.biotp.util.HexConvert.asByte("0102030405060708090a0b0c0d0e0f1011121314");

        java.util.Set<String> codes = new java.util.HashSet<>();
        // Codes are computed before and after each exchange, and any one of them counts as
        // correct.
        codes.add(Otp.generateOTP(seed, 6, 0, 0, 946652400L));
        OTPResult registered = registerBiotp(host, user);
        codes.add(Otp.generateOTP(seed, 6, 0, 0, 946652400L));
        // The user's 60 s step may turn during the exchange.
        org.junit.Assert.assertTrue(codes.contains(String.format("%06d", registered.getOtp())));
        assertNotNull(BIOTP.getDeviceType(host));

        String reply = AppHost.postToFido("Get", BIOTP.getUAFRequest_Auth(host, user, null));
        assertEquals(161, BIOTP.returnUAFRequest_Auth(host, reply, true, null));
        String response = BIOTP.sendUAFResponse_Auth(host, user, runClient(host));
        OTPResult authenticated = BIOTP.serverResponse_Auth(host, AppHost.postToFido("Send/Auth", response));
        codes.add(Otp.generateOTP(seed, 6, 0, 0, 946652400L));
        org.junit.Assert.assertTrue(codes.contains(String.format("%06d", authenticated.getOtp())));
        // Authentication also returns a transaction id.
        assertNotNull(authenticated.getTid());

        assertNotNull(BIOTP.getToken(host, user));
        reply = AppHost.postToFido("Get/forceDereg", BIOTP.getUAFRequest_Dereg(host, user));
        assertEquals(161, BIOTP.returnUAFRequest_Dereg(host, reply));
        runClient(host);
        // Deregistration clears both the token and the device type.
        assertNull(BIOTP.getToken(host, user));
        assertNull(BIOTP.getDeviceType(host));

        // A fresh registration followed by deleteOTPData also leaves no device type.
        registerBiotp(host, user);
        BIOTP.deleteOTPData(host);
        assertNull(BIOTP.getDeviceType(host));
    }

    @Test
    public void theServersMessagesDecodeTheirFieldsAndRefuseBrokenJson() throws Exception {
        assertEquals("ABC123", com.alnolia.biotp.data.RespIssueCode.fromJSON("{\"returnCode\":\"0000\",\"issueCode\":\"QUJDMTIz\"}").getIssueCode());
        com.alnolia.biotp.data.UseDeviceList list = com.alnolia.biotp.data.UseDeviceList.fromJSON(
                "{\"returnCode\":\"0000\",\"deviceCnt\":1,\"devices\":[{\"deviceAppId\":\"YXBwLTE=\",\"deviceType\":\"U1NBSUQ=\"}]}");
        assertEquals("app-1", list.getDevices()[0].getDeviceAppId());
        assertEquals("SSAID", list.getDevices()[0].getDeviceType());
        try {
            com.alnolia.biotp.data.RespReturnCode.fromJSON("{\"returnCode\":");
            // Reached only if fromJSON did not throw.
            org.junit.Assert.fail();
        } catch (Exception expected) {
            assertNotNull(expected.getMessage());
        }
    }
}
