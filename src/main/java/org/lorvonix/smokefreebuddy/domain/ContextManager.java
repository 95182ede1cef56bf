/*
 * Holds the app's current SmokeFreeData and a separate invite SmokeFreeData in memory, storing
 * each as Gson JSON in SharedPreferences under its own key. Getters load lazily from preferences
 * while the in-memory copy is null, setters change only memory, and the save methods write the
 * current copy back, so a set needs a later save to outlast the process. Loading or saving the
 * main data also pushes the current user's tracking id to Flurry.
 */
package org.lorvonix.smokefreebuddy.domain;

import android.content.SharedPreferences;

import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.model.Challenge;
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.model.User;
import org.lorvonix.smokefreebuddy.model.enums.Role;
import org.lorvonix.smokefreebuddy.util.JsonUtils;
import org.joda.time.DateTime;

@Singleton
public class ContextManager {
    protected static final String SFB_SURVEY_OPTIN = "SFB_SURVEY_OPTIN";
    protected static final String INVITE_DATA = "SFB_INVITE_DATA";
    protected static final String SMOKEFREE_DATA = "SFB_DATA";

    private SmokeFreeData data = null;
    private SmokeFreeData inviteData = null;

    private SharedPreferences preferences;
    private Gson gson;

    @Inject
    public ContextManager(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    /**
     * Replaces only the cached copy; nothing reaches preferences or Flurry until saveData.
     */
    public SmokeFreeData setDataFromJson(JsonObject jsonContext) {
        data = JsonUtils.createContextFromJson(jsonContext);
        return data;
    }

    public SmokeFreeData getData() {
        // Preferences are read only while nothing is cached; unparseable text is logged to
        // Crashlytics with its raw content and null is returned, so the read is retried on the
        // next call.
        if (data == null && preferences != null) {
            String smokeFreeDataJson = preferences.getString(SMOKEFREE_DATA, null);
            if (smokeFreeDataJson != null) {
                try {
                    data = gson.fromJson(smokeFreeDataJson, SmokeFreeData.class);
                    updateFlurryUserId();
                } catch (JsonSyntaxException e) {
                    Crashlytics.logException(e);
                    Crashlytics.log("error reading " + SMOKEFREE_DATA + ":\n\n" + smokeFreeDataJson);
                }
            }
        }

        return data;
    }

    public void setData(SmokeFreeData data) {
        this.data = data;
    }

    public void saveData() {
        // With data null, Gson writes the JSON literal null, which a later getData parses back to
        // null.
        String jsonData = gson.toJson(data);
        preferences.edit().putString(SMOKEFREE_DATA, jsonData).apply();
        updateFlurryUserId();
    }

    public SmokeFreeData setInviteDataFromJson(JsonObject jsonContext) {
        inviteData = JsonUtils.createContextFromJson(jsonContext);
        return inviteData;
    }

    public SmokeFreeData getInviteData() {
        if (inviteData == null && preferences != null) {
            String smokeFreeDataJson = preferences.getString(INVITE_DATA, null);
            if (smokeFreeDataJson != null) {
                // Unlike getData, a JsonSyntaxException here is not caught and reaches the caller.
                inviteData = gson.fromJson(smokeFreeDataJson, SmokeFreeData.class);
            }
        }

        return inviteData;
    }


    public void saveInviteData() {
        String jsonData = gson.toJson(inviteData);
        preferences.edit().putString(INVITE_DATA, jsonData).apply();
    }

    /**
     * Drops the cache and removes the stored key if present; always returns null.
     */
    public Void clearInviteData() {
        inviteData = null;
        if (preferences != null && preferences.contains(INVITE_DATA)) {
            preferences.edit().remove(INVITE_DATA).apply();
        }

        return null;
    }

    public boolean isTwoWayChallenge() {
        // Needs loaded data with a current user; a null from getData or getCurrentUser makes this
        // throw.
        return getData().getCurrentUser().getRole() == Role.ROLE_SMOKER_BUDDY;
    }

    public void clearLocalData() {
        // getData is called for its loading effect, so data stored but not yet read this session
        // is also reset and written back.
        if (getData() != null) {
            data.reset();
            saveData();
        }

        // This flag is removed even when no data exists.
        preferences.edit().remove("CHALLENGE_NEVER_ENDS").apply();
    }

    public boolean shouldAskForSurvey() {
        // Reads the field directly, not getData, so it returns false if data is not loaded yet.
        // Example: a challenge started on day 0 asks at any time after day 7 until agreeToSurvey
        // stores an answer, true or false.
        if(data != null) {
            Challenge challenge = data.getChallenge();
            if (challenge != null) {
                DateTime challengeStartDate = new DateTime(challenge.getStartDate());
                DateTime actualDate = DateTime.now();
                if (actualDate.isAfter(challengeStartDate.plusDays(7))) {
                    return !preferences.contains(SFB_SURVEY_OPTIN);
                }
            }
        }
        return false;
    }

    public void agreeToSurvey(boolean agree) {
        preferences.edit().putBoolean(SFB_SURVEY_OPTIN, agree).apply();
    }

    /**
     * With no user or no tracking id, Flurry is simply not called.
     */
    private void updateFlurryUserId() {
        if (data != null) {
            User currentUser = data.getCurrentUser();

            if (currentUser != null) {
                String userId = currentUser.getTrackingId();

                if (userId != null) {
                    FlurryAgent.setUserId(userId);
                }
            }
        }
    }
}
