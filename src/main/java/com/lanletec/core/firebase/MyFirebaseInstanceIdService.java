/*
 * Handles Firebase messaging callbacks: incoming messages are ignored, and each new registration
 * token is only written to the log under the NEW_TOKEN tag.
 */
package com.lanletec.core.firebase;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseInstanceIdService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

    }

    @Override
    public void onNewToken(String s) {
        Log.e("NEW_TOKEN", s);
    }
}
