/*
 * Sends in-process broadcasts through LocalBroadcastManager, using the notification type's action
 * string as the Intent action, so only receivers in this app registered for that action get them.
 */
package org.lorvonix.smokefreebuddy.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

public class LocalNotificationBroadcaster {

    private Context context;

    public LocalNotificationBroadcaster(Application application) {
        // Keeps the application context, which outlives any single activity.
        context = application.getApplicationContext();
    }

    public void sendBroadcastForNotification(LocalNotificationType notificationType) {
        Intent intent = new Intent(notificationType.toString());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

}
