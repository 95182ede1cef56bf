/*
 * Stores and reads the app's SQLite data: the user's alerts, events, rewards and chat messages;
 * the master alert, event, reward and message records; and the knowledge-base sections and
 * entries. Every method opens the database through getReadableDatabase or getWritableDatabase and
 * runs one or more queries on it. Methods that return a List or a single object close their cursor
 * before returning. Methods that return a Cursor leave closing it to the caller. The chat and
 * knowledge-base cursors first drop and rebuild SQL views for the given language and gender, so
 * each view reflects the parameters of the most recent call. contextManager is read only by
 * onUpgrade, to find the current user's id.
 */
package org.lorvonix.smokefreebuddy.storage;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.model.Message;
import org.lorvonix.smokefreebuddy.model.SmokerAlert;
import org.lorvonix.smokefreebuddy.model.SmokerEvent;
import org.lorvonix.smokefreebuddy.model.SmokerReward;
import org.lorvonix.smokefreebuddy.model.master.KbEntry;
import org.lorvonix.smokefreebuddy.model.master.KbSection;
import org.lorvonix.smokefreebuddy.model.master.MasterAlertEvent;
import org.lorvonix.smokefreebuddy.model.master.MasterMessage;
import org.lorvonix.smokefreebuddy.model.master.MasterReward;
import org.lorvonix.smokefreebuddy.util.LogUtils;
import org.lorvonix.smokefreebuddy.util.MasterUtils;

/**
 * Scoped as a singleton in the injection graph, so all callers share one helper and the database
 * connection it opens.
 */
@Singleton
public class SmokeFreeOpenHelper extends SQLiteOpenHelper {

    /**
     * Set by the component's inject call in the constructor and set again by the factory after
     * construction; only onUpgrade reads it.
     */
    @Inject
    ContextManager contextManager;

    @Inject
    public SmokeFreeOpenHelper(Application application) {
        // Opens the database file NAME at schema VERSION with the default cursor factory;
        // SQLiteOpenHelper waits until the first getReadableDatabase or getWritableDatabase call
        // before running onCreate or onUpgrade.
        super(application, NAME, null, VERSION);
        // Injecting here fills contextManager before any database access, which an onUpgrade run
        // during that access needs.
        BuddyApplication.getComponent().inject(this);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Builds the full current schema for a fresh install; onUpgrade has to bring older
        // databases to these same tables.
        db.execSQL(SqlSchema.createAlertsTable());
        db.execSQL(SqlSchema.createEventsTable());
        db.execSQL(SqlSchema.createRewardsTable());
        db.execSQL(SqlSchema.createMessagesTable());
        db.execSQL(SqlSchema.createMasterAlertsTable());
        db.execSQL(SqlSchema.createMasterEventsTable());
        db.execSQL(SqlSchema.createMasterRewardsTable());
        db.execSQL(SqlSchema.createMasterMessagesTable());
        db.execSQL(SqlSchema.createKbSectionsTable());
        db.execSQL(SqlSchema.createKbEntriesTable());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The blocks are cumulative. A database below version 2 runs this block and then the
        // blocks below it.
        if (oldVersion < 2) {
            // Master messages are recreated empty, so every has…Masters check reports false until
            // more than 800 rows are stored again.
            db.execSQL(SqlSchema.dropMasterMessagesTable());
            db.execSQL(SqlSchema.createMasterMessagesTable());
            // Falls back to 0 when any link in the current-user chain is null; the
            // NullPointerException is swallowed and the upgrade continues.
            long userId = 0;
            try {
                userId = contextManager.getData().getCurrentUser().getUserId();
            } catch (NullPointerException e) {
                // Ignore
            }
            // Each user table is rebuilt by rename, create, copy and drop, so existing rows
            // survive the schema change; userId is passed into the new table definition.
            db.execSQL(SqlSchema.renameAlertsToOld());
            db.execSQL(SqlSchema.createUserAlertsTable(userId));
            db.execSQL(SqlSchema.copyAlertsFromOld());
            db.execSQL(SqlSchema.dropAlertsOld());
            db.execSQL(SqlSchema.renameEventsToOld());
            db.execSQL(SqlSchema.createUserEventsTable(userId));
            db.execSQL(SqlSchema.copyEventsFromOld());
            db.execSQL(SqlSchema.dropEventsOld());
            db.execSQL(SqlSchema.renameRewardsToOld());
            db.execSQL(SqlSchema.createUserRewardsTable(userId));
            db.execSQL(SqlSchema.copyRewardsFromOld());
            db.execSQL(SqlSchema.dropRewardsOld());
        }
        // Databases at version 2 or 3 also end up here; dropping before creating lets the new
        // master alert and event definitions replace the old ones, which leaves both tables empty.
        if (oldVersion < 4) {
            db.execSQL(SqlSchema.dropMasterAlertsTable());
            db.execSQL(SqlSchema.dropMasterEventsTable());
            db.execSQL(SqlSchema.createMasterAlertsTable());
            db.execSQL(SqlSchema.createMasterEventsTable());
        }
        // Both statements skip a table that already exists.
        db.execSQL(SqlSchema.createKbSectionsTable());
        db.execSQL(SqlSchema.createKbEntriesTable());
    }

