/*
 * Checks what the chat cursor of SmokeFreeOpenHelper returns after events, alerts, messages and
 * rewards are stored. The items are written as JSON text by the builder methods, parsed by
 * JsonUtils and stored. Each test launches the app first, then opens its own helper on the
 * Robolectric application. Rows are read back through getChatCursor and the CursorHelper readers.
 * Each item built gets a later creation time than the one before it, so the expected lists follow
 * the order the items are built.
 */
package org.lorvonix.smokefreebuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvonix.smokefreebuddy.model.SmokerAlert;
import org.lorvonix.smokefreebuddy.model.SmokerEvent;
import org.lorvonix.smokefreebuddy.model.enums.ChatKind;
import org.lorvonix.smokefreebuddy.model.enums.Emotion;
import org.lorvonix.smokefreebuddy.model.master.MasterAlertEvent;
import org.lorvonix.smokefreebuddy.storage.CursorHelper;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.util.JsonUtils;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the chat timeline rests on: which rows a user sees, the titles resolved per language
 * and gender, and the cell each row takes by its author and read state. Items are stored as the
 * app stores what the server sends (JsonUtils, then SmokeFreeOpenHelper), over the masters the app
 * downloaded at its start from the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTimelineTest {

    /**
     * The viewer and the viewer's partner are passed to every getChatCursor call; STRANGER is
     * neither, so its items are expected to be left out.
     */
    private static final long ME = 101;
    private static final long PARTNER = 102;
    private static final long STRANGER = 103;

    private SmokeFreeOpenHelper storage;
    /**
     * JUnit makes a new instance for each test, so this counter starts at zero in every test;
     * createdAt bumps it before formatting, so the first item gets minute 01.
     */
    private int minute;

    @Before
    public void startTheApp() {
        // The helper is opened only after launch, so it works on the database the app's start has
        // filled.
        AppDriver.launch();
        storage = new SmokeFreeOpenHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeStorage() {
        // The cursors are closed by the read helpers; only the storage helper itself is closed
        // here.
        storage.close();
    }

    @Test
    public void aTwoWayUserDoesNotSeeOwnDayAndBenefitEventsButSeesThePartners() {
        storage.storeEventList(JsonUtils.createEventListFromJson(array(
                event(11, ME, "EV_START"), event(12, ME, "EV_JOURS_1"), event(13, ME, "EV_BENEFIT_1"),
                event(14, PARTNER, "EV_BENEFIT_1"), event(15, STRANGER, "EV_START"))));

        // With the flag false, the rows are ME's three events and PARTNER's event in creation
        // order, and STRANGER's event 15 is dropped. With true, ME's day and benefit events 12 and
        // 13 also go, while ME's start event 11 and PARTNER's benefit event 14 stay.
        assertEquals(Arrays.asList(11L, 12L, 13L, 14L), ids(storage.getChatCursor("de", "H", ME, "F", PARTNER, false)));
        assertEquals(Arrays.asList(11L, 14L), ids(storage.getChatCursor("de", "H", ME, "F", PARTNER, true)));
    }

    @Test
    public void titlesFollowTheLanguageAndTheGenderOfTheItemsOwner() {
        // The emotion is passed as raw JSON: a quoted name for a set emotion, or the bare null.
        storage.storeAlertList(JsonUtils.createAlertListFromJson(array(
                alert(21, PARTNER, "EMOTION", "\"ANXIOUS\"", 4), alert(22, ME, "RED", "null", 0))));

        Cursor chat = storage.getChatCursor("de", "H", ME, "F", PARTNER, false);
        chat.moveToFirst();
        SmokerAlert partners = CursorHelper.getAlertFromChatCursor(chat);
        // The partner's alert is the first row because it was made first. Its title takes the
        // possessive for the partner's gender "F", and the placeholder in quotes is left as it is.
        assertEquals("\"VORNAME\" hat ihre Stimmung geteilt", partners.getTitle());
        assertEquals(Emotion.ANXIOUS, partners.getEmotion());
        assertEquals(4, partners.getIntensity());
        chat.moveToNext();
        // The second row is ME's own alert, so its text is read through getSmokerTitle and not
        // getTitle.
        assertEquals("Du hast um sofortige Hilfe gebeten", CursorHelper.getAlertFromChatCursor(chat).getSmokerTitle());
        chat.close();

        // Swapping the genders so that the partner is "H" changes the possessive, and "fr" picks
        // the French text for the same alert.
        assertEquals("\"VORNAME\" hat seine Stimmung geteilt", firstAlertTitle(storage.getChatCursor("de", "F", ME, "H", PARTNER, false)));
        assertEquals("\"VORNAME\" a partagé son humeur", firstAlertTitle(storage.getChatCursor("fr", "H", ME, "F", PARTNER, false)));
    }

    /**
     * The replacement's event masters give the smoker the buddy's title key; here the start event
     * gets its own smoker title key, which the owner's row must carry.
     */
    @Test
    public void anEventsOwnerGetsTheSmokerTitleAndThePartnerTheBuddyTitle() {
        // The master is stored before the event, so the event's row is read with these title keys.
        storage.storeMasterAlertEvent(new MasterAlertEvent("EV_START", "MSG_EV_B_START_TITLE",
                "MSG_EV_B_START_EXPL", "MSG_EV_S_START_MSG", "MSG_EV_S_START_MSG", null, null), false);
        storage.storeEventList(JsonUtils.createEventListFromJson(array(event(41, ME, "EV_START"))));

        Cursor chat = storage.getChatCursor("de", "H", ME, "F", PARTNER, false);
        chat.moveToFirst();
        SmokerEvent event = CursorHelper.getEventFromChatCursor(chat);
        chat.close();
        // getTitle gives the partner-side title; the owner's smoker title is checked only by its
        // start.
        assertEquals("Heute beginnt der Rauchstopp!", event.getTitle());
        assertTrue(event.getSmokerTitle().startsWith("Willkommen in deinem rauchfreien Leben"));
    }

    @Test
    public void eachRowTakesTheCellOfItsAuthorAndReadState() {
        // Message 33 is built with author 0, which message() writes as a JSON null author.
        storage.storeMessageList(JsonUtils.createMessageListFromJson(array(
                message(31, ME, PARTNER), message(32, PARTNER, ME), message(33, 0, ME))));
        storage.storeAlertList(JsonUtils.createAlertListFromJson(array(
                alert(34, PARTNER, "CRAVING", "null", 3), alert(35, ME, "CRAVING", "null", 3))));
        storage.storeRewardList(JsonUtils.createRewardListFromJson(array(
                reward(36, ME), reward(37, PARTNER))));

        // Trace: messages 31 (by ME), 32 (by PARTNER) and 33 (no author) give MINE, OTHER and
        // AUTOMATIC. PARTNER's unread alert 34 gives UNREAD and ME's alert 35 gives SENT. ME's
        // reward 36 gives RECEIVED and PARTNER's reward 37 gives SENT.
        assertEquals(Arrays.asList("MINE", "OTHER", "AUTOMATIC", "UNREAD", "SENT", "RECEIVED", "SENT"),
                cells(storage.getChatCursor("de", "H", ME, "F", PARTNER, false)));
        // Only alert 34 changes, so only the fourth cell, at index 3, turns from UNREAD to READ.
        storage.markAlertAsRead(34);
        assertEquals("READ", cells(storage.getChatCursor("de", "H", ME, "F", PARTNER, false)).get(3));
    }

    // ----- helpers

    /** The cell each row takes, as ChatItemAdapter chooses it through CursorHelper. */
    private static List<String> cells(Cursor chat) {
        // Messages and rewards have their own view resolvers; alerts and events both go through
        // getChatItemViewFromCursor. Every resolver is given ME as the viewer.
        List<String> cells = new ArrayList<>();
        // A new cursor sits before its first row, so moveToNext alone visits every row.
        while (chat.moveToNext()) {
            ChatKind kind = CursorHelper.getChatKindFromCursor(chat);
            if (kind == ChatKind.MESSAGE) {
                cells.add(CursorHelper.getChatMessageViewFromCursor(chat, ME).name());
            } else if (kind == ChatKind.REWARD) {
                cells.add(CursorHelper.getChatRewardViewFromCursor(chat, ME).name());
            } else {
                cells.add(CursorHelper.getChatItemViewFromCursor(chat, ME).name());
            }
        }
        chat.close();
        return cells;
    }

    private static List<Long> ids(Cursor chat) {
        List<Long> ids = new ArrayList<>();
        while (chat.moveToNext()) {
            // The tests read the item's id from column 1 of the chat cursor.
            ids.add(chat.getLong(1));
        }
        chat.close();
        return ids;
    }

    private static String firstAlertTitle(Cursor chat) {
        chat.moveToFirst();
        String title = CursorHelper.getAlertFromChatCursor(chat).getTitle();
        chat.close();
        return title;
    }

    private static JsonArray array(String... items) {
        // The builders return literal JSON object text, so joining them with commas inside
        // brackets gives one array to parse.
        return new JsonParser().parse("[" + String.join(",", items) + "]").getAsJsonArray();
    }

    /** The next minute of a fixed day, in the server's form, so items follow in the order made. */
    private String createdAt() {
        minute++;
        // The result already includes its quotes, so it can be dropped into the JSON unchanged.
        return String.format("\"2026-03-02T10:%02d:00.000+01:00\"", minute);
    }

    private String event(long id, long userId, String key) {
        return "{\"id\":" + id + ",\"user_id\":" + userId + ",\"created_at\":" + createdAt()
                + ",\"event_key\":\"" + key + "\"}";
    }

    private String alert(long id, long userId, String key, String emotion, int intensity) {
        return "{\"id\":" + id + ",\"user_id\":" + userId + ",\"created_at\":" + createdAt()
                + ",\"alert_key\":\"" + key + "\",\"intensity\":" + intensity + ",\"emotion\":" + emotion + "}";
    }

    private String reward(long id, long userId) {
        return "{\"id\":" + id + ",\"user_id\":" + userId + ",\"created_at\":" + createdAt()
                + ",\"reward_key\":\"REWARD_BO_COFFEE\"}";
    }

    private String message(long id, long authorId, long recipientId) {
        // An author id of 0 becomes a JSON null, so the message is stored with no author.
        return "{\"id\":" + id + ",\"content\":\"Hi\",\"created_at\":" + createdAt() + ",\"author_id\":"
                + (authorId == 0 ? "null" : String.valueOf(authorId)) + ",\"recipient_id\":" + recipientId
                + ",\"status\":\"delivered\"}";
    }
}
