/*
 * Drives whole screens through AppDriver. pair() sets up a paired smoker and buddy, switchTo picks
 * which device's install is current, launch and follow return the activity now shown, and deliver
 * hands recorded pushes to the app. What one side does reaches the other only when the buddy's
 * pushes are taken with the buddy's token and delivered after switching to the buddy. Every dialog
 * press and local broadcast is followed by AppDriver.settle before anything is checked. Storage is
 * checked through the database helper and profile manager read by reflection from a new push
 * service.
 */
package org.lorvonix.smokefreebuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;


import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.service.SFBFirebaseMessagingService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.activity.BuddyDashboardActivity;
import org.lorvonix.smokefreebuddy.ui.activity.BuddyProfileActivity;
import org.lorvonix.smokefreebuddy.ui.activity.InfoActivity;
import org.lorvonix.smokefreebuddy.ui.activity.KnowledgeBaseActivity;
import org.lorvonix.smokefreebuddy.ui.activity.KnowledgeBaseEntryActivity;
import org.lorvonix.smokefreebuddy.ui.activity.SmokerDashboardActivity;
import org.lorvonix.smokefreebuddy.ui.activity.ViewProfileActivity;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The dashboards, each from the app's start against the backend replacement, with a
 * smoker (Sam, 20 cigarettes and 10 a day) and a buddy (Bea) paired through the app. The pair's
 * challenge starts tomorrow. The buddy learns of what the smoker did through the pushes the
 * replacement records, handed to the app's push service while the buddy's dashboard is open.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /** Progress, health benefit, support bar, own mood, menu and knowledge-base entries. */
    @Test
    public void smokerDashboardShowsProgressBenefitSupportAndMood() {
        // The smoker's device must be made current before launch, so the smoker's dashboard is the
        // screen that opens.
        AppDriver.Pair pair = AppDriver.pair();
        AppDriver.switchTo(pair.smoker);
        Activity screen = AppDriver.launch();

        assertEquals(SmokerDashboardActivity.class, screen.getClass());
        // The pair's start is tomorrow, so the counters still show zero cigarettes, zero days and
        // $0.00 next to the first health benefit.
        assertTrue(AppDriver.texts(screen).containsAll(Arrays.asList("Bea is supporting me",
                "0", "cigarettes avoided", "days", "$0.00", "I feel", "NEUTRAL",
                "Nach 20 Minuten", "Puls und Blutdruck sinken auf normale Werte.")));
        assertNotNull(((ImageView) screen.findViewById(R.id.widget_smoker_mood_display)
                .findViewById(R.id.imageview_mood)).getDrawable());
        // The switch button stays hidden here; it appears only in the two-way challenge tested
        // below.
        assertFalse(screen.findViewById(R.id.button_switch).isShown());

        // Menu clicks and widget clicks only record a started intent. nextScreen takes the next
        // one from the queue, so each check reads the intent from the action just before it.
        shadowOf(screen).clickMenuItem(R.id.item_info);
        assertEquals(InfoActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        shadowOf(screen).clickMenuItem(R.id.item_profile);
        assertEquals(ViewProfileActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        AppDriver.click(screen, R.id.imageview_buddy);
        assertEquals(BuddyProfileActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        AppDriver.click(screen, R.id.button_knowledge_base);
        Intent knowledgeBase = nextScreen(screen);
        assertEquals(KnowledgeBaseActivity.class.getName(), knowledgeBase.getComponent().getClassName());
        // The knowledge base opened from the smoker's dashboard carries true for KB_USER_SMOKER.
        assertTrue(knowledgeBase.getBooleanExtra("KB_USER_SMOKER", false));
        AppDriver.click(screen, R.id.widget_health_benefit);
        Intent benefit = nextScreen(screen);
        assertEquals(KnowledgeBaseEntryActivity.class.getName(), benefit.getComponent().getClassName());
        assertEquals("KB_TITRE_B_CAT_BENEF_ARRET_SANTE_BIENETRE", benefit.getStringExtra("KB_ENTRY_TITLE"));
    }

    /** A craving, a slip-up and an emergency go to the server and show on both sides. */
    @Test
    public void cravingSlipUpAndEmergencyReachTheBuddy() {
        AppDriver.Pair pair = AppDriver.pair();
        // This is read right after pair(), while the buddy's device is still current, so it is the
        // buddy's token used later to take its pushes.
        String buddyToken = AppDriver.storedContext().getCurrentUser().getToken();
        // The badge is read before any alert exists, so the later check counts only the alerts
        // added here.
        int buddyBadge = badge(pair.buddyScreen);
        AppDriver.switchTo(pair.smoker);
        Activity screen = AppDriver.launch();

        AppDriver.click(screen, R.id.button_craving);
        AlertDialog craving = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) craving.findViewById(R.id.seekbar_craving_intensity)).setProgress(3);
        press(craving);
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.alert_sent_extra)));
        slipUp(screen, 2);
        AppDriver.click(screen, R.id.button_alert);
        // The emergency dialog is confirmed without changing anything and is stored as "RED 3".
        press((AlertDialog) ShadowDialog.getLatestDialog());

        // The list is oldest first. The slip-up's intensity is the number of cigarettes picked, 2.
        List<String> sent = Arrays.asList("CRAVING 4", "SLIP 2", "RED 3");
        assertEquals(sent, storedAlerts());
        // The slip-up also adds its 2 cigarettes to the smoker's profile.
        assertEquals(2, this.<ProfileManager>appPart("profileManager").getMyProfile().getSlippedCigs());

        AppDriver.switchTo(pair.buddy);
        AppDriver.deliver(AppDriver.backend().takePushes(buddyToken));
        // After the buddy's pushes are delivered, the buddy's own database holds the same three
        // alerts, and its badge rises by one for each alert.
        assertEquals(sent, storedAlerts());
        assertEquals(buddyBadge + 3, badge(pair.buddyScreen));
    }

    /** The smoker's mood, picked on the sliders, shows on both dashboards. */
    @Test
    public void moodSetByTheSmokerShowsOnBothDashboards() {
        AppDriver.Pair pair = AppDriver.pair();
        String buddyToken = AppDriver.storedContext().getCurrentUser().getToken();
        AppDriver.switchTo(pair.smoker);
        Activity screen = AppDriver.launch();

        AppDriver.click(screen, R.id.widget_smoker_mood_display);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(((ImageView) dialog.findViewById(R.id.imageview_mood)).getDrawable());
        View emotions = dialog.findViewById(R.id.view_emotion_slider);
        View intensities = dialog.findViewById(R.id.view_intensity_slider);
        View widget = dialog.findViewById(R.id.widget_smoker_mood);
        // The widget is drawn once onto a bitmap of its own size before the sliders are touched at
        // fractions of their heights.
        widget.draw(new Canvas(Bitmap.createBitmap(widget.getWidth(), widget.getHeight(),
                Bitmap.Config.ARGB_8888)));
        // In seven cells, the third covers 0.286 to 0.429 of the height, so both 2/6 (0.333) and
        // 2.95/7 (0.421) fall inside it.
        touch(emotions, emotions.getHeight() * 2 / 6f); // the third of seven: happy
        touch(emotions, emotions.getHeight() * 2.95f / 7); // low in that cell: still happy
        touch(intensities, 0); // the top: really
        touch(intensities, intensities.getHeight() * 0.19f); // low in the top band: still really
        press(dialog);

        assertTrue(ShadowToast.showedToast(screen.getString(R.string.mood_changed)));
        assertTrue(AppDriver.texts(screen).containsAll(Arrays.asList("I feel really", "HAPPY")));
        // Setting the mood also schedules an alarm carrying the MOOD_RESET type.
        assertTrue(moodResetAlarmSet(screen));

        AppDriver.switchTo(pair.buddy);
        AppDriver.deliver(AppDriver.backend().takePushes(buddyToken));
        assertTrue(AppDriver.texts(pair.buddyScreen).contains("Sam feels really happy"));
    }

    /** In a two-way challenge the support bar switches between the two dashboards. */
    @Test
    public void twoWayChallengeSwitchesBetweenTheDashboards() {
        // Registers from a fresh start. The first device takes the smoker-and-buddy role for ten
        // days and is shown an invitation code, whose spaces are removed before it is typed on a
        // second device.
        Activity screen = AppDriver.launch();
        AppDriver.click(screen, R.id.button_start_registration);
        AppDriver.click(screen, R.id.button_accept_terms);
        AppDriver.click(screen, R.id.button_i_am_smoker_buddy);
        AppDriver.click(screen, R.id.button_ten_days);
        fillSmokerProfile(screen, "Ann");
        String code = ((TextView) screen.findViewById(R.id.invitation_code)).getText().toString()
                .replace(" ", "");
        AppDriver.switchTo(new AppDriver.Device());
        screen = AppDriver.launch();
        AppDriver.click(screen, R.id.button_start_registration);
        AppDriver.click(screen, R.id.button_accept_terms);
        AppDriver.type(screen, R.id.edittext_i_received_a_code, code);
        AppDriver.click(screen, R.id.button_i_am_invited);
        AppDriver.click(screen, R.id.button_accept_challenge);
        // The invited device fills its own smoker profile, and follow gives the smoker dashboard
        // it ends on.
        fillSmokerProfile(screen, "Ben");
        Activity smoker = AppDriver.follow(screen);

        assertEquals(SmokerDashboardActivity.class, smoker.getClass());
        // In the two-way challenge the switch leads to a buddy dashboard supporting the inviting
        // smoker, and pressing it there leads back.
        AppDriver.click(smoker, R.id.button_switch);
        Activity buddy = AppDriver.follow(smoker);
        assertEquals(BuddyDashboardActivity.class, buddy.getClass());
        assertTrue(AppDriver.texts(buddy).contains("I am supporting Ann"));
        AppDriver.click(buddy, R.id.button_switch);
        assertEquals(SmokerDashboardActivity.class, AppDriver.follow(buddy).getClass());
    }

    /**
     * After the start: the buddy follows the smoker's counters, a quit date moved
     * three days back on the smoker's side reaches the open buddy dashboard, and the smoker's
     * slip-ups reach it when it is opened again.
     */
    @Test
    public void buddyDashboardFollowsTheSmokersQuitDate() {
        AppDriver.Pair pair = AppDriver.pair();
        String buddyToken = AppDriver.storedContext().getCurrentUser().getToken();
        assertTrue(AppDriver.texts(pair.buddyScreen).containsAll(Arrays.asList(
                "I am supporting Sam", "0", "days", "$0.00", "Nach 20 Minuten")));
        // A one-way buddy has no switch button.
        assertFalse(pair.buddyScreen.findViewById(R.id.button_switch).isShown());
        int badge = badge(pair.buddyScreen);

        AppDriver.switchTo(pair.smoker);
        // Three days after the start: 3 × 20 = 60 cigarettes avoided and 3 × 10 = $30.00 saved.
        Activity smoker = moveQuitDate(AppDriver.launch(), 3);
        List<String> threeDays = Arrays.asList("60", "3", "days", "$30.00", "Nach 1 Woche");
        assertTrue(AppDriver.texts(smoker).containsAll(threeDays));

        AppDriver.switchTo(pair.buddy);
        AppDriver.deliver(AppDriver.backend().takePushes(buddyToken));
        assertTrue(AppDriver.texts(pair.buddyScreen).containsAll(threeDays));
        // The quit-date change also adds unread items to the open buddy dashboard.
        assertTrue(badge(pair.buddyScreen) > badge);

        AppDriver.switchTo(pair.smoker);
        smoker = AppDriver.launch();
        // Slip-ups of 3 and 7 cigarettes take 10 from the 60 avoided, leaving 50. The buddy sees
        // this on a fresh launch with no pushes delivered.
        slipUp(smoker, 3);
        slipUp(smoker, 7);
        assertTrue(AppDriver.texts(smoker).contains("50"));
        AppDriver.switchTo(pair.buddy);
        assertTrue(AppDriver.texts(AppDriver.launch()).contains("50"));
    }

    /**
     * The buddy dashboard's receiver: new events only recount the unread items, a changed start
     * date reloads the challenge and redraws the counters.
     */
    @Test
    public void buddyDashboardRecountsOnEventsAndReloadsOnStartDateChange() {
        AppDriver.Pair pair = AppDriver.pair();
        String buddyToken = AppDriver.storedContext().getCurrentUser().getToken();
        // Pushes already recorded are taken and dropped, so the list taken later holds only those
        // from the quit-date change.
        AppDriver.backend().takePushes(buddyToken); // the buddy's start has fetched them
        int badge = badge(pair.buddyScreen);
        AppDriver.switchTo(pair.smoker);
        moveQuitDate(AppDriver.launch(), 3);
        AppDriver.switchTo(pair.buddy);
        List<Map<String, String>> pushes = AppDriver.backend().takePushes(buddyToken);

        // The pushes are delivered a kind at a time. After "new_event" only the badge changes and
        // $30.00 is still absent; the counters show three days only after "changed_start_date".
        AppDriver.deliver(pushes, "new_event");
        assertTrue(badge(pair.buddyScreen) > badge);
        assertFalse(AppDriver.texts(pair.buddyScreen).contains("$30.00"));
        AppDriver.deliver(pushes, "changed_start_date");
        assertTrue(AppDriver.texts(pair.buddyScreen).containsAll(Arrays.asList("60", "3", "$30.00")));
    }

    /**
     * The smoker dashboard's receiver: messages, rewards, alerts and events only recount the
     * unread items, a profile update reloads the buddy's profile.
     */
    @Test
    public void smokerDashboardReloadsTheBuddyOnProfileUpdateOnly() {
        AppDriver.Pair pair = AppDriver.pair();
        AppDriver.switchTo(pair.smoker);
        Activity smoker = AppDriver.launch();
        AppDriver.switchTo(pair.buddy);
        // The buddy renames itself and saves. No pushes are delivered to the smoker, so the smoker
        // dashboard learns of it only through the local broadcasts below.
        shadowOf(pair.buddyScreen).clickMenuItem(R.id.item_profile);
        Activity edit = AppDriver.follow(pair.buddyScreen);
        AppDriver.type(edit, R.id.edittext_firstname, "Beatrice");
        AppDriver.click(edit, R.id.button_save_profile);
        AppDriver.switchTo(pair.smoker);

        // None of these four types reloads the buddy, so the old name is still shown afterwards.
        for (LocalNotificationType type : Arrays.asList(LocalNotificationType.MESSAGE,
                LocalNotificationType.REWARD, LocalNotificationType.ALERT, LocalNotificationType.EVENT)) {
            broadcast(type);
        }
        assertFalse(AppDriver.texts(smoker).contains("Beatrice is supporting me"));
        broadcast(LocalNotificationType.PROFILE_UPDATED);
        assertTrue(AppDriver.texts(smoker).contains("Beatrice is supporting me"));
    }

    /**
     * A daily amount of 20 and a cost of 10 match the counters checked above.
     */
    private static void fillSmokerProfile(Activity screen, String name) {
        AppDriver.type(screen, R.id.edittext_firstname, name);
        AppDriver.type(screen, R.id.edittext_daily_amount, "20");
        AppDriver.type(screen, R.id.edittext_daily_cost, "10");
        AppDriver.click(screen, R.id.button_save_profile);
    }

    /** Counters, profile, edit, quit date so many days back, save: the dashboard it returns to. */
    private static Activity moveQuitDate(Activity dashboard, int daysBack) {
        // The path goes from the counters to the profile, then to the profile editor, and back to
        // the dashboard after saving.
        AppDriver.click(dashboard, R.id.widget_counters);
        Activity profile = AppDriver.follow(dashboard);
        AppDriver.click(profile, R.id.button_edit_profile);
        Activity edit = AppDriver.follow(profile);
        AppDriver.click(edit, R.id.textview_quit_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate date = LocalDate.now().minusDays(daysBack);
        // DatePicker months start at 0 and Joda months at 1, hence the minus one. The date is
        // relative to the real current day.
        picker.updateDate(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        press(picker);
        AppDriver.click(edit, R.id.button_save_profile);
        return AppDriver.follow(edit);
    }

    /** Reports a slip-up of so many cigarettes from the smoker's dashboard. */
    private static void slipUp(Activity dashboard, int cigarettes) {
        AppDriver.click(dashboard, R.id.button_slipup);
        AlertDialog slip = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) slip.findViewById(R.id.numberpicker_slipped_up_intensity)).setValue(cigarettes);
        press(slip);
    }

    private static Intent nextScreen(Activity activity) {
        // Each call removes one intent from Robolectric's queue of started activities.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void press(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
    }

    private static void touch(View view, float y) {
        // Only a down event is sent, at x = 1 and the given height; no move or up event follows.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
    }

    private static int badge(Activity dashboard) {
        TextView badge = (TextView) dashboard.findViewById(R.id.textview_chat_badge);
        // A hidden badge counts as 0, so a badge that first appears still reads as a rise.
        return badge.isShown() ? Integer.parseInt(badge.getText().toString()) : 0;
    }

    private static void broadcast(LocalNotificationType type) {
        // The action is the type's string form, sent on the application's LocalBroadcastManager as
        // a dashboard's receiver would get it.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent(type.toString()));
        AppDriver.settle();
    }

    private static boolean moodResetAlarmSet(Context context) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Goes through the alarms Robolectric recorded on this context's alarm service and reads
        // each one's saved intent.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (LocalNotificationType.MOOD_RESET.equals(
                    intent.getStringExtra("LOCAL_NOTIFICATION_TYPE_HOLDER"))) {
                return true;
            }
        }
        return false;
    }

    /** The alerts this install has stored, oldest first, as "key intensity". */
    private List<String> storedAlerts() {
        // The helper read is the current install's, so the result depends on which device was
        // switched to last.
        SmokeFreeOpenHelper db = appPart("dbHelper");
        List<String> alerts = new ArrayList<>();
        try (Cursor cursor = db.getReadableDatabase()
                .rawQuery("SELECT key, intensity FROM alerts ORDER BY date", null)) {
            while (cursor.moveToNext()) {
                alerts.add(cursor.getString(0) + " " + cursor.getInt(1));
            }
        }
        return alerts;
    }

    /** One of the app's own singletons, as its push service holds it. */
    @SuppressWarnings("unchecked")
    private <T> T appPart(String name) {
        // A missing field or failed access becomes an IllegalStateException, so the test fails at
        // this call.
        try {
            Field field = SFBFirebaseMessagingService.class.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(new SFBFirebaseMessagingService());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
