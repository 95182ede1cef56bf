package org.lorvonix.smokefreebuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.activity.AlertEventDetailActivity;
import org.lorvonix.smokefreebuddy.ui.activity.ChatActivity;
import org.lorvonix.smokefreebuddy.ui.activity.SendRewardActivity;
import org.lorvonix.smokefreebuddy.ui.activity.SmokerAlertEventDetailActivity;
import org.lorvonix.smokefreebuddy.ui.presenter.AlertEventDetailPresenterImpl;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Chat and rewards between a smoker and a buddy paired through the app, each
 * install started as the app starts, against the backend replacement. The screen is tall enough
 * to show the whole timeline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class ChatTest {

    @Test
    public void messageReachesThePartnerAndTurnsReadForTheSender() {
        AppDriver.Pair pair = AppDriver.pair();
        Activity chat = openChat(pair.buddyScreen);
        int rowsBefore = rows(chat).size();
        send(chat, "   ");
        assertEquals(rowsBefore, rows(chat).size());

        send(chat, "Hello Sam");
        assertEquals(list("Bea", "Hello Sam", "Sent"), lastRow(chat));
        assertEquals("", text(chat, R.id.edittext_message));

        switchTo(pair.smoker);
        Activity dashboard = AppDriver.launch();
        aMomentLater();
        chat = openChat(dashboard);
        assertEquals(list("Bea", "Hello Sam"), lastRow(chat));
        letTimePass();

        switchTo(pair.buddy);
        chat = openChat(AppDriver.launch());
        assertEquals(list("Bea", "Hello Sam", "Read"), lastRow(chat));
    }

    /** A phone set to German writes numbers with a decimal comma; the partner still gets the message. */
    @Test
    public void messageReachesThePartnerOnAGermanPhone() {
        Locale.setDefault(Locale.GERMANY);
        AppDriver.Pair pair = AppDriver.pair();
        send(openChat(pair.buddyScreen), "Hallo Sam");

        switchTo(pair.smoker);
        Activity dashboard = AppDriver.launch();
        aMomentLater();
        assertEquals(list("Bea", "Hallo Sam"), lastRow(openChat(dashboard)));
    }

    /** On a phone-size screen a chat longer than the screen opens on its newest rows. */
    @Test
    @Config(qualifiers = "h470dp")
    public void aLongChatOpensOnItsNewestRows() {
        Activity chat = openChat(AppDriver.pair().buddyScreen);
        for (int i = 1; i <= 10; i++) {
            AppDriver.type(chat, R.id.edittext_message, "Message " + i);
            AppDriver.click(chat, R.id.imagebutton_send_message);
        }
        aMomentLater();
        chat = openChat(AppDriver.launch());
        assertEquals(list("Bea", "Message 10", "Sent"), lastRow(chat));
    }

    @Test
    public void buddyOpensTheSmokersAlertWithItsHelpAndMarksItRead() {
        alertRaisedBySmoker();
        Activity chat = openChat(AppDriver.launch());
        assertEquals(1, unreadAlerts());

        Activity detail = openRow(chat, "Sam braucht dich jetzt!");
        assertTrue(detail instanceof AlertEventDetailActivity);
        assertEquals("Sam braucht dich jetzt!", text(detail, R.id.textview_title));
        assertTrue(text(detail, R.id.textview_content).startsWith("Sam hat den roten Knopf gedrückt"));
        assertTrue(detail.findViewById(R.id.button_message).isShown());
        assertTrue(detail.findViewById(R.id.button_bonus).isShown());
        assertEquals(0, unreadAlerts());
    }

    /** An alert or event that is no longer stored gives the detail screen no item, and no crash. */
    @Test
    public void detailOfAnItemNoLongerStoredFindsNothing() {
        openChat(AppDriver.pair().buddyScreen);
        AlertEventDetailPresenterImpl presenter = new AlertEventDetailPresenterImpl(
                Robolectric.buildActivity(AlertEventDetailActivity.class).get());
        assertNull(presenter.getAlert(999));
        assertNull(presenter.getEvent(999));
    }

    @Test
    public void readyMadeMessageGoesIntoTheInputAndIsSentFromThere() {
        alertRaisedBySmoker();
        Activity detail = openRow(openChat(AppDriver.launch()), "Sam braucht dich jetzt!");
        AppDriver.click(detail, R.id.button_message);
        Activity choice = AppDriver.follow(detail);

        Activity chat = pickRow(choice, R.id.listview_pregen_messages, 0);
        assertTrue(chat instanceof ChatActivity);
        assertEquals("Ich bin da, Sam. Ruf mich an, wenn du magst.", text(chat, R.id.edittext_message));
        aMomentLater();
        AppDriver.click(chat, R.id.imagebutton_send_message);
        assertEquals(list("Bea", "Ich bin da, Sam. Ruf mich an, wenn du magst.", "Sent"), lastRow(chat));
    }

    @Test
    public void smokerOpensOwnAlertWithItsExplanation() {
        AppDriver.Pair pair = AppDriver.pair();
        switchTo(pair.smoker);
        Activity dashboard = AppDriver.launch();
        raiseAlert(dashboard);
        Activity detail = openRow(openChat(dashboard), "Du hast um sofortige Hilfe gebeten");

        assertTrue(detail instanceof SmokerAlertEventDetailActivity);
        assertTrue(text(detail, R.id.textview_content).startsWith("Dein Buddy wurde benachrichtigt."));
    }

    /** A bonus on the buddy's side; the smoker's side is in pushedItemsReachTheOpenChatOnce. */
    @Test
    public void buddySendsABonusFromTheGrid() {
        Activity chat = openChat(AppDriver.pair().buddyScreen);
        Activity reward = pickBonus(chat, "Ein Kaffee zusammen");
        assertTrue(reward instanceof SendRewardActivity);
        assertEquals("Ein Kaffee zusammen", text(reward, R.id.textview_reward));

        AppDriver.click(reward, R.id.button_send_reward);
        chat = AppDriver.follow(reward);
        assertEquals(list("Bea", "Ein Kaffee zusammen"), lastRow(chat));
    }

    /**
     * On the smoker's side: what the buddy sent reaches the smoker's open chat through the
     * pushes, each item once however often it is announced; the bonus is only fetched that way.
     * The smoker has no bonus grid.
     */
    @Test
    public void pushedItemsReachTheOpenChatOnce() {
        AppDriver.Pair pair = AppDriver.pair();
        Activity chat = openChat(pair.buddyScreen);
        send(chat, "Hello Sam");
        Activity reward = pickBonus(chat, "Ein Kaffee zusammen");
        AppDriver.click(reward, R.id.button_send_reward);
        AppDriver.follow(reward);

        switchTo(pair.smoker);
        chat = openChat(AppDriver.launch());
        assertFalse(chat.findViewById(R.id.imagebutton_pick_reward).isShown());
        List<List<String>> before = rows(chat);
        assertEquals(list("Bea", "Hello Sam"), before.get(before.size() - 1));

        List<Map<String, String>> pushes =
                AppDriver.backend().takePushes(AppDriver.storedContext().getCurrentUser().getToken());
        AppDriver.deliver(pushes);
        List<List<String>> after = new ArrayList<>(before);
        after.add(list("Bea", "Ein Kaffee zusammen"));
        assertEquals(after, rows(chat));
        aMomentLater();
        AppDriver.deliver(pushes);
        assertEquals(after, rows(chat));
    }

    // ----- helpers

    /**
     * Opens the chat's bonus grid (all 14 bonuses), taps the cell that shows the title and follows
     * to the screen it opens.
     */
    private static Activity pickBonus(Activity chat, String title) {
        AppDriver.click(chat, R.id.imagebutton_pick_reward);
        GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridview_bonuses);
        assertEquals(14, grid.getAdapter().getCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(grid.getChildAt(i), texts);
            if (texts.contains(title)) {
                int position = grid.getFirstVisiblePosition() + i;
                grid.performItemClick(grid.getChildAt(i), position, grid.getItemIdAtPosition(position));
                AppDriver.settle();
                return AppDriver.follow(chat);
            }
        }
        throw new AssertionError("no cell " + title);
    }

    /** Types the text into the chat's input, as a person would in a moment, and sends it. */
    private static void send(Activity chat, String text) {
        AppDriver.type(chat, R.id.edittext_message, text);
        aMomentLater();
        AppDriver.click(chat, R.id.imagebutton_send_message);
    }

    /** Pairs, has the smoker press the alert button and confirm, and ends on the buddy's install. */
    private static AppDriver.Pair alertRaisedBySmoker() {
        AppDriver.Pair pair = AppDriver.pair();
        switchTo(pair.smoker);
        raiseAlert(AppDriver.launch());
        switchTo(pair.buddy);
        return pair;
    }

    private static void raiseAlert(Activity smokerDashboard) {
        AppDriver.click(smokerDashboard, R.id.button_alert);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
    }

    /** The smoker's alerts that the app has stored as unread, read through its own storage. */
    private static int unreadAlerts() {
        long smokerId = AppDriver.storedContext().getOtherUser().getUserId();
        SmokeFreeOpenHelper storage = new SmokeFreeOpenHelper(RuntimeEnvironment.getApplication());
        try {
            return storage.getUnreadAlertCount(smokerId);
        } finally {
            storage.close();
        }
    }

    /** Taps the chat row that shows the text and follows to the screen it opens. */
    private static Activity openRow(Activity chat, String text) {
        List<List<String>> rows = rows(chat);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                return pickRow(chat, R.id.listview_chat_items, i);
            }
        }
        throw new AssertionError("no row " + text + " in " + rows);
    }

    /** Taps the shown row of the list and follows to the screen it opens. */
    private static Activity pickRow(Activity activity, int listId, int row) {
        ListView list = (ListView) activity.findViewById(listId);
        int position = list.getFirstVisiblePosition() + row;
        list.performItemClick(list.getChildAt(row), position, list.getItemIdAtPosition(position));
        AppDriver.settle();
        return AppDriver.follow(activity);
    }

    /**
     * AppDriver.switchTo, a moment later: in this one process the last message fetch was the other
     * phone's (see {@link #aMomentLater}).
     */
    private static void switchTo(AppDriver.Device device) {
        AppDriver.switchTo(device);
        aMomentLater();
    }

    /**
     * Waits a second, as a person looks at a screen or types: the app's ChatManager skips a
     * message fetch within a second of the one before.
     */
    private static void aMomentLater() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static Activity openChat(Activity dashboard) {
        AppDriver.click(dashboard, R.id.button_chat);
        Activity chat = AppDriver.follow(dashboard);
        assertTrue(chat instanceof ChatActivity);
        return chat;
    }

    /** Lets the chat's short delays run out (it reports what was read 300 ms after a change). */
    private static void letTimePass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.settle();
    }

    /** The texts of each row the chat shows, top to bottom, without their times. */
    private static List<List<String>> rows(Activity chat) {
        ListView list = (ListView) chat.findViewById(R.id.listview_chat_items);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            rows.add(texts);
        }
        return rows;
    }

    private static List<String> lastRow(Activity chat) {
        List<List<String>> rows = rows(chat);
        return rows.get(rows.size() - 1);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || view.getId() == R.id.date) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> list(String... texts) {
        return Arrays.asList(texts);
    }
}
