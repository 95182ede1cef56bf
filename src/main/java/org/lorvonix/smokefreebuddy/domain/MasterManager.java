/*
 * Keeps the app's locally stored master data (alerts, events, rewards, messages in three languages
 * and a knowledge base) in step with a server, and builds alert or event message bundles from it.
 * updateMasters fetches the server's version numbers, updateMastersAccordingTo compares each one
 * with the version kept in SharedPreferences, and updateMaster downloads each newer master as CSV
 * text. A MasterParseTask thread then routes that text to the matching parseAndStore method, which
 * writes the rows through dbHelper and only afterwards records the new version. The masterUpdating
 * flags are shared between request callbacks and parse threads, and they keep at most one download
 * per master in flight.
 */
package org.lorvonix.smokefreebuddy.domain;

import android.content.SharedPreferences;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.model.enums.Language;
import org.lorvonix.smokefreebuddy.model.master.KbEntry;
import org.lorvonix.smokefreebuddy.model.master.KbSection;
import org.lorvonix.smokefreebuddy.model.master.MasterAlertEvent;
import org.lorvonix.smokefreebuddy.model.master.MasterAlertEventHolder;
import org.lorvonix.smokefreebuddy.model.master.MasterMessage;
import org.lorvonix.smokefreebuddy.model.master.MasterReward;
import org.lorvonix.smokefreebuddy.model.master.MasterVersions;
import org.lorvonix.smokefreebuddy.service.MasterService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.util.JsonUtils;
import org.lorvonix.smokefreebuddy.util.LogUtils;
import org.lorvonix.smokefreebuddy.util.ValidationUtils;

@Singleton
public class MasterManager {

	/**
	 * SharedPreferences keys that hold the locally applied version of each master; a missing key
	 * reads as 0.
	 */
	public static final String VERSION_ALERTS = "alertsVersion";
	public static final String VERSION_EVENTS = "eventsVersion";
	public static final String VERSION_REWARDS = "rewardsVersion";
	public static final String VERSION_MESSAGES_DE = "messagesDeVersion";
	public static final String VERSION_MESSAGES_FR = "messagesFrVersion";
	public static final String VERSION_MESSAGES_IT = "messagesItVersion";
	public static final String VERSION_KB = "kbVersion";

	/**
	 * Master keys passed to masterService.getMasterFile, used as the keys of masterUpdating, and
	 * matched in MasterParseTask to choose the parser.
	 */
	public static final String MASTER_ALERTS = "alerts";
	public static final String MASTER_EVENTS = "events";
	public static final String MASTER_REWARDS = "rewards";
	public static final String MASTER_KB = "kb";
	public static final String MASTER_MESSAGES_DE = "messages_de";
	public static final String MASTER_MESSAGES_FR = "messages_fr";
	public static final String MASTER_MESSAGES_IT = "messages_it";

	@Inject
	MasterService masterService;
	@Inject
	SmokeFreeOpenHelper dbHelper;
	@Inject
	ProfileManager profileManager;
	@Inject
	ContextManager contextManager;

	private SharedPreferences preferences;
	/**
	 * Cached local versions. loadMasterVersions creates and fills this object, and each
	 * parseAndStore method advances it once its rows are written; updateMastersAccordingTo loads
	 * it before any download starts, and the parse methods rely on it being non-null.
	 */
	private MasterVersions masterVersions;
	private Response.ErrorListener errorListener;

	// master key -> whether an update of that master is currently running
	private Map<String, Boolean> masterUpdating;

	@Inject
	public MasterManager(SharedPreferences preferences) {
		this.preferences = preferences;
		this.errorListener = new ErrorLogger();
		BuddyApplication.getComponent().inject(this);
		// A concurrent map is used because Volley error callbacks and parse threads write these
		// flags while updateMaster reads them. Every master key is seeded with false so that the
		// unboxing in updateMaster always finds a value.
		masterUpdating = new ConcurrentHashMap<String, Boolean>(5);
		masterUpdating.put(MASTER_ALERTS, false);
		masterUpdating.put(MASTER_EVENTS, false);
		masterUpdating.put(MASTER_KB, false);
		masterUpdating.put(MASTER_MESSAGES_FR, false);
		masterUpdating.put(MASTER_MESSAGES_DE, false);
		masterUpdating.put(MASTER_MESSAGES_IT, false);
		masterUpdating.put(MASTER_REWARDS, false);
	}