    /**
     * Empties only the four user tables; master and knowledge-base rows stay.
     */
    public void clearAllEntries() {
        getWritableDatabase().delete("alerts", null, null);
        getWritableDatabase().delete("events", null, null);
        getWritableDatabase().delete("rewards", null, null);
        getWritableDatabase().delete("messages", null, null);
    }

    /**
     * Returns every message ordered by date ascending; an empty table yields an empty list, never
     * null.
     */
    public List<Message> getMessages() {
        Cursor cursor = getReadableDatabase().query("messages", null, null, null, null,
                null, "date");
        List<Message> list = new ArrayList<>();
        Message message;
        while (cursor.moveToNext()) {
            message = CursorHelper.getMessageFromMessageCursor(cursor);
            list.add(message);
        }
        cursor.close();
        return list;
    }

    /**
     * Keeps only messages this user wrote whose status column holds the DELIVERED value, oldest
     * first.
     */
    public List<Message> getMyDeliveredMessages(long userId) {
        Cursor cursor = getReadableDatabase().query("messages", null,
                "status=? AND author_id=?",
                new String[] {Message.Status.DELIVERED.getValue(),String.valueOf(userId)}, null, null,
                "date");
        List<Message> list = new ArrayList<>();
        Message message;
        while (cursor.moveToNext()) {
            message = CursorHelper.getMessageFromMessageCursor(cursor);
            list.add(message);
        }
        cursor.close();
        return list;
    }

    /**
     * Runs one query per key and appends matches in key order; a key with no row adds nothing, and
     * a key matching two rows adds both.
     */
    public List<MasterReward> getRewards(String[] rewardKeys) {
        List<MasterReward> rewardList = new ArrayList<>();
        for (String key : rewardKeys) {
            Cursor cursor = getReadableDatabase().query("masterRewards", null,
                    "key=?", new String[] {key}, null, null, null);
            MasterReward reward;
            while (cursor.moveToNext()) {
                reward = CursorHelper.getMasterRewardFromCursor(cursor);
                rewardList.add(reward);
            }
            cursor.close();
        }
        return rewardList;
    }

    /**
     * Reads the resolvedAlerts view, which getChatCursor rebuilds with its own language and user
     * parameters; returns null unless exactly one row has this _id.
     */
    public SmokerAlert getResolvedAlert(long id) {
        Cursor cursor = getReadableDatabase().query("resolvedAlerts",
                null, "_id=?", new String[] {String.valueOf(id)}, null, null, null);
        SmokerAlert alert = null;
        if (cursor.getCount() == 1) {
            cursor.moveToNext();
            alert = CursorHelper.getAlertFromCursor(cursor);
        }
        cursor.close();
        return alert;
    }

    /**
     * Same lookup against the resolvedEvents view, so the result depends on the last getChatCursor
     * call.
     */
    public SmokerEvent getResolvedEvent(long id) {
        Cursor cursor = getReadableDatabase().query("resolvedEvents",
                null, "_id=?", new String[] {String.valueOf(id)}, null, null, null);
        SmokerEvent event = null;
        if (cursor.getCount() == 1) {
            cursor.moveToNext();
            event = CursorHelper.getEventFromCursor(cursor);
        }
        cursor.close();
        return event;
    }

