package org.lorvonix.smokefreebuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.service.SFBFirebaseMessagingService;
import org.lorvonix.smokefreebuddy.ui.activity.BuddyDashboardActivity;
import org.lorvonix.smokefreebuddy.ui.activity.ChatActivity;
import org.lorvonix.smokefreebuddy.ui.activity.RegistrationActivity;
import org.lorvonix.smokefreebuddy.ui.activity.SmokerDashboardActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;

/**
 * What the pushes of the backend do on the phone they reach: fetches, local
 * broadcasts to the open screens, system notifications, the local wipe; and the device token.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aMessagePushIsFetchedStoredAndShownOnThePartnersPhone() {
        AppDriver.Pair pair = AppDriver.pair();
        Activity chat = AppDriver.follow(click(pair.buddyScreen, R.id.button_chat));
        AppDriver.type(chat, R.id.edittext_message, "Hold on, Sam");
        AppDriver.click(chat, R.id.imagebutton_send_message);

        AppDriver.switchTo(pair.smoker);
        deliverPushes();

        assertEquals(1, count("messages"));
        assertTrue(count("events") > 0);
        Notification shown = onlyNotification();
        assertEquals("Bea: Hold on, Sam", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent[] opens = shadowOf(shown.contentIntent).getSavedIntents();
        assertEquals(SmokerDashboardActivity.class.getName(), opens[0].getComponent().getClassName());
        assertEquals(ChatActivity.class.getName(), opens[1].getComponent().getClassName());
    }

    /** The other fetching types: new_reward and new_alert store what the partner sent. */
    @Test
    public void rewardAndAlertPushesStoreWhatThePartnerSent() {
        AppDriver.Pair pair = AppDriver.pair();
        Activity chat = AppDriver.follow(click(pair.buddyScreen, R.id.button_chat));
        AppDriver.click(chat, R.id.imagebutton_pick_reward);
        GridView bonuses = (GridView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.gridview_bonuses);
        bonuses.performItemClick(null, 0, bonuses.getItemIdAtPosition(0));
        AppDriver.settle();
        AppDriver.follow(click(AppDriver.follow(chat), R.id.button_send_reward));

        AppDriver.switchTo(pair.smoker);
        deliverPushes();
        assertEquals(1, count("rewards"));

        Activity dashboard = AppDriver.launch();
        AppDriver.click(dashboard, R.id.button_craving);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();

        AppDriver.switchTo(pair.buddy);
        deliverPushes();
        assertEquals(1, count("alerts"));
    }

    @Test
    public void aNewTokenReachesTheServerOnceThereIsAnAccount() {
        Activity screen = AppDriver.launch();
        SFBFirebaseMessagingService service = AppDriver.pushService();
        String early = UUID.randomUUID().toString();
        service.onNewToken(early);
        AppDriver.settle();
        assertNull(AppDriver.backend().getUserTokenOfDevice(early));

        AppDriver.click(screen, R.id.button_start_registration);
        AppDriver.click(screen, R.id.button_accept_terms);
        String fresh = UUID.randomUUID().toString();
        service.onNewToken(fresh);
        AppDriver.settle();

        assertEquals(AppDriver.storedContext().getCurrentUser().getToken(),
                AppDriver.backend().getUserTokenOfDevice(fresh));
    }

    /**
     * The partner's cancellation wipes this phone's challenge and reaches the cancellation
     * receiver of the screen open on it. The smoker's screen is put aside (stopped) while the buddy acts, as the two phones
     * share one process here.
     */
    @Test
    public void aCancellationByThePartnerTakesTheOpenScreenBackToRegistration() {
        AppDriver.Pair pair = AppDriver.pair();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnStop(pair.smokerScreen);
        quit(pair.buddyScreen);

        AppDriver.switchTo(pair.smoker);
        instrumentation.callActivityOnStart(pair.smokerScreen);
        while (shadowOf(pair.smokerScreen).getNextStartedActivity() != null) {
            // what the screen started before it was put aside
        }
        deliverPushes();

        assertEquals(pair.smokerScreen.getString(R.string.challenge_cancelled), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(pair.smokerScreen).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(pair.smokerScreen.isFinishing());
        assertNull(AppDriver.storedContext().getChallenge());
    }

    /**
     * On a phone whose app was not running: the cancellation is the first thing its new
     * process handles, and the next start goes to registration.
     */
    @Test
    public void aCancellationHandledByANewProcessWipesTheStoredChallenge() {
        AppDriver.Pair pair = AppDriver.pair();
        quit(pair.buddyScreen);

        AppDriver.switchTo(pair.smoker);
        AppDriver.deliverPushes("challenge_cancelled");

        assertNull(AppDriver.storedContext().getChallenge());
        assertEquals(RegistrationActivity.class, AppDriver.launch().getClass());
    }

    /**
     * Which notification each pushed type gives and the screens its tap opens, here on a buddy's
     * phone (the smoker's dashboard is the other branch, seen above).
     */
    @Test
    public void eachPushTypeGivesItsNotificationOnTheSmokeFreeChannel() {
        Activity screen = AppDriver.launch();
        AppDriver.click(screen, R.id.button_start_registration);
        AppDriver.click(screen, R.id.button_accept_terms);
        AppDriver.click(screen, R.id.button_i_am_buddy);
        AppDriver.click(screen, R.id.button_ten_days);
        AppDriver.type(screen, R.id.edittext_firstname, "Bea");
        AppDriver.click(screen, R.id.button_save_profile);

        String dashboard = BuddyDashboardActivity.class.getName();
        String chat = ChatActivity.class.getName();
        for (String type : new String[] {"new_alert", "new_event", "new_message", "new_reward"}) {
            assertEquals(Arrays.asList(dashboard, chat), opensOnPush(type));
        }
        assertEquals(Arrays.asList(dashboard), opensOnPush("profile_completed"));
        assertEquals(Arrays.asList(dashboard), opensOnPush("changed_start_date"));
        assertEquals(Collections.emptyList(), opensOnPush("read_receipt"));
        assertEquals(Arrays.asList(RegistrationActivity.class.getName()), opensOnPush("challenge_cancelled"));

        NotificationChannel channel = notificationManager().getNotificationChannel("smoke_free");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    }

    /** After the smoker's own quit: the challenge's data go, the account and masters stay. */
    @Test
    public void theWipeDropsTheChallengeAndKeepsTheAccountAndTheMasters() {
        AppDriver.Pair pair = AppDriver.pair();
        Activity chat = AppDriver.follow(click(pair.buddyScreen, R.id.button_chat));
        AppDriver.type(chat, R.id.edittext_message, "Hold on, Sam");
        AppDriver.click(chat, R.id.imagebutton_send_message);
        AppDriver.switchTo(pair.smoker);
        deliverPushes();
        String token = AppDriver.storedContext().getCurrentUser().getToken();
        assertEquals(1, count("messages"));

        quit(AppDriver.launch());

        SmokeFreeData data = AppDriver.storedContext();
        assertEquals(token, data.getCurrentUser().getToken());
        assertNull(data.getCurrentUser().getRole());
        assertNull(data.getChallenge());
        assertNull(data.getOtherUser());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        for (String key : new String[] {"SFB_PROFILE", "SFB_OTHER_PROFILE", "SFB_MOOD", "OTHER_MOOD"}) {
            assertFalse(key, preferences.contains(key));
        }
        for (String table : new String[] {"alerts", "events", "rewards", "messages"}) {
            assertEquals(table, 0, count(table));
        }
        assertTrue(count("masterAlerts") > 0);
    }

    /**
     * Hands the app a push of the given type as the backend sends it and gives the
     * screens the tap on the notification it shows would open, none if it shows none.
     */
    private static List<String> opensOnPush(String type) {
        notificationManager().cancelAll();
        Map<String, String> push = new HashMap<>();
        push.put("message", "text of " + type);
        push.put("payload", "{\"type\":\"" + type + "\"}");
        AppDriver.pushService().onMessageReceived(new RemoteMessage(push));
        AppDriver.settle();

        List<String> screens = new ArrayList<>();
        for (Notification shown : notifications()) {
            assertEquals("smoke_free", shown.getChannelId());
            assertEquals("text of " + type, shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            ShadowPendingIntent tap = shadowOf(shown.contentIntent);
            Intent[] intents = tap.getSavedIntents() != null ? tap.getSavedIntents() : new Intent[] {tap.getSavedIntent()};
            for (Intent intent : intents) {
                screens.add(intent.getComponent().getClassName());
            }
        }
        return screens;
    }

    /** Clicks and returns the activity, so that the screen it starts can be followed. */
    private static Activity click(Activity activity, int id) {
        AppDriver.click(activity, id);
        return activity;
    }

    /** Quits the challenge from a dashboard: profile, quit, yes. */
    private static void quit(Activity dashboard) {
        shadowOf(dashboard).clickMenuItem(R.id.item_profile);
        Activity profile = AppDriver.follow(dashboard);
        AppDriver.click(profile, R.id.button_quit_challenge);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
    }

    /**
     * Hands all of this user's pushes to the app's push service, as the push host would.
     * The two phones share one process here, so ChatManager's one-second
     * throttle is first waited out: the other phone's last message fetch must not stand for this
     * one's.
     */
    private static void deliverPushes() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        AppDriver.deliverPushes();
    }

    /** The rows of a table of the app's database. */
    private static int count(String table) {
        Context app = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("SmokeFree").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            db.close();
        }
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static List<Notification> notifications() {
        return shadowOf(notificationManager()).getAllNotifications();
    }

    private static Notification onlyNotification() {
        List<Notification> all = notifications();
        assertEquals(1, all.size());
        return all.get(0);
    }
}