	/**
	 * Rereads all seven versions from preferences into the one cached object instead of replacing
	 * it. Any master never stored reads as 0, so on a fresh install a server version of 1 or more
	 * always counts as newer.
	 */
	protected MasterVersions loadMasterVersions() {
		if (masterVersions == null) {
			masterVersions = new MasterVersions();
		}
		masterVersions.setAlertMasterVersion(preferences.getInt(VERSION_ALERTS, 0));
		masterVersions.setEventMasterVersion(preferences.getInt(VERSION_EVENTS, 0));
		masterVersions.setKbMasterVersion(preferences.getInt(VERSION_KB, 0));
		masterVersions.setMessageDeMasterVersion(preferences.getInt(VERSION_MESSAGES_DE, 0));
		masterVersions.setMessageFrMasterVersion(preferences.getInt(VERSION_MESSAGES_FR, 0));
		masterVersions.setMessageItMasterVersion(preferences.getInt(VERSION_MESSAGES_IT, 0));
		masterVersions.setRewardMasterVersion(preferences.getInt(VERSION_REWARDS, 0));
		return masterVersions;
	}

	/**
	 * apply() updates the in-memory preferences at once and writes to disk in the background. It
	 * stores whatever masterVersions currently holds, so the matching setter must run first.
	 */
	protected void storeAlertMasterVersion() {
		preferences.edit().putInt(VERSION_ALERTS, masterVersions.getAlertMasterVersion()).apply();
	}

	protected void storeEventMasterVersion() {
		preferences.edit().putInt(VERSION_EVENTS, masterVersions.getEventMasterVersion()).apply();
	}

	protected void storeRewardMasterVersion() {
		preferences.edit().putInt(VERSION_REWARDS, masterVersions.getRewardMasterVersion()).apply();
	}

	protected void storeMessageDeMasterVersion() {
		preferences.edit().putInt(VERSION_MESSAGES_DE, masterVersions.getMessageDeMasterVersion()).apply();
	}

	protected void storeMessageFrMasterVersion() {
		preferences.edit().putInt(VERSION_MESSAGES_FR, masterVersions.getMessageFrMasterVersion()).apply();
	}

	protected void storeMessageItMasterVersion() {
		preferences.edit().putInt(VERSION_MESSAGES_IT, masterVersions.getMessageItMasterVersion()).apply();
	}

	protected void storeKbMasterVersion() {
		preferences.edit().putInt(VERSION_KB, masterVersions.getKbMasterVersion()).apply();
	}

	/**
	 * Runs asynchronously, so nothing is compared until the versions response arrives. A failure
	 * only reaches the logging errorListener, and no master is updated in that round.
	 */
	public void updateMasters() {
		Response.Listener<JsonObject> listener = new Response.Listener<JsonObject>() {

			@Override
			public void onResponse(JsonObject response) {
				handleVersions(response);
			}

			public void handleVersions(final JsonObject jsonObject) {
				updateMastersAccordingTo(JsonUtils.createVersionsFromJson(jsonObject));
			}
		};
		masterService.getMasterVersions(listener, errorListener);
	}

	/**
	 * Starts a download for each master whose server version is strictly greater than the local
	 * one; equal or lower versions are left alone. For example, local kb 3 and server kb 4 calls
	 * updateMaster("kb", 4), while local 4 and server 4 does nothing. Each download is
	 * independent, so some masters may finish while others fail.
	 */
	protected void updateMastersAccordingTo(MasterVersions latestVersions) {
		if (masterVersions == null) {
			loadMasterVersions();
		}
		if (latestVersions.getMessageFrMasterVersion() > masterVersions.getMessageFrMasterVersion()) {
			updateMaster(MASTER_MESSAGES_FR, latestVersions.getMessageFrMasterVersion());
		}
		if (latestVersions.getMessageDeMasterVersion() > masterVersions.getMessageDeMasterVersion()) {
			updateMaster(MASTER_MESSAGES_DE, latestVersions.getMessageDeMasterVersion());
		}
		if (latestVersions.getMessageItMasterVersion() > masterVersions.getMessageItMasterVersion()) {
			updateMaster(MASTER_MESSAGES_IT, latestVersions.getMessageItMasterVersion());
		}
		if (latestVersions.getKbMasterVersion() > masterVersions.getKbMasterVersion()) {
			updateMaster(MASTER_KB, latestVersions.getKbMasterVersion());
		}
		if (latestVersions.getAlertMasterVersion() > masterVersions.getAlertMasterVersion()) {
			updateMaster(MASTER_ALERTS, latestVersions.getAlertMasterVersion());
		}
		if (latestVersions.getEventMasterVersion() > masterVersions.getEventMasterVersion()) {
			updateMaster(MASTER_EVENTS, latestVersions.getEventMasterVersion());
		}
		if (latestVersions.getRewardMasterVersion() > masterVersions.getRewardMasterVersion()) {
			updateMaster(MASTER_REWARDS, latestVersions.getRewardMasterVersion());
		}
	}

