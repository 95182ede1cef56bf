/*
 * Stand-in for the push SDK's messaging service: Google's push server can't be had here. It is a
 * plain Service; whoever plays the push host (a test, the start command) calls onMessageReceived
 * and onNewToken on the instance that Android created from the manifest.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base class of the app's push receiver.
 */
public class FirebaseMessagingService extends Service {

    /** Called when the push host hands out a new device token. */
    public void onNewToken(String token) {
    }

    /** Called when the push host delivers a message. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
