/*
 * Turns rows of Android database cursors into model objects and view-type enums by reading every
 * column by position, not by name, so each method depends on the column order of the query that
 * built the cursor. Single-table readers start at index 0, while the chat readers share one wider
 * row where index 1 is the item id, 4 the timestamp and 9 the read flag. Optional trailing columns
 * are detected through getColumnCount, so one method serves queries with and without joined
 * titles. No method moves the cursor; the caller must position it on a row first.
 */
package org.lorvonix.smokefreebuddy.storage;

import android.database.Cursor;

import java.util.Date;

import org.lorvonix.smokefreebuddy.model.Message;
import org.lorvonix.smokefreebuddy.model.SmokerAlert;
import org.lorvonix.smokefreebuddy.model.SmokerEvent;
import org.lorvonix.smokefreebuddy.model.SmokerReward;
import org.lorvonix.smokefreebuddy.model.enums.ChatKind;
import org.lorvonix.smokefreebuddy.model.enums.Emotion;
import org.lorvonix.smokefreebuddy.model.master.KbEntry;
import org.lorvonix.smokefreebuddy.model.master.KbSection;
import org.lorvonix.smokefreebuddy.model.master.MasterAlertEvent;
import org.lorvonix.smokefreebuddy.model.master.MasterReward;
import org.lorvonix.smokefreebuddy.ui.enums.ChatItemView;
import org.lorvonix.smokefreebuddy.ui.enums.ChatMessageView;
import org.lorvonix.smokefreebuddy.ui.enums.RewardItemView;

public class CursorHelper {

    /**
     * Every member is static, so instances are never needed.
     */
    private CursorHelper() {
        // private constructor
    }

    /* individual db-items */

    public static SmokerAlert getAlertFromCursor(Cursor cursor) {
        // Column 6 may be null, which leaves the emotion null; a non-null value goes through
        // Emotion.valueOf, which throws IllegalArgumentException unless the stored text exactly
        // matches a constant name.
        String emotionString = cursor.getString(6);
        Emotion emotion = null;
        if (emotionString != null) {
            emotion = Emotion.valueOf(emotionString);
        }
        // The timestamp column holds epoch milliseconds, and the read flag is stored as an integer
        // where any positive value counts as read.
        SmokerAlert alert = new SmokerAlert(
                cursor.getLong(0), // id
                cursor.getLong(1), // smoker_id
                new Date(cursor.getLong(2)), // timestamp
                cursor.getString(3), // message
                cursor.getInt(4) > 0, // read
                cursor.getInt(5), // mode
                emotion); // emotion
        // A title is read only when the query supplies an eighth column (index 7), such as a
        // joined title; a seven-column row leaves the title unset here.
        if (cursor.getColumnCount() > 7) {
            alert.setTitle(cursor.getString(7)); // set title
        }
        return alert;
    }

    public static SmokerEvent getEventFromCursor(Cursor cursor) {
        SmokerEvent event = new SmokerEvent(
                cursor.getLong(0), // id
                cursor.getLong(1), // smoker_id
                new Date(cursor.getLong(2)), // timestamp
                cursor.getString(3), // message
                cursor.getInt(4) > 0); // read
        // Same optional-title rule as alerts, but the title sits at index 5 because events have no
        // mode or emotion columns.
        if (cursor.getColumnCount() > 5) {
            event.setTitle(cursor.getString(5)); // set title
        }
        return event;
    }

    public static SmokerReward getRewardFromCursor(Cursor cursor) {
        SmokerReward reward = new SmokerReward(
                cursor.getLong(0), // id
                cursor.getLong(1), // smoker_id
                new Date(cursor.getLong(2)), // timestamp
                cursor.getString(3), // resource_key
                cursor.getInt(4) > 0); // read
        // Once more than five columns are present, both index 5 and index 6 are read, so such a
        // query must supply at least seven columns; the index 6 value replaces the resource key
        // taken from index 3.
        if (cursor.getColumnCount() > 5) {
            reward.setTitle(cursor.getString(5)); // set title
            reward.setResourceKey(cursor.getString(6)); // set resource key
        }
        return reward;
    }

