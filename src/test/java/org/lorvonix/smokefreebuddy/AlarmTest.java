/*
 * Drives the app under Robolectric through AppDriver, fires the alarms it schedules by hand on the
 * shadow AlarmManager, and checks the notification that results on the shadow NotificationManager.
 * The alarms are read before registration or pairing steps and fired after them, so each test sees
 * the effect of those steps on the same scheduled alarm. The last test checks AlarmScheduler's
 * next-allowed-time rule directly through an anonymous subclass and fixed calendar dates.
 */
package org.lorvonix.smokefreebuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvonix.smokefreebuddy.model.enums.Emotion;
import org.lorvonix.smokefreebuddy.ui.activity.SmokerDashboardActivity;
import org.lorvonix.smokefreebuddy.ui.activity.SplashActivity;
import org.lorvonix.smokefreebuddy.ui.widget.SmokerMoodWidget;
import org.lorvonix.smokefreebuddy.util.AlarmScheduler;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The no-account reminder and the mood-reset alarm, set through the app, fired as Android
 * fires them (the alarm's broadcast reaches LocalNotificationReceiver), shown as notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    @Test
    public void reminderIsSetOnTheWayToRegistrationAndShownWhenItFires() {
        // Taken before launch, so a trigger time at least 86,400,000 ms after it is at least a
        // full day after the alarm was set.
        long before = System.currentTimeMillis();
        AppDriver.launch();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertTrue(alarm.triggerAtTime >= before + 24L * 3600 * 1000);
        // Sends the alarm's PendingIntent as Android would; settle then lets the broadcast's
        // main-looper and background work finish before the notification is read.
        alarms().fireAlarm(alarm);
        AppDriver.settle();

        Notification shown = onlyNotification();
        assertEquals(app().getString(R.string.NO_USER_ACCOUNT),
                shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void reminderStaysQuietOnceTheAccountIsComplete() {
        Activity screen = AppDriver.launch();
        // Captured before registering, so firing it afterwards tests the very reminder that launch
        // set.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        AppDriver.click(screen, R.id.button_start_registration);
        AppDriver.click(screen, R.id.button_accept_terms);
        AppDriver.click(screen, R.id.button_i_am_buddy);
        AppDriver.click(screen, R.id.button_ten_days);
        AppDriver.type(screen, R.id.edittext_firstname, "Bea");
        AppDriver.click(screen, R.id.button_save_profile);

        alarms().fireAlarm(alarm);
        AppDriver.settle();

        // The alarm still fires; what this checks is that the receiver posts nothing once the
        // profile is saved.
        assertTrue(notifications().getAllNotifications().isEmpty());
    }

    @Test
    public void enteringAnInvitationCodeCancelsTheReminder() {
        AppDriver.pair();

        // Both installs in pair() share this process's one AlarmManager, so the empty list means
        // no reminder of either install remains.
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void aMoodChangeSetsTheMoodResetAlarmThatAsksTheSmokerByName() {
        AppDriver.Pair pair = AppDriver.pair();
        // The smoker's preferences are put back before launch, so the dashboard opened next is the
        // smoker's.
        AppDriver.switchTo(pair.smoker);
        Activity dashboard = AppDriver.launch();
        AppDriver.click(dashboard, R.id.widget_smoker_mood_display);
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((SmokerMoodWidget) dialog.findViewById(R.id.widget_smoker_mood)).onEmotionChanged(Emotion.HAPPY);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        // The request code tells this alarm apart from any other alarm that may be scheduled.
        assertEquals(2468, shadowOf(alarm.operation).getRequestCode());
        alarms().fireAlarm(alarm);
        AppDriver.settle();

        Notification shown = onlyNotification();
        // "Sam" is the first name the smoker typed in pair(), formatted into the reset_mood
        // string.
        assertEquals(app().getString(R.string.reset_mood, "Sam"),
                shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SmokerDashboardActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * The rule both alarms rest on: at least a day later, at the first time between 09:00 and
     * 21:00 from there.
     */
    @Test
    public void alarmTimeIsTheFirstAllowedTimeADayOrMoreLater() {
        // 07:30 on day 1 plus a day is 07:30 on day 2, before 09:00, so the result moves forward
        // to 09:00 that day.
        assertEquals(at(2, 9, 0), nextAllowedTime(at(1, 7, 30)));
        assertEquals(at(2, 14, 0), nextAllowedTime(at(1, 14, 0)));
        assertEquals(at(2, 20, 59), nextAllowedTime(at(1, 20, 59)));
        // 21:00 is already outside the window, unlike 20:59 above, so the result rolls over to
        // 09:00 on day 3.
        assertEquals(at(3, 9, 0), nextAllowedTime(at(1, 21, 0)));
        assertEquals(at(3, 9, 0), nextAllowedTime(at(1, 22, 15)));
    }

    /** AlarmScheduler's own rule, which is protected, for the given time. */
    private static Date nextAllowedTime(Date now) {
        return new AlarmScheduler(RuntimeEnvironment.getApplication()) {
            // The test sits outside AlarmScheduler's package, so only a subclass can call the
            // protected method; next() exposes it.
            Date next(Date from) {
                return getNextDayAllowedNotificationTime(from);
            }
        }.next(now);
    }

    private static Date at(int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time's milliseconds and other fields, so equal arguments
        // always give equal Dates.
        calendar.clear();
        calendar.set(2026, Calendar.MARCH, day, hour, minute, 0);
        return calendar.getTime();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static Notification onlyNotification() {
        List<Notification> all = notifications().getAllNotifications();
        // Exactly one, so a missing or extra notification fails here rather than in the text
        // checks.
        assertEquals(1, all.size());
        return all.get(0);
    }
}
