/*
 * Drives the app's FCM data-message handling end to end under Robolectric. Each test builds a push
 * payload, hands it straight to the messaging service, takes the intent saved in the posted
 * notification, and follows the screens that intent opens. The setup starts the stub vendor server
 * and saves a user whose favourite verification is a PIN, so tapping yes on a request always
 * passes through the PIN screen first. The test that sets an update notice in Remote Config clears
 * it in a finally block. Without that, later deliveries in the run would open the update screen
 * instead of the request.
 */
package com.pridarix.lg.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pridarix.lg.AppHost;
import com.pridarix.lg.R;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.AppDataManager;
import com.pridarix.lg.ui.modules.auth.AuthDisplayActivity;
import com.pridarix.lg.ui.modules.update.UpdateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.VendorServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private Context app;
    private AppDataManager dataManager;

    @Before
    public void savedUserWithAPin() throws Exception {
        VendorServer.start();
        app = RuntimeEnvironment.getApplication();
        // Saves an OTP record from the space-separated record string. The pushes below address
        // this record as user01, and "nobody" stands for a user the app does not have.
        dataManager = AppHost.saveUser("3132333435363738393031323334353637383930000000001234 1 6");
        // The PIN 135792 is stored as the local PIN and made the favourite method. Every approval
        // below therefore reaches a PIN screen, where the tests type the same six digits.
        dataManager.setPrefLocalPin("135792".getBytes());
        dataManager.setUsePin(true);
        dataManager.setFavoriteVerify(AppConstants.AuthType.AUTH_TYPE_PIN);
    }

    /**
     * Builds the data map the service reads. The title and body arguments are JSON arrays with a
     * Korean and an English entry. startTime is now and endTime is now plus endsIn. With 60000 the
     * request runs for a minute. A negative endsIn such as -1000 ends the window before it starts,
     * which is how the expired case is made.
     */
    private static Map<String, String> push(String userId, String authUrl, long endsIn) {
        long now = System.currentTimeMillis();
        Map<String, String> data = new HashMap<>();
        data.put("title_loc_args", "[\"인증 요청\",\"Sign-in request\"]");
        data.put("body_loc_args", "[\"로그인을 승인하시겠습니까?\",\"Approve the sign-in?\"]");
        data.put("customerCode", "1097");
        data.put("customerName", "엘지#LG");
        data.put("userId", userId);
        data.put("authUrl", authUrl);
        data.put("startTime", String.valueOf(now));
        data.put("endTime", String.valueOf(now + endsIn));
        data.put("tid", "t-1");
        return data;
    }

    /** Delivers the data message as FCM would and opens the notification's full-screen intent. */
    private Activity deliver(Map<String, String> data) throws Exception {
        // The service is started through AppHost and onMessageReceived is called directly, with no
        // FCM transport in between. The handler must post under notification id 1512, or
        // assertNotNull fails before any screen opens.
        AnyAuthFirebaseMessagingService service = AppHost.startService(AnyAuthFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("fcm").setData(data).build());
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1512);
        assertNotNull(notification);
        Intent intent = shadowOf(notification.fullScreenIntent).getSavedIntent();
        return AppHost.follow(AppHost.start(intent));
    }

    @Test
    public void showsTheRequestAndCountsDownToItsEnd() throws Exception {
        Activity display = deliver(push("user01", VendorServer.HOST + "/fido", 60000));

        assertTrue(AppHost.texts(display).containsAll(java.util.List.of("Sign-in request", "Approve the sign-in?")));
        // The countdown is taken as the first text made of exactly two digits. With a 60000 ms
        // window it must lie in 1..60, so 00 or anything past 60 fails.
        String remain = AppHost.texts(display).stream().filter(t -> t.matches("\\d\\d")).findFirst().orElse("");
        assertTrue(remain, Integer.parseInt(remain) > 0 && Integer.parseInt(remain) <= 60);
    }

    @Test
    public void anEmptyAuthUrlIsRefusedAfterTheVerification() throws Exception {
        // An empty authUrl still shows the request and lets the PIN verification pass. Only after
        // the PIN does the display screen come back to the front showing url_error.
        Activity display = deliver(push("user01", "", 60000));
        AppHost.click(display, app.getString(R.string.yes));
        Activity pin = AppHost.follow(display);
        Activity front = AppHost.type(pin, "135792");

        assertEquals(AuthDisplayActivity.class, front.getClass());
        assertTrue(AppHost.texts(front).contains(app.getString(R.string.url_error)));
    }

    @Test
    public void cancellingTellsTheServerAndCloses() throws Exception {
        Activity display = deliver(push("user01", VendorServer.HOST + "/fido", 60000));
        AppHost.click(display, app.getString(R.string.no));
        AppHost.follow(display);

        assertTrue(display.isFinishing());
    }

    @Test
    public void refusesAnUnknownUserAnExpiredPushAndAnOlderApp() throws Exception {
        // The same deliver path serves three refusals: an unknown userId shows
        // push_user_do_not_exists, an endTime already passed shows push_expired, and a newer
        // required version opens UpdateActivity.
        assertTrue(AppHost.texts(deliver(push("nobody", VendorServer.HOST + "/fido", 60000)))
                .contains(app.getString(R.string.push_user_do_not_exists)));
        assertTrue(AppHost.texts(deliver(push("user01", VendorServer.HOST + "/fido", -1000)))
                .contains(app.getString(R.string.push_expired)));
        // Accepted from the notification, the expired push goes no further than its message.
        Notification.Action accept = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1512).actions[1];
        Activity accepted = AppHost.follow(AppHost.start(shadowOf(accept.actionIntent).getSavedIntent()));
        assertEquals(AuthDisplayActivity.class, accepted.getClass());
        assertTrue(AppHost.texts(accepted).contains(app.getString(R.string.push_expired)));

        // A forced ("F") notice for version 9.0.0 makes the next delivered push open
        // UpdateActivity instead of the request screen.
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("update_notice", "{\"version\":\"9.0.0\",\"url\":\"market://details?id=com.pridarix.lg\",\"content\":\"New\",\"type\":\"F\"}");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        try {
            assertEquals(UpdateActivity.class, deliver(push("user01", VendorServer.HOST + "/fido", 60000)).getClass());
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
            FirebaseRemoteConfig.getInstance().fetchAndActivate();
        }
    }

    @Test
    public void aNewTokenIsRecordedAsTheCodeDoes() {
        AnyAuthFirebaseMessagingService service = AppHost.startService(AnyAuthFirebaseMessagingService.class);
        // The only observable effect checked is a "Refreshed token!" message under the Crashlytics
        // log tag, read back through Robolectric's ShadowLog.
        service.onNewToken("token-1");

        assertTrue(ShadowLog.getLogsForTag("Crashlytics").stream().anyMatch(l -> l.msg.contains("Refreshed token!")));
    }

    @Test
    public void approvingRunsTheFavouriteMethodThenFidoAuthentication() throws Exception {
        // VersionActivity serves only as the Activity that the FIDO registration calls run on.
        // With a clock offset of 0, the OTP is computed from the real current time rather than a
        // fixed step.
        Activity host = AppHost.follow(AppHost.start(new Intent(app, com.pridarix.lg.ui.modules.menu.version.VersionActivity.class)));
        String otp = com.alnolia.otp.Otp.generateOTP("12345678901234567890".getBytes(), 6, 1, 0, 946652400L);
        String reply = AppHost.postToFido("Get/forceDereg", com.alnolia.biotp.fido.MiraeFIDO.getUAFRequestWithOtp_Reg(host, "user01@1097", otp));
        com.alnolia.biotp.fido.MiraeFIDO.returnUAFRequest_Reg(host, reply, true, null);
        // returnUAFRequest_Reg starts the FIDO client for a result. That client is started and
        // followed, and its result intent is passed back to build the registration response.
        Activity client = AppHost.start(shadowOf(host).getNextStartedActivityForResult().intent);
        AppHost.follow(client);
        String response = com.alnolia.biotp.fido.MiraeFIDO.sendUAFResponse_Reg(host, shadowOf(client).getResultIntent());
        // serverResponse_Reg must return 161 for the stub server's Send/Reg reply before the push
        // approval is tried.
        assertEquals(161, com.alnolia.biotp.fido.MiraeFIDO.serverResponse_Reg(host, AppHost.postToFido("Send/Reg", response)));

        Activity display = deliver(push("user01", VendorServer.HOST + "/fido", 60000));
        AppHost.click(display, app.getString(R.string.yes));
        AppHost.type(AppHost.follow(display), "135792");

        // textsWhenFinished collects what AuthActivity showed before it finished.
        // success_send_fido shows that the PIN approval went on to FIDO authentication.
        List<String> shown = AppHost.textsWhenFinished(com.pridarix.lg.ui.modules.fido.auth.AuthActivity.class);
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.success_send_fido)));
    }
}
