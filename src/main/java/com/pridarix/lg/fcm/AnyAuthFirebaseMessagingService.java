/*
 * Handles Firebase Cloud Messaging events for authentication pushes. onMessageReceived parses any
 * data payload into AuthMessagingData and queues a one-off AnyAuthWork. It then wakes the screen
 * if it is off and posts a high-priority full-screen notification. The notification's tap, Yes and
 * No actions open AuthDisplayActivity with the push data. onNewToken only logs the refresh.
 */
package com.pridarix.lg.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pridarix.lg.R;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.model.auth.AuthMessagingData;
import com.pridarix.lg.ui.modules.auth.AuthDisplayActivity;
import com.pridarix.lg.util.AnyAuthUtil;
import com.pridarix.lg.util.CrashlyticsUtil;
import com.pridarix.lg.util.CustomLog;

import dagger.android.AndroidInjection;

public class AnyAuthFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Fallback lifetime of the notification, used when the push has no parsable start and end
     * time.
     */
    private static final int NOTIFICATION_TIMEOUT_DEFAULT_MS = 60000;

    /**
     * How long the wake lock acquired in wakeUpScreen holds the screen on before it releases
     * itself.
     */
    private static final int WAKE_UP_TIME_MS = 5000;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        CustomLog.d("From: " + remoteMessage.getFrom());

        // Stays null when the message has no data payload, which sendNotification still accepts
        // and renders with default texts.
        AuthMessagingData pushData = null;
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            CustomLog.d("Message data payload: " + remoteMessage.getData());
            pushData = AuthMessagingData.fromMap(remoteMessage.getData());
            scheduleJob();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            CustomLog.d("Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // Runs even for notification-only messages, so each received message wakes the screen and
        // replaces the shown notification.
        wakeUpScreen();
        sendNotification(pushData);
    }


    @Override
    public void onNewToken(String s) {
        CustomLog.d("Refreshed token");
        // Any failure while recording the token is swallowed, so token refresh never throws out of
        // the service.
        try {
            sendRegistrationToServer(s);
        } catch (Exception e) {
            // Ignored.
        }
    }

    private void scheduleJob() {
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(AnyAuthWork.class).build();
        WorkManager.getInstance().beginWith(work).enqueue();
    }

    private void handleNow() {
        CustomLog.d("Short lived task is done.");
    }

    /**
     * Records the token refresh in Crashlytics.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        CrashlyticsUtil.log("Refreshed token!");
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param push FCM message body received.
     */
    private void sendNotification(@Nullable AuthMessagingData push) {

        CustomLog.d("messageBody : " + ((push != null) ? push.toString() : "NULL"));

        String title = "";
        String messageBody = "";
        long timeout = NOTIFICATION_TIMEOUT_DEFAULT_MS;
        if (push != null) {
            try {
                title = AnyAuthUtil.getPushLocArgs(push.getTitleLocArgs());
                messageBody = AnyAuthUtil.getPushLocArgs(push.getBodyLocArgs());
                // The timeout is the payload's end time minus its start time; for example, start
                // 1000 and end 61000 give 60000 ms. A non-numeric time throws, which leaves the
                // title and body already parsed and the default timeout in place.
                long curr = Long.parseLong(push.getStartTime());
                timeout = Long.parseLong(push.getEndTime()) - curr;
            } catch (Exception e) {
                // Keeps the values resolved so far.
            }
        }

        CustomLog.d("timeout : " + timeout);
        // An empty title, as with a null push or failed parsing, falls back to the app name.
        String titleToShow = (title.isEmpty() ? getString(R.string.app_name) : title);
        // The full-screen intent uses the NONE action, while tapping the body and the Yes button
        // both use the YES action.
        PendingIntent pendingIntent = getPendingIntent(push, AppConstants.ACTION_PUSH_NONE);
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_stat_ic_launcher)
                        .setTimeoutAfter(timeout)
                        .setContentTitle(titleToShow)
                        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setContentText(messageBody)
                        .setAutoCancel(true) // Dismiss the notification once the user touches it.
                        .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE
                                | NotificationCompat.DEFAULT_LIGHTS)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setFullScreenIntent(pendingIntent, true)
                        .setSound(defaultSoundUri)
                        .addAction(
                                new NotificationCompat.Action(R.drawable.ic_noti_close,
                                        getString(R.string.no),
                                        getPendingIntent(push,
                                                AppConstants.ACTION_PUSH_NO)))
                        .addAction(
                                new NotificationCompat.Action(R.drawable.ic_noti_done,
                                        getString(R.string.yes),
                                        getPendingIntent(push, AppConstants.ACTION_PUSH_YES)))
                        .setContentIntent(getPendingIntent(push, AppConstants.ACTION_PUSH_YES));


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+, a notification posted to a channel that does not exist is not shown, so
            // the channel is created before notify. Creating it again with the same id on later
            // pushes still leaves one channel.
            NotificationChannel channel = new NotificationChannel(channelId,
                    getString(R.string.notification_desc),
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            channel.enableLights(true);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }

        // A fixed id means each new push replaces the previous notification rather than stacking.
        notificationManager.notify(AppConstants.NOTIFICATION_ID, notificationBuilder.build());
    }

    /**
     * The three actions differ only by Intent action, which is enough for PendingIntent to treat
     * them as separate entries despite the shared request code 0. FLAG_UPDATE_CURRENT replaces the
     * extras of an existing one with the latest push data, which may be null.
     */
    private PendingIntent getPendingIntent(AuthMessagingData data, String action) {
        Intent intent = new Intent(this, AuthDisplayActivity.class);
        intent.putExtra(AppConstants.EXTRA_AUTH_DATA, data);
        intent.setAction(action);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void wakeUpScreen() {
        // Any failure here, such as a missing power service, is ignored so the notification is
        // still posted.
        try {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // isInteractive exists from API 20, and older devices use isScreenOn.
            boolean isScreenOn = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) ? pm.isInteractive() : pm.isScreenOn();
            CustomLog.d("isScreenOn : " + isScreenOn);
            if (!isScreenOn) {
                // ACQUIRE_CAUSES_WAKEUP makes acquiring turn the screen on, and the timed acquire
                // releases the lock after WAKE_UP_TIME_MS without an explicit release.
                PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, AnyAuthFirebaseMessagingService.class.getName());
                wl.acquire(WAKE_UP_TIME_MS);
            }
        } catch (Exception e) {
            // Ignored.
        }
    }
}
