/*
 * Builds SQL statements as strings for an SQLite store and turns model objects into ContentValues
 * rows; nothing here runs a statement itself. Per-user tables (alerts, events, rewards, messages)
 * hold item keys, while master tables hold item definitions and the localized labels in
 * masterMessages, keyed by language, key and gender. The resolved views join the two so each
 * stored item gets a label in one language, chosen by the owning user's gender, and
 * unionItemsQuery reads those views, so the views must exist before that query runs. Upgrade
 * helpers move rows through a renamed _OLD table and then drop it.
 */
package org.lorvonix.smokefreebuddy.storage;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteQueryBuilder;

import java.util.HashSet;
import java.util.Set;

import org.lorvonix.smokefreebuddy.model.Message;
import org.lorvonix.smokefreebuddy.model.SmokerAlert;
import org.lorvonix.smokefreebuddy.model.SmokerItem;
import org.lorvonix.smokefreebuddy.model.master.KbEntry;
import org.lorvonix.smokefreebuddy.model.master.KbSection;
import org.lorvonix.smokefreebuddy.model.master.MasterAlertEvent;
import org.lorvonix.smokefreebuddy.model.master.MasterMessage;
import org.lorvonix.smokefreebuddy.model.master.MasterReward;

/**
 * Holds only static, package-private helpers and no state, so its methods can be called in any
 * order; the order rules lie in the SQL they return.
 */
class SqlSchema {

