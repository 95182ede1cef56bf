package org.lorvonix.smokefreebuddy.util;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;
import java.util.Date;

/**
 * Simple wrapper class for Android's {@link AlarmManager} that handles all interactions with the
 * alarm manager and only provides specific operations used throughout the application.
 */
public class AlarmScheduler {

    /**
     * The application context required to interact with the {@link AlarmManager}.
     */
    private Context appContext;

    /**
     * Constructs an alarm scheduler that can be used to install alarms that in turn will generate
     * local notifications for the user.
     *
     * @param app The application used to obtain application-scoped information.
     */
    public AlarmScheduler(Application app) {
        appContext = app.getApplicationContext();
    }

    /**
     * Sets an alarm that will schedule a local notification for the user that notifies him/her that no user account could
     * be found. This will set an alarm that will fire the next day at some allowed time.
     */
    public void setNoAccountAlarm() {
        Date fireDate = getNextDayAllowedNotificationTime(Calendar.getInstance().getTime());
        Intent localNotificationIntent = new Intent("org.lorvonix.smokefreebuddy.intent.action.LOCAL_NOTIFICATION");
        localNotificationIntent.putExtra("LOCAL_NOTIFICATION_TYPE_HOLDER", LocalNotificationType.NO_ACCOUNT.toString());

        // Request code 1357 differs from the mood reset code, so the two alarms get separate
        // pending intents and do not replace each other. Extras are not compared when matching
        // pending intents, so a shared code would make them collide.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, 1357, localNotificationIntent, PendingIntent.FLAG_ONE_SHOT);
        scheduleAlarm(fireDate, pendingIntent);
    }

    /**
     * Sets an alarm that will trigger a mood reset local notification. This will set an alarm
     * that will fire the next day at some allowed time.
     */
    public void setMoodResetAlarm() {
        Date fireDate = getNextDayAllowedNotificationTime(Calendar.getInstance().getTime());
        Intent localNotificationIntent = new Intent("org.lorvonix.smokefreebuddy.intent.action.LOCAL_NOTIFICATION");
        localNotificationIntent.putExtra("LOCAL_NOTIFICATION_TYPE_HOLDER", LocalNotificationType.MOOD_RESET.toString());

        // FLAG_UPDATE_CURRENT reuses the pending intent for code 2468 and refreshes its extras. A
        // repeated call therefore moves the existing alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, 2468, localNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        scheduleAlarm(fireDate, pendingIntent);
    }

    /**
     * Schedules an alarm with the {@link AlarmManager} that will wake up the device at some specific time in order
     * to trigger some particular client code execution.
     *
     * @param fireDate The {@link Date} at which the alarm should be started.
     * @param pendingIntent A completely configured {@link PendingIntent} to use in order to start the alarm at the
     *                      specified time.
     */
    private void scheduleAlarm(Date fireDate, PendingIntent pendingIntent) {
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Application.ALARM_SERVICE);
        // If the service is unavailable, no alarm is set and no error is reported.
        if (alarmManager != null) {
            //exact alarms are only used on API levels above KitKat, older versions use the plain set call
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                // RTC_WAKEUP uses wall-clock time and wakes the device. The KitKat level itself
                // takes the plain set branch.
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, fireDate.getTime(), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, fireDate.getTime(), pendingIntent);
            }
        }
    }

    /**
     * Calculates the next date at which a specific local notification should be started so that the user can actually
     * receive it, e.g. it must be a well defined hour during the day and not during night, to ensure that the message will be received.
     *
     * @param now The date the whole calculation starts.
     * @return The future date, at which a specified local notification should be triggered to fire the message to the user.
     */
    protected Date getNextDayAllowedNotificationTime(Date now) {
        Calendar then = Calendar.getInstance();
        then.setTime(now);
        // The day is added before clamping, so the result is always at least the next calendar
        // day. For example, 07:30 gives 09:00 the next day, 14:00 gives 14:00 the next day, and
        // 22:15 gives 09:00 two days later. Milliseconds are never reset.
        then.add(Calendar.DAY_OF_MONTH, 1);

        //notifications are only allowed between 09:00 and 21:00 (note that 21:00 is NOT allowed)
        if (then.get(Calendar.HOUR_OF_DAY) < 9) {
            then.set(Calendar.HOUR_OF_DAY, 9);
            then.set(Calendar.MINUTE, 0);
            then.set(Calendar.SECOND, 0);
        } else if (then.get(Calendar.HOUR_OF_DAY) >= 21) {
            then.set(Calendar.HOUR_OF_DAY, 9);
            then.set(Calendar.MINUTE, 0);
            then.set(Calendar.SECOND, 0);
            // This runs after the hour is set to 9, so a late evening start skips one more day.
            then.add(Calendar.DAY_OF_MONTH, 1);
        }

        return then.getTime();
    }
}
