/*
 * Fetches the current Firebase Messaging registration token asynchronously and hands it to a
 * TokenIdListener.
 */
package com.pridarix.lg.fcm;

import androidx.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessaging;

public class FCMUtil {
    public static void getTokenId(TokenIdListener listener) {

        // The listener is called exactly once from the finally block, with null when the task
        // failed or reading its result threw. The callback runs on the main thread.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                            String token = null;
                            try {
                                if (task.isSuccessful()) {
                                    // Get new FCM registration token
                                    token = task.getResult();
                                }
                            } catch (Exception e) {
                            } finally {
                                listener.onComplete(token);
                            }
                        }
                );
    }

    public interface TokenIdListener {
        void onComplete(@Nullable String tokenId);
    }
}