	/**
	 * Allows at most one download per master at a time. The flag is set before the request and
	 * cleared when the download fails or by MasterParseTask once parsing ends. The key must be one
	 * of the seven seeded keys.
	 */
	protected void updateMaster(final String masterKey, final int version) {
		// A master already marked as updating is skipped, so a second version check that runs
		// during its download or parse sends no new request for it.
		if (!masterUpdating.get(masterKey)) {
			masterUpdating.put(masterKey, true);
			Response.Listener<String> listener = new Response.Listener<String>() {

				@Override
				public void onResponse(String response) {
					startParsing(response);
				}

				// Parsing and database writes run on a fresh thread rather than on the thread that
				// delivers the response. The task carries the target version so it can store that
				// version after the data has been saved.
				public void startParsing(final String content) {
					new Thread(new MasterParseTask(masterKey, version, content)).start();
				}
			};
			Response.ErrorListener fileErrorListener = new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					// Clears the flag when a download fails so the next version check can retry.
					// Apart from this, only MasterParseTask clears the flag.
					masterUpdating.put(masterKey, false);
					errorListener.onErrorResponse(error);
				}
			};
			masterService.getMasterFile(masterKey, listener, fileErrorListener);
		}
	}

	/**
	 * Builds a holder from an alert row (isAlert true) or an event row. The explanatory message is
	 * always looked up; the smoker message only when its key is non-empty; the pregenerated
	 * messages and reward keys only when their key lists are non-null. Each message is looked up
	 * by key, language, gender and nickname through dbHelper.
	 */
	public MasterAlertEventHolder getMasterAlertEventHolderFromKey(String key, boolean isAlert, String language, String gender, String nickname) {
		MasterAlertEventHolder holder = new MasterAlertEventHolder();
		MasterAlertEvent masterAlertEvent;
		if (isAlert) {
			masterAlertEvent = dbHelper.getMasterAlertFromKey(key);
		} else {
			masterAlertEvent = dbHelper.getMasterEventFromKey(key);
		}

		// explanatory message
		String explMessageKey = masterAlertEvent.getExplMsgKey();
		String explMessage = dbHelper.getMasterMessageFromKeyAndGenderAndNickname(explMessageKey, language, gender, nickname);
		holder.setExplMessage(explMessage);

		// smoker message
		String smokerMessageKey = masterAlertEvent.getSmokerMsgKey();
		if (ValidationUtils.isNotEmpty(smokerMessageKey)) {
			String smokerMessage = dbHelper.getMasterMessageFromKeyAndGenderAndNickname(smokerMessageKey, language, gender, nickname);
			holder.setSmokerMessage(smokerMessage);
		}

		// pre-generated messages
		String pregenMsgKeys = masterAlertEvent.getPregenMsgKeys();
		if (pregenMsgKeys != null) {
			// Key lists are separated by a comma plus one space. split drops trailing empty
			// strings and the helpers skip blank inner ones, so "m1, , m2" gives messages for m1
			// and m2 only.
			String[] keys = pregenMsgKeys.split(", ");
			List<String> pregeneratedMessages = getMessagesFromKeys(keys, language, gender, nickname);
			holder.setPregeneratedMessages(pregeneratedMessages);
		}

		// reward keys
		String rewardKeys = masterAlertEvent.getRewardKeys();
		if (rewardKeys != null) {
			String[] keys = rewardKeys.split(", ");
			// Reward keys are filtered but not looked up, and they are kept untrimmed, so "r1,
			// r2" keeps " r2" with its leading space.
			holder.setRewardKeys(getNonBlankValues(keys));
		}

		return holder;
	}

	/**
	 * Keeps the order of the keys, skips blank keys and drops any key whose lookup returns null,
	 * so the result can be shorter than keys.
	 */
	private List<String> getMessagesFromKeys(String[] keys, String language, String gender, String nickname) {
		List<String> messages = new ArrayList<String>(keys.length);
		for (String key : keys) {
			if (key != null && key.trim().length() > 0) {
				String message = dbHelper.getMasterMessageFromKeyAndGenderAndNickname(key, language, gender, nickname);
				if (message != null) {
					messages.add(message);
				}
			}
		}
		return messages;
	}

	private List<String> getNonBlankValues(String[] keys) {
		List<String> values = new ArrayList<String>();
		for (String key : keys) {
			if (key != null && key.trim().length() > 0) {
				values.add(key);
			}
		}
		return values;
	}

	/**
	 * The first CSV record is a header and is skipped; every later row with a non-blank first
	 * column is stored. Alert and event files read different column positions (alerts 0, 6, 7, 13,
	 * 1, 8, 9; events 0, 2, 5, 10, 1, 6, 7), and a row too short for those positions throws and
	 * ends the loop. The version is saved only after the whole file has been stored, so a file
	 * that throws keeps the old version and is fetched again on the next check.
	 */
	protected void parseAndStoreAlertEventMaster(String content, int version, boolean alerts) throws IOException {
		MasterAlertEvent masterAlertEvent;
		boolean first = true;
		for (CSVRecord record : new CSVParser(new StringReader(content), CSVFormat.DEFAULT)) {
			if (first) {
				first = false;
				continue;
			}
			String alertKey = record.get(0);
			if (alertKey != null && alertKey.trim().length() > 0) {
				if (alerts) {
					masterAlertEvent = new MasterAlertEvent(record.get(0), record.get(6), record.get(7), record.get(13), record.get(1), record.get(8), record.get(9));
				} else {
					masterAlertEvent = new MasterAlertEvent(record.get(0), record.get(2), record.get(5), record.get(10), record.get(1), record.get(6), record.get(7));
				}
				dbHelper.storeMasterAlertEvent(masterAlertEvent, alerts);
			}
		}
		if (alerts) {
			masterVersions.setAlertMasterVersion(version);
			storeAlertMasterVersion();
		} else {
			masterVersions.setEventMasterVersion(version);
			storeEventMasterVersion();
		}
	}

	/**
	 * Uses the same header skip and blank-code rule as the alert parser, and stores columns 0, 1
	 * and 4 of each row as a MasterReward before saving the reward version.
	 */
	protected void parseAndStoreRewardMaster(String content, int version) throws IOException {
		boolean first = true;
		for (CSVRecord record : new CSVParser(new StringReader(content), CSVFormat.DEFAULT)) {
			if (first) {
				first = false;
				continue;
			}
			String code = record.get(0);
			if (code != null && code.trim().length() > 0) {
				dbHelper.storeMasterReward(new MasterReward(record.get(0), record.get(1), record.get(4)));
			}
		}
		masterVersions.setRewardMasterVersion(version);
		storeRewardMasterVersion();
	}

	/**
	 * Stores columns 0 to 2 of each non-blank row as a French MasterMessage. The German and
	 * Italian parsers below differ only in the language tag and in the version they save.
	 */
	protected void parseAndStoreMessageFrMaster(String content, int version) throws IOException {
		boolean first = true;
		for (CSVRecord record : new CSVParser(new StringReader(content), CSVFormat.DEFAULT)) {
			if (first) {
				first = false;
				continue;
			}
			String code = record.get(0);
			if (code != null && code.trim().length() > 0) {
				dbHelper.storeMasterMessage(new MasterMessage(
						Language.FR.getLanguage(), record.get(0), record.get(1), record.get(2)));
			}
		}
		masterVersions.setMessageFrMasterVersion(version);
		storeMessageFrMasterVersion();
	}

	protected void parseAndStoreMessageDeMaster(String content, int version) throws IOException {
		boolean first = true;
		for (CSVRecord record : new CSVParser(new StringReader(content), CSVFormat.DEFAULT)) {
			if (first) {
				first = false;
				continue;
			}
			String code = record.get(0);
			if (code != null && code.trim().length() > 0) {
				dbHelper.storeMasterMessage(new MasterMessage(
						Language.DE.getLanguage(), record.get(0), record.get(1), record.get(2)));
			}
		}
		masterVersions.setMessageDeMasterVersion(version);
		storeMessageDeMasterVersion();
	}

	protected void parseAndStoreMessageItMaster(String content, int version) throws IOException {
		boolean first = true;
		for (CSVRecord record : new CSVParser(new StringReader(content), CSVFormat.DEFAULT)) {
			if (first) {
				first = false;
				continue;
			}
			String code = record.get(0);
			if (code != null && code.trim().length() > 0) {
				dbHelper.storeMasterMessage(new MasterMessage(
						Language.IT.getLanguage(), record.get(0), record.get(1), record.get(2)));
			}
		}
		masterVersions.setMessageItMasterVersion(version);
		storeMessageItMasterVersion();
	}

	/**
	 * Stores one KbEntry per row and collects a KbSection for the section key and order of each
	 * row; the collected set is saved in a single storeKbSections call after all entries. Column 1
	 * is parsed as an integer before the blank-key check, so every data row, even one with a blank
	 * key, needs a number there, or NumberFormatException ends the parse and the KB version stays
	 * unchanged.
	 */
	protected void parseAndStoreKbMaster(String content, int version) throws IOException {
		CSVParser parser = new CSVParser(new StringReader(content), CSVFormat.DEFAULT);
		Set<KbSection> sections = new HashSet<KbSection>();
		boolean first = true;
		for (CSVRecord record : parser) {
			if (first) {
				first = false;
				continue;
			}
			String kbKey = record.get(0);
			int order = Integer.parseInt(record.get(1));
			String sectionKey = record.get(2);
			String titleKey = record.get(4);
			String textKey = record.get(5);
			if (kbKey != null && kbKey.trim().length() > 0) {
				KbSection section = new KbSection(sectionKey, order);
				KbEntry entry = new KbEntry(kbKey, order, sectionKey, titleKey, textKey);
				sections.add(section);
				dbHelper.storeKbEntry(entry);
			}
		}
		dbHelper.storeKbSections(sections);
		masterVersions.setKbMasterVersion(version);
		storeKbMasterVersion();
	}

	public boolean hasRewardMasters() {
		return dbHelper.hasRewardMasters();
	}

	public boolean hasAlertMasters() {
		return dbHelper.hasAlertMasters();
	}

	public boolean hasEventMasters() {
		return dbHelper.hasEventMasters();
	}

	/**
	 * Runs one parse away from the response thread and picks the parser by master key; an unknown
	 * key parses nothing.
	 */
	private class MasterParseTask implements Runnable {

		private String masterKey;
		private int version;
		private String content;

		public MasterParseTask(String masterKey, int version, String content) {
			this.masterKey = masterKey;
			this.version = version;
			this.content = content;
		}

		@Override
		public void run() {
			try {
				if (MASTER_ALERTS.equals(masterKey)) {
					parseAndStoreAlertEventMaster(content, version, true);
				} else if (MASTER_EVENTS.equals(masterKey)) {
					parseAndStoreAlertEventMaster(content, version, false);
				} else if (MASTER_REWARDS.equals(masterKey)) {
					parseAndStoreRewardMaster(content, version);
				} else if (MASTER_MESSAGES_DE.equals(masterKey)) {
					parseAndStoreMessageDeMaster(content, version);
				} else if (MASTER_MESSAGES_FR.equals(masterKey)) {
					parseAndStoreMessageFrMaster(content, version);
				} else if (MASTER_MESSAGES_IT.equals(masterKey)) {
					parseAndStoreMessageItMaster(content, version);
				} else if (MASTER_KB.equals(masterKey)) {
					parseAndStoreKbMaster(content, version);
				}
			} catch (IOException | RuntimeException e) {
				LogUtils.error(e);
			} finally {
				// Always clears the flag, whether the parse succeeded, failed or matched no key,
				// so later checks can download this master again.
				masterUpdating.put(masterKey, false);
			}
		}
	}

	private static class ErrorLogger implements Response.ErrorListener {
		@Override
		public void onErrorResponse(VolleyError error) {
			LogUtils.error(error);
		}
	}
}
