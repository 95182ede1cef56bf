/*
 * Keeps an invite token and an invited token, each cached in memory and persisted as a string in
 * SharedPreferences under its own key. Getters read the stored value while the cache is null;
 * setters change only memory until the matching save call.
 */
package org.lorvonix.smokefreebuddy.domain;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InvitationManager {
    protected static final String INVITE_TOKEN = "SFB_INVITE_TOKEN";
    protected static final String INVITED_TOKEN = "SFB_INVITED_TOKEN";

    private String inviteToken;
    private String invitedToken;
    private SharedPreferences preferences;

    @Inject
    public InvitationManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String setInviteToken(String jsonToken) {
        inviteToken = jsonToken;
        return inviteToken;
    }

    public String getInviteToken() {
        // A missing key and an absent token both give null, so the read repeats on each call until
        // a token is found.
        if (inviteToken == null && preferences != null) {
            inviteToken = preferences.getString(INVITE_TOKEN, null);
        }

        return inviteToken;
    }
    public void saveInviteToken() {
        // Writes whatever is cached, which may be null; putString with null removes the key.
        preferences.edit().putString(INVITE_TOKEN, inviteToken).apply();
    }

    public String setInvitedToken(String jsonToken) {
        invitedToken = jsonToken;
        return invitedToken;
    }

    public String getInvitedToken() {
        if (invitedToken == null && preferences != null) {
            invitedToken = preferences.getString(INVITED_TOKEN, null);
        }

        return invitedToken;
    }

    public void saveInvitedToken() {
        preferences.edit().putString(INVITED_TOKEN, invitedToken).apply();
    }

    /**
     * Drops the cache and removes the stored key only if present; always returns null.
     */
    public Void clearInvitedToken() {
        invitedToken = null;
        if (preferences != null && preferences.contains(INVITED_TOKEN)) {
            preferences.edit().remove(INVITED_TOKEN).apply();
        }

        return null;
    }
}