    /**
     * Returns null when the key matches no row and also when it matches more than one.
     */
    public MasterAlertEvent getMasterAlertFromKey(String key) {
        Cursor cursor = getReadableDatabase().query("masterAlerts", null,
                "key=?", new String[] {key}, null, null, null);
        MasterAlertEvent masterAlertEvent = null;
        if (cursor.getCount() == 1) {
            cursor.moveToNext();
            masterAlertEvent = CursorHelper.getMasterAlertFromCursor(cursor);
        }
        cursor.close();
        return masterAlertEvent;
    }

    /**
     * Same single-row rule as getMasterAlertFromKey, applied to masterEvents.
     */
    public MasterAlertEvent getMasterEventFromKey(String key) {
        Cursor cursor = getReadableDatabase().query("masterEvents", null,
                "key=?", new String[] {key}, null, null, null);
        MasterAlertEvent masterEvent = null;
        if (cursor.getCount() == 1) {
            cursor.moveToNext();
            masterEvent = CursorHelper.getMasterEventFromCursor(cursor);
        }
        cursor.close();
        return masterEvent;
    }

    /**
     * Same single-row rule, applied to masterRewards.
     */
    public MasterReward getMasterRewardFromKey(String key) {
        Cursor cursor = getReadableDatabase().query("masterRewards", null,
                "key=?", new String[] {key}, null, null, null);
        MasterReward masterReward = null;
        if (cursor.getCount() == 1) {
            cursor.moveToNext();
            masterReward = CursorHelper.getMasterRewardFromCursor(cursor);
        }
        cursor.close();
        return masterReward;
    }

    /**
     * Maps column 2 to column 3 for every row with this language and key; a later row with the
     * same column-2 value overwrites an earlier one.
     */
    public String getMasterMessageFromKeyAndGenderAndNickname(String key, String language, String gender, String nickname) {
        Cursor cursor = getReadableDatabase().query("masterMessages", null,
                "lang=? AND key=?", new String[] {language, key}, null, null, null);
        // Map gender to message
        Map<String, String> messages = new HashMap<>();
        while (cursor.moveToNext()) {
            messages.put(cursor.getString(2), cursor.getString(3));
        }
        cursor.close();
        // With exactly one map entry, its text is used whatever gender was passed, after the
        // nickname replaces the placeholder.
        if(messages.size() == 1) {
            return MasterUtils.replacePlaceholderWithActualName(messages.values().iterator().next(), nickname);
        } else if (cursor.getCount() == 2) {
            return MasterUtils.replacePlaceholderWithActualName(messages.get(gender), nickname);
        }
        return null;
    }

    /**
     * Reads the label column and returns null unless exactly one row exists; a key stored as two
     * gendered rows for the language therefore gives null here.
     */
    public String getMasterMessageFromKey(String key, String language) {
        Cursor cursor = getReadableDatabase().query("masterMessages", null,
                "lang=? AND key=?", new String[] {language, key}, null, null, null);
        String message = null;
        if (cursor.getCount() == 1) {
            cursor.moveToNext();
            message = cursor.getString(cursor.getColumnIndex("label"));
        }
        cursor.close();
        return message;
    }

    /**
     * Unfiltered cursors over the master tables; the caller must close them.
     */
    public Cursor getMasterAlertCursor() {
        return queryTable("masterAlerts");
    }

    public Cursor getMasterEventCursor() {
        return queryTable("masterEvents");
    }

    public Cursor getMasterMessageCursor() {
        return queryTable("masterMessages");
    }

    public Cursor getMasterRewardCursor() {
        return queryTable("masterRewards");
    }

    /**
     * Selects all columns and all rows with no ordering.
     */
    private Cursor queryTable(String tableName) {
        return getReadableDatabase().query(tableName, null, null, null, null, null, null);
    }

    /**
     * Drops and rebuilds the three resolved views with this call's language, genders, user ids and
     * flag before the union query reads them. The views are shared across the database, so a later
     * call with other parameters changes what getResolvedAlert and getResolvedEvent return.
     */
    public Cursor getChatCursor(String language, String userGender, long userId, String otherGender, long otherId, boolean hideElapsedAndBenefits) {
        getWritableDatabase().execSQL(SqlSchema.dropResolvedAlertsView());
        getWritableDatabase().execSQL(SqlSchema.dropResolvedEventsView());
        getWritableDatabase().execSQL(SqlSchema.dropResolvedRewardsView());
        getWritableDatabase().execSQL(SqlSchema.resolvedAlertsViewSql(language, userGender, userId, otherGender, otherId));
        getWritableDatabase().execSQL(SqlSchema.resolvedEventsViewSql(language, userGender, userId, otherGender, otherId, hideElapsedAndBenefits));
        getWritableDatabase().execSQL(SqlSchema.resolvedRewardsViewSql(language, userGender, userId, otherGender, otherId));
        String query = SqlSchema.unionItemsQuery();
        return getReadableDatabase().rawQuery(query, null);
    }