    public static Message getMessageFromMessageCursor(Cursor cursor) {
        // The status text in column 5 is turned into a Message.Status through getStatusFromString.
        return new Message(
                cursor.getLong(0), // id
                cursor.getString(1), // text
                new Date(cursor.getLong(2)), // timestamp
                cursor.getLong(3), // sender_id
                cursor.getLong(4), // receiver_id
                Message.Status.getStatusFromString(cursor.getString(5))); // message_state
    }

    /* lists */

    public static ChatKind getChatKindFromCursor(Cursor cursor) { //chatKind
        return ChatKind.find(cursor.getString(0));
    }

    public static ChatItemView getChatItemViewFromCursor(Cursor cursor, long smokerId) {
        // The sender check comes first, so a row sent by this smoker is SENT whatever its read
        // flag. Otherwise only a flag of exactly 1 gives UNREAD; 0 or any other value gives READ,
        // e.g. a flag of 2 yields READ.
        if (smokerId == cursor.getLong(2)) { // finds out whether it was send or received
            return ChatItemView.SENT;
        }
        else if (cursor.getInt(9) == 1) { // it was an unread message
            return ChatItemView.UNREAD;
        }
        else {
            return ChatItemView.READ;
        }
    }

    public static ChatMessageView getChatMessageViewFromCursor(Cursor cursor, long smokerId) {
        // The order of checks matters: if smokerId were 0, an automatic message would be classed
        // as MINE because the smoker match is tested before the zero sender id.
        long senderId = cursor.getLong(5);
        if (senderId == smokerId) {
            return ChatMessageView.MINE;
        }
        else if (senderId == 0L) { // automatic message
            return ChatMessageView.AUTOMATIC;
        }
        else {
            return ChatMessageView.OTHER;
        }
    }

    public static RewardItemView getChatRewardViewFromCursor(Cursor cursor, long smokerId) {
        // Column 2 here is the chat row's smoker id; a match means the reward went to this smoker,
        // anything else is treated as sent.
        long senderId = cursor.getLong(2);
        if (senderId == smokerId) {
            return RewardItemView.RECEIVED;
        }
        else {
            return RewardItemView.SENT;
        }
    }

    public static Message getMessageFromChatCursor(Cursor cursor) {
        // Chat rows carry a leading column, so every field sits one index later than in the
        // message-table layout; column 2 is not read.
        return new Message(
                cursor.getLong(1), // id
                cursor.getString(3), // text
                new Date(cursor.getLong(4)), // timestamp
                cursor.getLong(5), // sender_id
                cursor.getLong(6), // receiver_id
                Message.Status.getStatusFromString(cursor.getString(7))); // message_state
    }

    public static SmokerEvent getEventFromChatCursor(Cursor eventCursor) {
        // Event fields are spread over the shared chat row: id 1, smoker 2, timestamp 4, message
        // 8, read flag 9.
        SmokerEvent event = new SmokerEvent(
                eventCursor.getLong(1), // id
                eventCursor.getLong(2), // smoker_id
                new Date(eventCursor.getLong(4)), // timestamp
                eventCursor.getString(8), // message
                eventCursor.getInt(9) > 0); // read
        // The two trailing checks are independent: a fourteen-column row sets only the event
        // title, while fifteen columns also set the smoker title from index 14.
        if (eventCursor.getColumnCount() > 13) {
            event.setTitle(eventCursor.getString(13)); // set event title
        }
        if (eventCursor.getColumnCount() > 14) {
            event.setSmokerTitle(eventCursor.getString(14)); // set smoker title
        }
        return event;
    }

