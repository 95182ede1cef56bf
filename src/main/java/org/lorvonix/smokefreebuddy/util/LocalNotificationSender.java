/*
 * Turns a notification type and a text into a system notification whose tap opens an activity
 * chosen by type. displayNotification picks the target, and sendNotification builds the pending
 * intent, makes sure the "smoke_free" channel exists on Android O and later, and posts the
 * notification. The dashboard to open depends on the current user's role as read from
 * ContextManager at call time. Every notification uses id 0, so a new one replaces any earlier one
 * still showing.
 */
package org.lorvonix.smokefreebuddy.util;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.model.enums.Role;
import org.lorvonix.smokefreebuddy.ui.activity.BuddyDashboardActivity;
import org.lorvonix.smokefreebuddy.ui.activity.ChatActivity;
import org.lorvonix.smokefreebuddy.ui.activity.RegistrationActivity;
import org.lorvonix.smokefreebuddy.ui.activity.SmokerDashboardActivity;
import org.lorvonix.smokefreebuddy.ui.activity.SplashActivity;
import org.lorvonix.smokefreebuddy.ui.base.BaseActivity;

public class LocalNotificationSender {

    public LocalNotificationSender(Application application, ContextManager contextManager) {
        appContext = application.getApplicationContext();
        this.contextManager = contextManager;
    }

    private Context appContext;
    private ContextManager contextManager;

    /**
     * Types without a branch here, such as READ or UNREAD_MESSAGES, show nothing. Alert, event,
     * message and reward all open the chat.
     */
    public void displayNotification(LocalNotificationType notificationType, String text) {
        if (LocalNotificationType.ALERT == notificationType || LocalNotificationType.EVENT == notificationType
                || LocalNotificationType.MESSAGE == notificationType || LocalNotificationType.REWARD == notificationType) {
            sendNotification(text, ChatActivity.class);
        }
        else if (LocalNotificationType.PROFILE_UPDATED == notificationType) {
            sendNotification(text, getDashboardActivity());
        }
        else if (LocalNotificationType.CHALLENGE_CANCELLED == notificationType) {
            sendNotification(text, RegistrationActivity.class);
        }
        else if (LocalNotificationType.MOOD_RESET == notificationType) {
            sendNotification(text, getDashboardActivity());
        }
        else if (LocalNotificationType.NO_ACCOUNT == notificationType) {
            sendNotification(text, SplashActivity.class);
        }
        else if (LocalNotificationType.START_DATE_CHANGED == notificationType) {
            sendNotification(text, getDashboardActivity());
        }
    }

    private void sendNotification(String msg, Class<? extends BaseActivity> targetActivity) {
        Intent dashboardIntent = null;
        // The chat gets the role's dashboard placed beneath it, so leaving the chat with back
        // returns to the dashboard.
        if (targetActivity == ChatActivity.class) {
            dashboardIntent = new Intent(appContext, getDashboardActivity());
        }

        Intent targetIntent = new Intent(appContext, targetActivity);
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent;
        if (dashboardIntent != null) {
            dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // getActivities stacks the intents in array order with the last one on top. Request
            // code 0 together with FLAG_ONE_SHOT lets the pending intent be used only once.
            contentIntent = PendingIntent.getActivities(appContext, 0,
                    new Intent[]{ dashboardIntent, targetIntent }, PendingIntent.FLAG_ONE_SHOT);
        }
        else {
            contentIntent = PendingIntent.getActivity(appContext, 0, targetIntent, PendingIntent.FLAG_ONE_SHOT);
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(appContext);

        // Notification channels exist only from Android O on. Creating a channel whose id already
        // exists adds no duplicate, so doing this before every notification is harmless. The id
        // must stay equal to the one given to the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "smoke_free";
            String CHANNEL_NAME = appContext.getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            NotificationManager notifmanager = appContext.getSystemService(NotificationManager.class);
            if (notifmanager != null) {
                notifmanager.createNotificationChannel(notificationChannel);
            }
        }

        // Before Lollipop the full launcher icon serves as the small icon, and setAutoCancel
        // removes the notification once it is tapped.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(appContext, "smoke_free")
                .setSmallIcon((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? R.mipmap.ic_launcher_mask : R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(appContext.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(appContext.getString(R.string.app_name))
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(contentIntent);

        LogUtils.error("### WILL SEND NOTIFICATION ###");
        notificationManager.notify(0, mBuilder.build());
        // When BaseActivity reports being paused, the app icon badge is set to 1.
        if (BaseActivity.isPaused) {
            BuddyApplication.setBadge(appContext, 1);
        }
    }

    /**
     * Falls back to the smoker dashboard when there is no data or no current user, and only
     * ROLE_BUDDY selects the buddy dashboard.
     */
    private Class<? extends BaseActivity> getDashboardActivity() {
        SmokeFreeData data = contextManager.getData();
        if (data != null && data.getCurrentUser() != null) {
            boolean isBuddy = data.getCurrentUser().getRole() == Role.ROLE_BUDDY;
            if (isBuddy) { return BuddyDashboardActivity.class; }
        }
        return SmokerDashboardActivity.class;
    }
}