    /**
     * Rebuilds resolvedKbSections for the language and gender, then lists it by _id ascending; the
     * caller closes the cursor.
     */
    public Cursor getResolvedKbSectionCursor(String lang, String gender) {
        getWritableDatabase().execSQL(SqlSchema.dropResolvedKbSectionsView());
        getWritableDatabase().execSQL(SqlSchema.resolvedKbSectionsViewSql(lang, gender));
        return getReadableDatabase().query("resolvedKbSections",
                null, null, null, null, null, "_id ASC");
    }

    /**
     * Rebuilds resolvedKbEntries the same way, then keeps only rows whose sectionKey equals key.
     */
    public Cursor getResolvedKbEntryCursor(String lang, String gender, String key) {
        getWritableDatabase().execSQL(SqlSchema.dropResolvedKbEntriesView());
        getWritableDatabase().execSQL(SqlSchema.resolvedKbEntriesViewSql(lang, gender));
        return getReadableDatabase().query("resolvedKbEntries",
                null, "sectionKey=?", new String[] {key}, null, null, "_id ASC");
    }

    /**
     * Counts by loading the matching rows into a cursor and taking getCount; unread is compared
     * with the string "1".
     */
    public int getUnreadAlertCount(long userId) {
        Cursor cursor = getReadableDatabase().query("alerts", null,
                "user_id=? AND unread=?",
                new String[] {String.valueOf(userId), "1"}, null, null, "date");
        int unreadCount = cursor.getCount();
        cursor.close();
        return unreadCount;
    }

    public int getUnreadEventCount(long userId) {
        Cursor cursor = getReadableDatabase().query("events", null,
                "user_id=? AND unread=?",
                new String[] {String.valueOf(userId), "1"}, null, null, "date");
        int unreadCount = cursor.getCount();
        cursor.close();
        return unreadCount;
    }

    /**
     * Matches on recipient_id, while the alert, event and reward counts match on user_id.
     */
    public int getUnreadChatMessageCountForRecipient(long userId) {
        Cursor cursor = getReadableDatabase().query("messages", null,
                "recipient_id=? AND unread=?",
                new String[] {String.valueOf(userId), "1"}, null, null, "date");
        int unreadCount = cursor.getCount();
        cursor.close();
        return unreadCount;
    }

    public int getUnreadRewardCount(long userId) {
        Cursor cursor = getReadableDatabase().query("rewards", null,
                "user_id=? AND unread=?",
                new String[] {String.valueOf(userId), "1"}, null, null, "date");
        int unreadCount = cursor.getCount();
        cursor.close();
        return unreadCount;
    }

    /**
     * Marks messages and rewards dated at or before timestamp as read; alerts and events are not
     * touched. ContentValues stores false as 0, and only rows still at "1" are updated.
     */
    public void setChatItemsReadUntilTimestamp(long timestamp) {
        ContentValues cv = new ContentValues(1);
        cv.put("unread", false);
        getWritableDatabase().update("messages", cv, "date<=? AND unread=?",
                new String[] {String.valueOf(timestamp), "1"});
        getWritableDatabase().update("rewards", cv, "date<=? AND unread=?",
                new String[] {String.valueOf(timestamp), "1"});
    }
    /**
     * Clears unread on every message, whatever its date or recipient.
     */
    public void setAllChatMessageRead() {
        ContentValues cv = new ContentValues(1);
        cv.put("unread", false);
        getWritableDatabase().update("messages", cv, "unread=?",
                new String[] {"1"});
    }

    /**
     * Clears unread on the alert with this _id; an unknown id updates nothing.
     */
    public void markAlertAsRead(long id) {
        ContentValues cv = new ContentValues(1);
        cv.put("unread", false);
        getWritableDatabase().update("alerts", cv, "_id=?",
                new String[] {String.valueOf(id)});
    }

    public void markEventAsRead(long id) {
        ContentValues cv = new ContentValues(1);
        cv.put("unread", false);
        getWritableDatabase().update("events", cv, "_id=?",
                new String[] {String.valueOf(id)});
    }