    public static SmokerAlert getAlertFromChatCursor(Cursor alertCursor) {
        // In the chat row the emotion sits at index 11 and the mode at index 10, with the same
        // null and valueOf handling as the single-table alert reader.
        String emotionString = alertCursor.getString(11);
        Emotion emotion = null;
        if (emotionString != null) {
            emotion = Emotion.valueOf(emotionString);
        }
        SmokerAlert alert = new SmokerAlert(
                alertCursor.getLong(1), // id
                alertCursor.getLong(2), // smoker_id
                new Date(alertCursor.getLong(4)), // timestamp
                alertCursor.getString(8), // message
                alertCursor.getInt(9) > 0, // read
                alertCursor.getInt(10), // mode
                emotion); // emotion
        if (alertCursor.getColumnCount() > 13) {
            alert.setTitle(alertCursor.getString(13)); // set alert title
        }
        if (alertCursor.getColumnCount() > 14) {
            alert.setSmokerTitle(alertCursor.getString(14)); // set smoker title
        }
        return alert;
    }

    public static SmokerReward getRewardFromChatCursor(Cursor rewardCursor) {
        // The resource key comes from index 12, after the alert-only columns, while read still
        // uses index 9.
        SmokerReward reward = new SmokerReward(
                rewardCursor.getLong(1), // id
                rewardCursor.getLong(2), // smoker_id
                new Date(rewardCursor.getLong(4)), // timestamp
                rewardCursor.getString(12), // resource_key
                rewardCursor.getInt(9) > 0); // read
        if (rewardCursor.getColumnCount() > 13) {
            reward.setTitle(rewardCursor.getString(13)); // set title
        }
        return reward;
    }

    /* masters */

    public static MasterAlertEvent getMasterAlertFromCursor(Cursor cursor) {
        // All seven master columns are read as strings in table order, with no optional columns.
        return new MasterAlertEvent(
                cursor.getString(0), // id
                cursor.getString(1), // title
                cursor.getString(2), // title_short
                cursor.getString(3), // message
                cursor.getString(4), // message_alt
                cursor.getString(5), // resource_key
                cursor.getString(6)); // resource_key_info
    }

    public static MasterAlertEvent getMasterEventFromCursor(Cursor cursor) {
        // Events reuse the MasterAlertEvent type and the same seven-column layout as alerts, so
        // both queries must list columns in the same order.
        return new MasterAlertEvent(
                cursor.getString(0), // id AS event_id
                cursor.getString(1), // title
                cursor.getString(2), // title_short
                cursor.getString(3), // message
                cursor.getString(4), // message_alt
                cursor.getString(5), // resource_key
                cursor.getString(6)); // resource_key_info
    }

    public static MasterReward getMasterRewardFromCursor(Cursor cursor) {
        // Master rewards carry only three string columns, keyed by resource key.
        return new MasterReward(
                cursor.getString(0), // resource_key
                cursor.getString(1), // category
                cursor.getString(2)); // resource_key_info
    }

    public static KbSection getKbSectionFromCursor(Cursor cursor) {
        // The section order is read as an integer; the name at index 2 is set only when the query
        // supplies it.
        KbSection section = new KbSection(
                cursor.getString(0), // id
                cursor.getInt(1)); // order
        if (cursor.getColumnCount() > 2) {
            section.setName(cursor.getString(2)); // name
        }
        return section;
    }

    public static KbEntry getKbEntryFromCursor(Cursor cursor) {
        // Section order and section come from columns 1 and 2, ahead of the entry text; a title is
        // added only with a sixth column.
        KbEntry entry = new KbEntry(
                cursor.getString(0), // entry_id
                cursor.getInt(1), // section_order
                cursor.getString(2), // section
                cursor.getString(3), // text
                cursor.getString(4)); // resource_key
        if (cursor.getColumnCount() > 5) {
            entry.setTitle(cursor.getString(5)); // title
        }
        return entry;
    }

}