    /**
     * String.valueOf turns a null argument into the text "null", so null becomes the quoted
     * literal 'null' and not SQL NULL; sqlEscapeString wraps the text in single quotes and doubles
     * any quote inside, so O'x becomes 'O''x'.
     */
    private static String literal(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Builds a SQL expression that puts % on both sides of the escaped value, so "gender LIKE"
     * matches any stored gender that contains it: a value m matches stored rows m and mf. Any % or
     * _ inside the value also acts as a LIKE wildcard.
     */
    private static String containsPattern(String value) {
        return "'%' || " + literal(value) + " || '%'";
    }

    /**
     * The userId goes into the DDL as the default for user_id, so a row inserted without user_id
     * takes this id; copyAlertsFromOld lists no user_id, so rows copied into a table made here all
     * get it.
     */
    static String createUserAlertsTable(long userId) {
        return "CREATE TABLE IF NOT EXISTS alerts ("
                + "_id INTEGER PRIMARY KEY, "
                + "user_id INTEGER DEFAULT " + userId + ", "
                + "date INTEGER, "
                + "key TEXT, "
                + "unread INTEGER, "
                + "intensity INTEGER, "
                + "emotion TEXT"
                + ");";
    }

    /**
     * Same default rule as createUserAlertsTable: rows copied by copyEventsFromOld, which skips
     * user_id, take userId.
     */
    static String createUserEventsTable(long userId) {
        return "CREATE TABLE IF NOT EXISTS events ("
                + "_id INTEGER PRIMARY KEY, "
                + "user_id INTEGER DEFAULT " + userId + ", "
                + "date INTEGER, "
                + "key TEXT, "
                + "unread INTEGER"
                + ");";
    }

    /**
     * Same default rule: rows copied by copyRewardsFromOld take userId as their user_id.
     */
    static String createUserRewardsTable(long userId) {
        return "CREATE TABLE IF NOT EXISTS rewards ("
                + "_id INTEGER PRIMARY KEY, "
                + "user_id INTEGER DEFAULT " + userId + ", "
                + "date INTEGER, "
                + "key TEXT, "
                + "unread INTEGER"
                + ");";
    }

    /**
     * Two SELECTs joined by UNION: the first resolves labels with userGender for rows of userId,
     * the second with buddyGender for rows of buddyId. The user_id test sits in the INNER JOIN's
     * ON clause, so a row of any other user finds no message and drops out. smokerLabel uses the
     * smoker title when one exists for that language and gender, else ifnull falls back to the
     * buddy title. Each matching masterMessages row yields its own view row. CREATE VIEW has no IF
     * NOT EXISTS, so dropResolvedAlertsView must run first when the view exists.
     */
    static String resolvedAlertsViewSql(String language, String userGender, long userId, String buddyGender, long buddyId) {
        return "CREATE VIEW resolvedAlerts AS "
                + "SELECT _id, user_id, date, alert.key, unread, intensity, emotion, message.label, ifnull(smokerMessage.label, message.label) AS smokerLabel"
                + " FROM alerts alert"
                + " INNER JOIN masterAlerts masterAlert ON alert.key=masterAlert.key"
                + " INNER JOIN masterMessages message ON masterAlert.expMsgBuddyTitleKey=message.key AND message.gender LIKE " + containsPattern(userGender) + " AND message.lang = " + literal(language) + " AND alert.user_id = " + userId
                + " LEFT JOIN masterMessages smokerMessage ON masterAlert.expMsgSmokerTitleKey=smokerMessage.key AND smokerMessage.gender LIKE " + containsPattern(userGender) + " AND smokerMessage.lang = " + literal(language) + " AND alert.user_id = " + userId

                + " UNION "

                + " SELECT _id, user_id, date, alert.key, unread, intensity, emotion, message.label, ifnull(smokerMessage.label, message.label) AS smokerLabel"
                + " FROM alerts alert"
                + " INNER JOIN masterAlerts masterAlert ON alert.key=masterAlert.key"
                + " INNER JOIN masterMessages message ON masterAlert.expMsgBuddyTitleKey=message.key AND message.gender LIKE " + containsPattern(buddyGender) + " AND message.lang = " + literal(language) + " AND alert.user_id = " + buddyId
                + " LEFT JOIN masterMessages smokerMessage ON masterAlert.expMsgSmokerTitleKey=smokerMessage.key AND smokerMessage.gender LIKE " + containsPattern(buddyGender) + " AND smokerMessage.lang = " + literal(language) + " AND alert.user_id = " + buddyId
        ;
    }

    // When hideElapsedAndBenefits is set, the user's JOURS and BENEFIT events are left out of the view.
    static String resolvedEventsViewSql(String language, String userGender, long userId, String buddyGender, long buddyId, boolean hideElapsedAndBenefits) {
        // The flag is written as "0" or "1" into "(x = 1 OR ...)": with hide set, key X_JOURS_7
        // gives 0 = 1 false and NOT LIKE '%JOURS%' false, so the inner join fails and the row is
        // gone; with hide unset, 1 = 1 keeps every key. The second SELECT, for buddyId, carries no
        // such test.
        return "CREATE VIEW resolvedEvents AS "
                + "SELECT _id, user_id, date, event.key, unread, message.label, ifnull(smokerMessage.label, message.label) AS smokerLabel"
                + " FROM events event"
                + " INNER JOIN masterEvents masterEvent ON event.key=masterEvent.key"
                + " INNER JOIN masterMessages message ON masterEvent.expMsgBuddyTitleKey=message.key AND message.gender LIKE " + containsPattern(userGender) + " AND message.lang = " + literal(language) + " AND event.user_id = " + userId + " AND (" + (hideElapsedAndBenefits ? "0" : "1") + " = 1 OR (event.key NOT LIKE '%JOURS%' AND event.key NOT LIKE '%BENEFIT%'))"
                + " LEFT JOIN masterMessages smokerMessage ON masterEvent.expMsgSmokerTitleKey=smokerMessage.key AND smokerMessage.gender LIKE " + containsPattern(userGender) + " AND smokerMessage.lang = " + literal(language) + " AND event.user_id = " + userId + " AND (" + (hideElapsedAndBenefits ? "0" : "1") + " = 1 OR (event.key NOT LIKE '%JOURS%' AND event.key NOT LIKE '%BENEFIT%'))"

                + " UNION "

                + "SELECT _id, user_id, date, event.key, unread, message.label, ifnull(smokerMessage.label, message.label) AS smokerLabel"
                + " FROM events event"
                + " INNER JOIN masterEvents masterEvent ON event.key=masterEvent.key"
                + " INNER JOIN masterMessages message ON masterEvent.expMsgBuddyTitleKey=message.key AND message.gender LIKE " + containsPattern(buddyGender) + " AND message.lang = " + literal(language) + " AND event.user_id = " + buddyId
                + " LEFT JOIN masterMessages smokerMessage ON masterEvent.expMsgSmokerTitleKey=smokerMessage.key AND smokerMessage.gender LIKE " + containsPattern(buddyGender) + " AND smokerMessage.lang = " + literal(language) + " AND event.user_id = " + buddyId
        ;
    }

    /**
     * Rewards have no smoker title: the label comes from masterRewards.titleKey, and resourceKey
     * passes through from masterRewards unchanged. As in the other views, the user split sits in
     * the join, and the view must be dropped before it is built again.
     */
    static String resolvedRewardsViewSql(String language, String userGender, long userId, String buddyGender, long buddyId) {
        return "CREATE VIEW resolvedRewards AS "
                + "SELECT _id, user_id, date, reward.key, unread, message.label, masterReward.resourceKey"
                + " FROM rewards reward"
                + " INNER JOIN masterRewards masterReward ON reward.key=masterReward.key"
                + " INNER JOIN masterMessages message ON masterReward.titleKey=message.key AND message.gender LIKE " + containsPattern(userGender) + " AND message.lang = " + literal(language) + " AND reward.user_id = " + userId

                + " UNION "

                + "SELECT _id, user_id, date, reward.key, unread, message.label, masterReward.resourceKey"
                + " FROM rewards reward"
                + " INNER JOIN masterRewards masterReward ON reward.key=masterReward.key"
                + " INNER JOIN masterMessages message ON masterReward.titleKey=message.key AND message.gender LIKE " + containsPattern(buddyGender) + " AND message.lang = " + literal(language) + " AND reward.user_id = " + buddyId
        ;
    }

    /**
     * Sections use a single gender and language with no user split; a section with no matching
     * message in that language is left out by the inner join.
     */
    static String resolvedKbSectionsViewSql(String language, String gender) {
        return "CREATE VIEW resolvedKbSections AS "
                + "SELECT sectionKey, _id, message.label"
                + " FROM kbSections section"
                + " INNER JOIN masterMessages message ON section.sectionKey=message.key AND message.gender LIKE " + containsPattern(gender) + " AND message.lang = " + literal(language)
        ;
    }

    /**
     * Only the title is resolved to a label; contentKey is passed through as a raw key.
     */
    static String resolvedKbEntriesViewSql(String language, String gender) {
        return "CREATE VIEW resolvedKbEntries AS "
                + "SELECT entry.key, _id, sectionKey, titleKey, contentKey, message.label"
                + " FROM kbEntries entry"
                + " INNER JOIN masterMessages message ON entry.titleKey=message.key AND message.gender LIKE " + containsPattern(gender) + " AND message.lang = " + literal(language)
        ;
    }

    /**
     * Writes the item's own id into _id, so inserting two items with the same id clashes on the
     * INTEGER PRIMARY KEY. date is stored as the getTime() number, and getDate() must not be null.
     */
    static ContentValues smokerItemValues(SmokerItem item) {
        ContentValues values = new ContentValues();
        values.put("_id", item.getItemId());
        values.put("user_id", item.getUserId());
        values.put("date", item.getDate().getTime());
        values.put("key", item.getItemKey());
        values.put("unread", item.isUnread());
        return values;
    }

    /**
     * Extends the common columns from smokerItemValues. The emotion is stored by its enum name,
     * and an intensity of -1 or below is read as unset, so the column is left out and takes its
     * default: intensity 0 is stored, -1 is not.
     */
    static ContentValues smokerAlertValues(SmokerAlert alert) {
        ContentValues values = smokerItemValues(alert);
        if (alert.getEmotion() != null) {
            values.put("emotion", alert.getEmotion().name());
        }
        if (alert.getIntensity() > -1) {
            values.put("intensity", alert.getIntensity());
        }
        return values;
    }

    /**
     * unread is always put as true, whatever the message holds, and status is stored through
     * getValue() into the TEXT column; no user_id is set, since the messages table has none.
     */
    static ContentValues messageValues(Message message) {
        ContentValues values = new ContentValues();
        values.put("_id", message.getId());
        values.put("content", message.getContent());
        values.put("date", message.getDate().getTime());
        values.put("author_id", message.getAuthorId());
        values.put("recipient_id", message.getRecipientId());
        values.put("status", message.getStatus().getValue());
        values.put("unread", true);
        return values;
    }

    /**
     * The column names match both the masterAlerts and masterEvents layouts. expMsgBuddyTitleKey
     * and expMsgSmokerTitleKey are the keys the resolved views join to masterMessages for label
     * and smokerLabel.
     */
    static ContentValues masterAlertEventValues(MasterAlertEvent masterAlertEvent) {
        ContentValues values = new ContentValues();
        values.put("key", masterAlertEvent.getKey());
        values.put("expMsgBuddyTitleKey", masterAlertEvent.getExplMsgTitleKey());
        values.put("expMsgBuddyKey", masterAlertEvent.getExplMsgKey());
        values.put("expMsgSmokerTitleKey", masterAlertEvent.getSmokerTitleKey());
        values.put("expMsgSmokerKey", masterAlertEvent.getSmokerMsgKey());
        values.put("pregeneratedMsgKeys", masterAlertEvent.getPregenMsgKeys());
        values.put("associatedRewardKeys", masterAlertEvent.getRewardKeys());
        return values;
    }

    /**
     * titleKey is what resolvedRewards joins to masterMessages; resourceKey is copied into that
     * view as it is.
     */
    static ContentValues masterRewardValues(MasterReward masterReward) {
        ContentValues values = new ContentValues();
        values.put("key", masterReward.getKey());
        values.put("resourceKey", masterReward.getResourceKey());
        values.put("titleKey", masterReward.getTitleKey());
        return values;
    }

    /**
     * lang, key and gender form the composite primary key, so one key can hold one label per
     * language and gender string; gender is the text that containsPattern searches.
     */
    static ContentValues masterMessageValues(MasterMessage masterMessage) {
        ContentValues values = new ContentValues();
        values.put("lang", masterMessage.getLang());
        values.put("key", masterMessage.getKey());
        values.put("gender", masterMessage.getGender());
        values.put("label", masterMessage.getLabel());
        return values;
    }

    /**
     * The section index goes into _id, which is a plain INTEGER here, not the key, so two sections
     * may share an index while sectionKey stays unique.
     */
    static ContentValues kbSectionValues(KbSection kbSection) {
        ContentValues values = new ContentValues();
        values.put("sectionKey", kbSection.getKey());
        values.put("_id", kbSection.getIndex());
        return values;
    }

    /**
     * As with sections, the index fills _id and key is the primary key; titleKey feeds the label
     * in resolvedKbEntries.
     */
    static ContentValues kbEntryValues(KbEntry kbEntry) {
        ContentValues values = new ContentValues();
        values.put("key", kbEntry.getKey());
        values.put("_id", kbEntry.getIndex());
        values.put("sectionKey", kbEntry.getSectionKey());
        values.put("titleKey", kbEntry.getTitleKey());
        values.put("contentKey", kbEntry.getContentKey());
        return values;
    }

    /**
     * Holds only the status column, for an update that marks messages READ and leaves their other
     * columns as they are.
     */
    static ContentValues readStatusValues() {
        ContentValues values = new ContentValues();
        values.put("status", Message.Status.READ.getValue());
        return values;
    }

    // Merges messages and the resolved events, alerts and rewards into one list ordered by date,
    // tagging each row with its origin in the "kind" column.
    static String unionItemsQuery() {
        // One builder is reused for all four sub-queries; setTables must be called before each
        // buildUnionSubQuery, or that sub-query reads the previous source.
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        // Sets the shared column list and its order for every sub-query, so all four yield rows of
        // the same shape for the union.
        String[] qbSourceTablesColumnNames = {
                "kind",
                "_id",
                "user_id",
                "content",
                "date",
                "author_id",
                "recipient_id",
                "status",
                "key",
                "unread",
                "intensity",
                "emotion",
                "resourceKey",
                "label",
                "smokerLabel",
        };
        Set<String> messageColumns = new HashSet<>();
        messageColumns.add("_id");
        messageColumns.add("content");
        messageColumns.add("date");
        messageColumns.add("author_id");
        messageColumns.add("recipient_id");
        messageColumns.add("status");
        qb.setTables("messages");
        // For each name in the shared list, the builder puts the literal 'message' as kind, the
        // column itself when it is in messageColumns, and NULL otherwise; so message rows carry
        // NULL user_id, key, unread and labels.
        String messageQuery = qb.buildUnionSubQuery("kind", qbSourceTablesColumnNames, messageColumns, 0, "message", null, null, null);

        Set<String> eventColumns = new HashSet<>();
        eventColumns.add("_id");
        eventColumns.add("user_id");
        eventColumns.add("date");
        eventColumns.add("key");
        eventColumns.add("unread");
        eventColumns.add("label");
        eventColumns.add("smokerLabel");
        qb.setTables("resolvedEvents");
        // Reads the view and not the raw events table, so the language, gender and JOURS/BENEFIT
        // choices made when resolvedEvents was built hold here too.
        String eventQuery = qb.buildUnionSubQuery("kind", qbSourceTablesColumnNames, eventColumns, 0, "event", null, null, null);

        Set<String> alertsColumns = new HashSet<>();
        alertsColumns.add("_id");
        alertsColumns.add("user_id");
        alertsColumns.add("date");
        alertsColumns.add("key");
        alertsColumns.add("unread");
        alertsColumns.add("intensity");
        alertsColumns.add("emotion");
        alertsColumns.add("label");
        alertsColumns.add("smokerLabel");
        qb.setTables("resolvedAlerts");
        // Only alert rows fill intensity and emotion; the other three sources give NULL for them.
        String alertQuery = qb.buildUnionSubQuery("kind", qbSourceTablesColumnNames, alertsColumns, 0, "alert", null, null, null);

        Set<String> rewardsColumns = new HashSet<>();
        rewardsColumns.add("_id");
        rewardsColumns.add("user_id");
        rewardsColumns.add("date");
        rewardsColumns.add("key");
        rewardsColumns.add("unread");
        rewardsColumns.add("label");
        rewardsColumns.add("resourceKey");
        qb.setTables("resolvedRewards");
        // Reward rows are the only ones with resourceKey, and they give NULL smokerLabel, since
        // resolvedRewards has none.
        String rewardQuery = qb.buildUnionSubQuery("kind", qbSourceTablesColumnNames, rewardsColumns, 0, "reward", null, null, null);

        // The order of sub-queries here doesn't set the row order; the "date ASC" passed below
        // does, and the kind value differs per source, so rows from two sources never merge in the
        // UNION.
        String[] query = {messageQuery, eventQuery, alertQuery, rewardQuery};
        SQLiteQueryBuilder unionQueryBuilder = new SQLiteQueryBuilder();
        return unionQueryBuilder.buildUnionQuery(query, "date ASC", null);
    }

    /**
     * Views are created without IF NOT EXISTS, so this drop must come before
     * resolvedKbEntriesViewSql runs again.
     */
    static String dropResolvedKbEntriesView() {
        return "DROP VIEW IF EXISTS resolvedKbEntries";
    }

    /**
     * Unlike createUserAlertsTable, user_id has no default here, so rows copied by
     * copyAlertsFromOld end up with NULL user_id.
     */
    static String createAlertsTable() {
        return "CREATE TABLE IF NOT EXISTS alerts ("
                + "_id INTEGER PRIMARY KEY, "
                + "user_id INTEGER, "
                + "date INTEGER, "
                + "key TEXT, "
                + "unread INTEGER, "
                + "intensity INTEGER, "
                + "emotion TEXT"
                + ");";
    }

    static String createEventsTable() {
        return "CREATE TABLE IF NOT EXISTS events ("
                + "_id INTEGER PRIMARY KEY, "
                + "user_id INTEGER, "
                + "date INTEGER, "
                + "key TEXT, "
                + "unread INTEGER"
                + ");";
    }

    static String createRewardsTable() {
        return "CREATE TABLE IF NOT EXISTS rewards ("
                + "_id INTEGER PRIMARY KEY, "
                + "user_id INTEGER, "
                + "date INTEGER, "
                + "key TEXT, "
                + "unread INTEGER"
                + ");";
    }

    /**
     * Unlike the item tables, messages keep author_id and recipient_id and no user_id, and status
     * is TEXT.
     */
    static String createMessagesTable() {
        return "CREATE TABLE IF NOT EXISTS messages ("
                + "_id INTEGER PRIMARY KEY, "
                + "content TEXT, "
                + "date INTEGER, "
                + "author_id INTEGER, "
                + "recipient_id INTEGER, "
                + "status TEXT, "
                + "unread INTEGER"
                + ");";
    }

    /**
     * Same column layout as masterEvents; masterAlertEventValues fills either one.
     */
    static String createMasterAlertsTable() {
        return "CREATE TABLE IF NOT EXISTS masterAlerts ("
                + "key TEXT PRIMARY KEY, "
                + "expMsgBuddyTitleKey TEXT, "
                + "expMsgBuddyKey TEXT, "
                + "expMsgSmokerTitleKey TEXT, "
                + "expMsgSmokerKey TEXT, "
                + "pregeneratedMsgKeys TEXT, "
                + "associatedRewardKeys TEXT"
                + ");";
    }

    static String dropMasterAlertsTable() {
        return "DROP TABLE IF EXISTS masterAlerts";
    }

    static String createMasterEventsTable() {
        return "CREATE TABLE IF NOT EXISTS masterEvents ("
                + "key TEXT PRIMARY KEY, "
                + "expMsgBuddyTitleKey TEXT, "
                + "expMsgBuddyKey TEXT, "
                + "expMsgSmokerTitleKey TEXT, "
                + "expMsgSmokerKey TEXT, "
                + "pregeneratedMsgKeys TEXT, "
                + "associatedRewardKeys TEXT"
                + ");";
    }

    static String dropMasterEventsTable() {
        return "DROP TABLE IF EXISTS masterEvents";
    }

    static String createMasterRewardsTable() {
        return "CREATE TABLE IF NOT EXISTS masterRewards ("
                + "key TEXT PRIMARY KEY, "
                + "resourceKey TEXT, "
                + "titleKey TEXT"
                + ");";
    }

    /**
     * The composite key lets a key have one label per language and gender text; inserting the same
     * triple again clashes.
     */
    static String createMasterMessagesTable() {
        return "CREATE TABLE IF NOT EXISTS masterMessages ("
                + "lang TEXT, "
                + "key TEXT, "
                + "gender TEXT, "
                + "label TEXT, "
                + "PRIMARY KEY (lang, key, gender)"
                + ");";
    }

    static String createKbSectionsTable() {
        return "CREATE TABLE IF NOT EXISTS kbSections ("
                + "sectionKey TEXT PRIMARY KEY, "
                + "_id INTEGER"
                + ");";
    }

    static String createKbEntriesTable() {
        return "CREATE TABLE IF NOT EXISTS kbEntries ("
                + "key TEXT PRIMARY KEY, "
                + "_id INTEGER, "
                + "sectionKey TEXT, "
                + "titleKey TEXT, "
                + "contentKey TEXT"
                + ");";
    }

    /**
     * Step one of the alerts upgrade: rename, then create alerts anew, copy with
     * copyAlertsFromOld, and drop with dropAlertsOld. Without the rename, CREATE TABLE IF NOT
     * EXISTS would keep the old table and its layout.
     */
    static String renameAlertsToOld() {
        return "ALTER TABLE alerts RENAME TO alerts_OLD;";
    }

    /**
     * Copies only the listed columns, so user_id comes from the new table's default, if it has
     * one, else NULL.
     */
    static String copyAlertsFromOld() {
        return "INSERT INTO alerts (_id, date, key, unread, intensity, emotion) SELECT "
                + "_id, date, key, unread, intensity, emotion"
                + " FROM alerts_OLD;";
    }

    /**
     * No IF EXISTS, so it fails unless renameAlertsToOld ran first.
     */
    static String dropAlertsOld() {
        return "DROP TABLE alerts_OLD;";
    }

    /**
     * Same rename, create, copy, drop order as for alerts.
     */
    static String renameEventsToOld() {
        return "ALTER TABLE events RENAME TO events_OLD;";
    }

    /**
     * user_id is not copied, as with alerts.
     */
    static String copyEventsFromOld() {
        return "INSERT INTO events (_id, date, key, unread) SELECT "
                + "_id, date, key, unread"
                + " FROM events_OLD;";
    }

    static String dropEventsOld() {
        return "DROP TABLE events_OLD;";
    }

    /**
     * Same four-step order for rewards.
     */
    static String renameRewardsToOld() {
        return "ALTER TABLE rewards RENAME TO rewards_OLD;";
    }

    /**
     * user_id is not copied here either.
     */
    static String copyRewardsFromOld() {
        return "INSERT INTO rewards (_id, date, key, unread) SELECT "
                + "_id, date, key, unread"
                + " FROM rewards_OLD;";
    }

    static String dropRewardsOld() {
        return "DROP TABLE rewards_OLD;";
    }

    /**
     * Drops the label source that every resolved view joins, so the views must be built again
     * after masterMessages is refilled.
     */
    static String dropMasterMessagesTable() {
        return "DROP TABLE IF EXISTS masterMessages";
    }

    /**
     * Must run before resolvedAlertsViewSql when the view exists, since CREATE VIEW would fail on
     * it.
     */
    static String dropResolvedAlertsView() {
        return "DROP VIEW IF EXISTS resolvedAlerts";
    }

    /**
     * Needed before a rebuild with a new language, gender, user or hide setting, since the view
     * holds those values fixed in its SQL.
     */
    static String dropResolvedEventsView() {
        return "DROP VIEW IF EXISTS resolvedEvents";
    }

    static String dropResolvedRewardsView() {
        return "DROP VIEW IF EXISTS resolvedRewards";
    }

    /**
     * Must come before resolvedKbSectionsViewSql when the view exists.
     */
    static String dropResolvedKbSectionsView() {
        return "DROP VIEW IF EXISTS resolvedKbSections";
    }
}