    /**
     * Takes the newest alert through date DESC with LIMIT 1; returns null when the table is empty.
     */
    public SmokerAlert getLastStoredAlert() {
        Cursor cursor = getReadableDatabase().query("alerts", null, null, null, null,
                null, "date DESC", "1");
        SmokerAlert alert = null;
        if (cursor.getCount() == 1) {
            cursor.moveToNext();
            alert = CursorHelper.getAlertFromCursor(cursor);
        }
        cursor.close();
        return alert;
    }

    public SmokerEvent getLastStoredEvent() {
        Cursor cursor = getReadableDatabase().query("events", null, null, null, null,
                null, "date DESC", "1");
        SmokerEvent event = null;
        if (cursor.getCount() == 1) {
            cursor.moveToNext();
            event = CursorHelper.getEventFromCursor(cursor);
        }
        cursor.close();
        return event;
    }

    public SmokerReward getLastStoredReward() {
        Cursor cursor = getReadableDatabase().query("rewards", null, null, null, null,
                null, "date DESC", "1");
        SmokerReward reward = null;
        if (cursor.getCount() == 1) {
            cursor.moveToNext();
            reward = CursorHelper.getRewardFromCursor(cursor);
        }
        cursor.close();
        return reward;
    }

    /**
     * Newest message by date, or null for an empty table; used only for its timestamp.
     */
    private Message getLatestMessage() {
        Cursor cursor = getReadableDatabase().query("messages", null, null, null, null,
                null, "date DESC", "1");
        Message message = null;
        if (cursor.getCount() == 1) {
            cursor.moveToNext();
            message = CursorHelper.getMessageFromMessageCursor(cursor);
        }
        cursor.close();
        return message;
    }

    /**
     * Returns getTime() of the newest message's date, or 0 when no message is stored.
     */
    public long getLastStoredMessageTimestamp() {
        Message latestMessage = getLatestMessage();
        return latestMessage != null ? latestMessage.getDate().getTime() : 0;
    }

    /**
     * SQLiteDatabase.insert returns -1 instead of throwing when a row fails, so a failed insert is
     * skipped without notice here.
     */
    void storeAlert(SmokerAlert alert) {
        getWritableDatabase().insert("alerts", null, SqlSchema.smokerAlertValues(alert));
    }

    /**
     * Events and rewards share the same value mapping, smokerItemValues.
     */
    void storeEvent(SmokerEvent event) {
        getWritableDatabase().insert("events", null, SqlSchema.smokerItemValues(event));
    }

    void storeReward(SmokerReward reward) {
        getWritableDatabase().insert("rewards", null, SqlSchema.smokerItemValues(reward));
    }

    void storeMessage(Message message) {
        getWritableDatabase().insert("messages", null, SqlSchema.messageValues(message));
    }

