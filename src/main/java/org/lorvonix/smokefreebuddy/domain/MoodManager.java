/*
 * Holds the user's own mood and one other mood in memory, and stores each as Gson JSON in
 * SharedPreferences under its own key. The getters load from preferences on first use. Every read
 * or set replaces a missing, unreadable or outdated mood with Mood.neutral(). The setters change
 * only memory, so saveMyMood or saveOtherMood must follow to persist a change, and after
 * clearMoods both getters return neutral moods.
 */
package org.lorvonix.smokefreebuddy.domain;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.model.Mood;

@Singleton
public class MoodManager {

	private static final String KEY_MY_MOOD = "SFB_MOOD";
	private static final String KEY_OTHER_MOOD = "OTHER_MOOD";

	private SharedPreferences preferences;
	private Gson gson;
	private Mood myMood = null;
	private Mood otherMood = null;

	@Inject
	public MoodManager(SharedPreferences preferences, Gson gson) {
		this.preferences = preferences;
		this.gson = gson;
	}

	/**
	 * A null JSON, a JSON the Mood constructor rejects with IllegalArgumentException, or an
	 * outdated mood each leave myMood neutral; the chosen mood is also returned.
	 */
	public Mood setMyMoodFromJson(JsonObject json) {
		if (json == null) {
			myMood = Mood.neutral();
		} else {
			try {
				Mood mood = new Mood(json);
				if (mood.isOutdated()) {
					myMood = Mood.neutral();
				} else {
					myMood = mood;
				}
			} catch (IllegalArgumentException e) {
				System.err.println(e.getMessage());
				myMood = Mood.neutral();
			}
		}
		return myMood;
	}

	public void saveMyMood() {
		// If myMood is still null, Gson writes the text "null"; getMyMood later reads that back as
		// null and replaces it with a neutral mood.
		String json = gson.toJson(myMood);
		preferences.edit().putString(KEY_MY_MOOD, json).apply();
	}

	public Mood getMyMood() {
		if (myMood == null) {
			String s = preferences.getString(KEY_MY_MOOD, null);
			if (s != null) {
				myMood = gson.fromJson(s, Mood.class);
			}
			if (myMood == null) {
				myMood = Mood.neutral();
			}
		}
		// The check runs on every call, not only on load, so a cached mood that expires while the
		// app is running gets replaced; the neutral mood stays in memory only until the next save.
		if (myMood.isOutdated()) {
			myMood = Mood.neutral();
		}
		return myMood;
	}

	public void setMyMood(Mood mood) {
		if (mood == null || mood.isOutdated()) {
			myMood = Mood.neutral();
		} else {
			myMood = mood;
		}
	}

	/**
	 * Applies the same rules as setMyMoodFromJson to otherMood.
	 */
	public Mood setOtherMoodFromJson(JsonObject json) {
		if (json == null) {
			otherMood = Mood.neutral();
		} else {
			try {
				Mood mood = new Mood(json);
				if (mood.isOutdated()) {
					otherMood = Mood.neutral();
				} else {
					otherMood = mood;
				}
			} catch (IllegalArgumentException e) {
				System.err.println(e.getMessage());
				otherMood = Mood.neutral();
			}
		}
		return otherMood;
	}

	public void saveOtherMood() {
		String json = gson.toJson(otherMood);
		preferences.edit().putString(KEY_OTHER_MOOD, json).apply();
	}

	public Mood getOtherMood() {
		if (otherMood == null) {
			String s = preferences.getString(KEY_OTHER_MOOD, null);
			if (s != null) {
				otherMood = gson.fromJson(s, Mood.class);
			}
			if (otherMood == null) {
				otherMood = Mood.neutral();
			}
		}
		if (otherMood.isOutdated()) {
			otherMood = Mood.neutral();
		}
		return otherMood;
	}

	public void setOtherMood(Mood mood) {
		if (mood == null || mood.isOutdated()) {
			otherMood = Mood.neutral();
		} else {
			otherMood = mood;
		}
	}

	public void clearMoods() {
		myMood = null;
		otherMood = null;
		preferences.edit().remove(KEY_MY_MOOD).remove(KEY_OTHER_MOOD).apply();
	}

}