    /**
     * The flag picks masterAlerts or masterEvents. With CONFLICT_REPLACE, a row that clashes on a
     * unique constraint is deleted before the new row is inserted. A constraint exception that
     * still escapes is only logged at debug level.
     */
    public void storeMasterAlertEvent(MasterAlertEvent alertEvent, boolean isAlert) {
        final ContentValues cv = SqlSchema.masterAlertEventValues(alertEvent);
        try {
            String tableName = isAlert ? "masterAlerts" : "masterEvents";
            getWritableDatabase().insertWithOnConflict(tableName, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteConstraintException e) {
            LogUtils.debug("Insert or update failed", e);
        }
    }

    /**
     * Same replace-on-conflict insert and logging as storeMasterAlertEvent.
     */
    public void storeMasterReward(MasterReward masterReward) {
        final ContentValues cv = SqlSchema.masterRewardValues(masterReward);
        try {
            getWritableDatabase().insertWithOnConflict("masterRewards", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteConstraintException e) {
            LogUtils.debug("Insert or update failed", e);
        }
    }

    /**
     * Private; callers reach it through storeKbSections.
     */
    private void storeKbSection(KbSection section) {
        final ContentValues cv = SqlSchema.kbSectionValues(section);
        try {
            getWritableDatabase().insertWithOnConflict("kbSections", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteConstraintException e) {
            LogUtils.debug("Insert or update failed", e);
        }
    }

    public void storeKbEntry(KbEntry entry) {
        final ContentValues cv = SqlSchema.kbEntryValues(entry);
        try {
            getWritableDatabase().insertWithOnConflict("kbEntries", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteConstraintException e) {
            LogUtils.debug("Insert or update failed", e);
        }
    }

    public void storeMasterMessage(MasterMessage masterMessage) {
        final ContentValues cv = SqlSchema.masterMessageValues(masterMessage);
        try {
            getWritableDatabase().insertWithOnConflict("masterMessages", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteConstraintException e) {
            LogUtils.debug("Insert or update failed", e);
        }
    }

    /**
     * Inserts one row per element, each committed on its own; an empty list does nothing.
     */
    public void storeAlertList(List<SmokerAlert> alertList) {
        for (SmokerAlert alert : alertList) {
            storeAlert(alert);
        }
    }

    public void storeEventList(List<SmokerEvent> eventList) {
        for (SmokerEvent event : eventList) {
            storeEvent(event);
        }
    }

    public void storeRewardList(List<SmokerReward> rewardList) {
        for (SmokerReward reward : rewardList) {
            storeReward(reward);
        }
    }

    public void storeMessageList(List<Message> messageList) {
        for (Message message : messageList) {
            storeMessage(message);
        }
    }

    /**
     * Upserts each section through storeKbSection, so duplicate sections replace each other
     * instead of failing.
     */
    public void storeKbSections(Collection<KbSection> sectionList) {
        for (KbSection section : sectionList) {
            storeKbSection(section);
        }
    }

    /**
     * True only when each named table exists and holds strictly more rows than its threshold. For
     * example, 41 master rewards and 801 master messages pass, but exactly 40 rewards fail.
     */
    public boolean hasRewardMasters() {
        return tableHasRowsAbove("masterRewards", 40) &&
                tableHasRowsAbove("masterMessages", 800);
    }

    public boolean hasEventMasters() {
        return tableHasRowsAbove("masterEvents", 40) &&
                tableHasRowsAbove("masterMessages", 800);
    }

    public boolean hasAlertMasters() {
        return tableHasRowsAbove("masterAlerts", 40) &&
                tableHasRowsAbove("masterMessages", 800);
    }

    /**
     * All three tables must pass; the section threshold is lower, at more than 10 rows.
     */
    public boolean hasKbMasters() {
        return tableHasRowsAbove("masterMessages", 800) &&
                tableHasRowsAbove("kbEntries", 40) &&
                tableHasRowsAbove("kbSections", 10);
    }

    /**
     * Checks existence first, so a missing table gives false instead of a query exception; a null
     * cursor also gives false.
     */
    private boolean tableHasRowsAbove(String tableName, int count) {
        if (tableExists(tableName)) {
            final Cursor cursor = queryTable(tableName);
            if (cursor != null) {
                boolean hasRows = cursor.getCount() > count;
                cursor.close();
                return hasRows;
            }
        }
        return false;
    }

    /**
     * True when any sqlite_master entry has this tbl_name, so a view with that name counts as
     * well.
     */
    private boolean tableExists(String name) {
        final SQLiteDatabase db = getReadableDatabase();
        final String query = "select DISTINCT tbl_name from sqlite_master where tbl_name = ?";
        final Cursor cursor = db.rawQuery(query, new String[] {name});
        if (cursor != null) {
            boolean exists = (cursor.getCount() > 0);
            cursor.close();
            return exists;
        }
        return false;
    }

    /**
     * Marks read every message to userId dated at or before untilTimestamp.
     */
    public void setOtherItemsRead(long userId, long untilTimestamp) {
        // Unlike setChatItemsReadUntilTimestamp, this does not filter on unread, so rows that are
        // already read are rewritten too.
        getWritableDatabase().update("messages", SqlSchema.readStatusValues(),
                "recipient_id=? AND date<=?",
                new String[] {String.valueOf(userId), String.valueOf(untilTimestamp)});
    }

    /**
     * Issues one update per id; an empty list issues none, and an id with no row changes nothing.
     */
    public void setMessagesAsRead(List<Long> unreadMessages) {
        for (Long id : unreadMessages) {
            getWritableDatabase().update("messages", SqlSchema.readStatusValues(),
                    "_id=?", new String[] {String.valueOf(id)});
        }
    }

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version as oldVersion, so
     * each new step needs its own oldVersion check there.
     */
    private static final int VERSION = 4;
    /**
     * Database file name, resolved in the application's database directory.
     */
    private static final String NAME = "SmokeFree";
}
