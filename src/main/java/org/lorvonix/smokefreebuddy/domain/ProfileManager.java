/*
 * Keeps two user profiles in memory: the own profile ("my") and the other user's profile. Each is
 * backed by SharedPreferences as Gson JSON under its own key, and each has a stored picture
 * version number. The getters load from preferences lazily, the parse methods replace the cached
 * copy from server JSON without saving it, and the set and save methods write the cache back.
 * Picture sync asks ProfileService for the server's version and downloads the picture only when
 * that number is higher than the stored one. The stored version changes only after PictureUtils
 * has saved the picture, so a failed download is retried on the next check.
 */
package org.lorvonix.smokefreebuddy.domain;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Base64;

import bolts.Task;
import bolts.TaskCompletionSource;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welbefen.pict.storage.ImageStorer;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.exception.JsonParsingException;
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.model.User;
import org.lorvonix.smokefreebuddy.model.UserProfile;
import org.lorvonix.smokefreebuddy.service.ProfileService;
import org.lorvonix.smokefreebuddy.util.JsonUtils;
import org.lorvonix.smokefreebuddy.util.LogUtils;
import org.lorvonix.smokefreebuddy.util.PictureUtils;
import org.lorvonix.smokefreebuddy.util.VolleyErrorListener;

@Singleton
public class ProfileManager {
    /**
     * Context handed to PictureUtils for reading and writing the picture files.
     */
    @Inject
    Application app;

    @Inject
    ProfileService profileService;

    /**
     * Supplies the SmokeFreeData whose users' ids are sent to the server; when it is null,
     * updateProfilePictureIfNeeded does nothing.
     */
    @Inject
    ContextManager contextManager;

    /**
     * The load and clear methods tolerate null here, but saveMyProfile, saveOtherProfile and the
     * picture-version savers call it directly and require a non-null instance.
     */
    private SharedPreferences preferences;

    private Gson gson;

    /**
     * Null means not loaded yet or cleared, which makes the next getMyProfile read preferences
     * again.
     */
    private UserProfile myProfile = null;

    /**
     * Zero means no own picture is stored locally, so getMyProfilePicture returns null and any
     * server version of 1 or more counts as newer.
     */
    private int myPictureVersion = 0;

    /**
     * Same caching rule as myProfile, for the other user.
     */
    private UserProfile otherProfile = null;

    /**
     * Same meaning as myPictureVersion, for the other user's picture.
     */
    private int otherPictureVersion = 0;

    @Inject
    public ProfileManager(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
        // With null preferences both versions stay 0, so no picture is reported and the first
        // server version fetched counts as new.
        if (preferences != null) {
            myPictureVersion = preferences.getInt("SFB_PROFILE_PICTURE_VERSION", 0);
            otherPictureVersion = preferences.getInt("SFB_OTHER_PROFILE_PICTURE_VERSION", 0);
        }
        BuddyApplication.getComponent().inject(this);
    }

    /**
     * Replaces the cached profile but does not persist it; call saveMyProfile to keep it across
     * restarts. If JsonUtils throws, the assignment never happens and the previous profile stays
     * cached.
     */
    public UserProfile parseMyProfileFromJson(JsonObject jsonProfile) throws JsonParsingException {
        myProfile = JsonUtils.createProfileFromJson(jsonProfile);

        return myProfile;
    }

    /**
     * Caches and immediately persists in one step; the Void return is always null.
     */
    public Void setMyProfile(UserProfile myProfile) {
        this.myProfile = myProfile;
        saveMyProfile();

        return null;
    }

    /**
     * Preferences are read only when nothing is cached, so a profile set through parse or set
     * takes precedence over the stored copy. The return value tells whether a profile is now
     * available.
     */
    public boolean loadMyProfile() {
        if (myProfile == null && preferences != null) {
            String profileJson = preferences.getString("SFB_PROFILE", null);
            if (profileJson != null) {
                myProfile = gson.fromJson(profileJson, UserProfile.class);
            }
            // Reread even when no profile JSON exists, so after clearMyProfile this yields 0.
            myPictureVersion = preferences.getInt("SFB_PROFILE_PICTURE_VERSION", 0);
        }

        return myProfile != null;
    }

    /**
     * Null when neither memory nor preferences holds a profile.
     */
    public UserProfile getMyProfile() {

        if (loadMyProfile()) {
            return myProfile;
        }
        return null;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    public void saveMyProfile() {
        String profileJson = gson.toJson(myProfile);
        preferences.edit().putString("SFB_PROFILE", profileJson).apply();
    }

    /**
     * Field and stored value are kept in step so a restart compares against the same number in
     * isNewerPictureVersion.
     */
    private void saveMyProfilePictureVersion(int newVersion) {
        myPictureVersion = newVersion;
        preferences.edit().putInt("SFB_PROFILE_PICTURE_VERSION", myPictureVersion).apply();
    }

    /**
     * After this, getMyProfile returns null and the next version check treats any server picture
     * as new; the picture file itself is left in place.
     */
    public Void clearMyProfile() {
        myProfile = null;
        myPictureVersion = 0;
        if (preferences != null) {
            if (preferences.contains("SFB_PROFILE")) {
                preferences.edit().remove("SFB_PROFILE").apply();
            }
            if (preferences.contains("SFB_PROFILE_PICTURE_VERSION")) {
                preferences.edit().remove("SFB_PROFILE_PICTURE_VERSION").apply();
            }
        }

        return null;
    }

    /**
     * A version above 0 shows that a picture was saved; the true flag matches the isCurrentUser
     * value used when fetchProfilePicture stored it.
     */
    public Bitmap getMyProfilePicture() {
        if (myPictureVersion > 0) {
            return PictureUtils.getProfilePictureAsBitmap(true, app);
        }

        return null;
    }

    /**
     * Same contract as parseMyProfileFromJson, for the other user's cache.
     */
    public UserProfile parseOtherProfileFromJson(JsonObject jsonProfile) throws JsonParsingException {
        otherProfile = JsonUtils.createProfileFromJson(jsonProfile);

        return otherProfile;
    }

    /**
     * Mirrors loadMyProfile with the SFB_OTHER_* keys; a cached other profile wins over
     * preferences.
     */
    public boolean loadOtherProfile() {
        if (otherProfile == null && preferences != null) {
            String profileJson = preferences.getString("SFB_OTHER_PROFILE", null);
            if (profileJson != null) {
                otherProfile = gson.fromJson(profileJson, UserProfile.class);
            }
            otherPictureVersion = preferences.getInt("SFB_OTHER_PROFILE_PICTURE_VERSION", 0);
        }

        return otherProfile != null;
    }

    public UserProfile getOtherProfile() {

        if (loadOtherProfile()) {
            return otherProfile;
        }
        return null;
    }

    /**
     * Requires non-null preferences, like saveMyProfile.
     */
    public void saveOtherProfile() {
        String profileJson = gson.toJson(otherProfile);
        preferences.edit().putString("SFB_OTHER_PROFILE", profileJson).apply();
    }

    private void saveOtherProfilePictureVersion(int newVersion) {
        otherPictureVersion = newVersion;
        preferences.edit().putInt("SFB_OTHER_PROFILE_PICTURE_VERSION", otherPictureVersion).apply();
    }

    /**
     * Resets the other user's cache and keys so the next getOtherProfile returns null and any
     * server picture version counts as newer.
     */
    public Void clearOtherProfile() {
        otherProfile = null;
        otherPictureVersion = 0;
        if (preferences != null) {
            if (preferences.contains("SFB_OTHER_PROFILE")) {
                preferences.edit().remove("SFB_OTHER_PROFILE").apply();
            }
            if (preferences.contains("SFB_OTHER_PROFILE_PICTURE_VERSION")) {
                preferences.edit().remove("SFB_OTHER_PROFILE_PICTURE_VERSION").apply();
            }
        }

        return null;
    }

    /**
     * The false flag picks the file written for the other user in fetchProfilePicture.
     */
    public Bitmap getOtherProfilePicture() {
        if (otherPictureVersion > 0) {
            return PictureUtils.getProfilePictureAsBitmap(false, app);
        }

        return null;
    }

    /**
     * Returns silently when there is no context manager, data or matching user. Otherwise the call
     * returns at once and the version check and download run in the network callbacks.
     */
    public void updateProfilePictureIfNeeded(final boolean isCurrentUser) {
        if (contextManager == null) {
            return;
        }

        final SmokeFreeData data = contextManager.getData();
        if (data == null) {
            return;
        }

        User currentUser;
        if (isCurrentUser) {
            currentUser = data.getCurrentUser();
        } else {
            currentUser = data.getOtherUser();
        }

        if (currentUser == null) {
            return;
        }

        profileService.fetchProfilePictureVersionForUserId(currentUser.getUserId(),
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        onVersionReceived((JsonObject) response);
                    }

                    public void onVersionReceived(JsonObject response) {
                        // A JSON null version is skipped, so no download happens.
                        if (!response.get("version").isJsonNull()) {
                            int version = response.get("version").getAsInt();
                            // Example: stored version 2 and server version 3 starts a download;
                            // server version 2 does nothing.
                            if (isNewerPictureVersion(isCurrentUser, version)) {
                                fetchProfilePicture(isCurrentUser, version);
                            }
                        }
                    }
                },
                new VolleyErrorListener("Could not update profile picture"));
    }

    /**
     * Strictly greater, so equal versions never download again: stored 3 with server 3 gives
     * false, server 4 gives true.
     */
    private boolean isNewerPictureVersion(boolean isCurrentUser, int version) {
        return version > (isCurrentUser ? myPictureVersion : otherPictureVersion);
    }

    private void fetchProfilePicture(final boolean isCurrentUser, final int newVersion) {
        // The user is looked up again from contextManager when the version response arrives, not
        // taken from the earlier call.
        User currentUser = isCurrentUser ? contextManager.getData().getCurrentUser() : contextManager.getData().getOtherUser();

        profileService.fetchProfilePictureForUserId(currentUser.getUserId(),
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        onPictureFetched((JsonObject) response);
                    }

                    public void onPictureFetched(JsonObject response) {
                        // A missing body or a body without "photo" leaves the version unchanged,
                        // so the next check tries again.
                        if (response != null
                                && !response.isJsonNull()
                                && response.has("photo")) {
                            String base64Picture = response.get("photo").getAsString();
                            // The version is saved only when decoding and writing succeed; a
                            // failed save keeps the old number and a later call retries.
                            if (PictureUtils.decodeProfilePictureAndSaveToPath(base64Picture, isCurrentUser, app)) {
                                if (isCurrentUser) {
                                    saveMyProfilePictureVersion(newVersion);
                                } else {
                                    saveOtherProfilePictureVersion(newVersion);
                                }
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Errors are only logged and the stored version is kept.
                        LogUtils.error(volleyError);
                    }
                });
    }

    /**
     * Uploads the own picture as PNG encoded in Base64. The local version and the local file
     * change only in the success listener, so a failed upload leaves both as they were.
     */
    public void setNewProfilePicture(Bitmap profilePicture) {
        final byte[] bytes = ImageStorer.getPngBytesFromBitmap(profilePicture);
        // Base64.DEFAULT inserts line breaks into the output.
        String pictureBase64 = Base64.encodeToString(bytes, Base64.DEFAULT);

        profileService.saveProfilePicture(pictureBase64,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        onPictureSaved((JsonObject) response);
                    }

                    public void onPictureSaved(JsonObject response) {
                        // The local version is raised by one rather than taken from the response,
                        // for example 2 becomes 3; a later check downloads only if the server
                        // reports more than 3.
                        saveMyProfilePictureVersion(myPictureVersion + 1);
                        // The same PNG bytes that were uploaded are written locally, so the local
                        // file matches the upload without a download.
                        PictureUtils.saveProfilePicture(bytes, true, app);
                    }
                },
                new VolleyErrorListener("Could not send new profile picture"));
    }

    /**
     * Does the same as setNewProfilePicture, but reports the outcome through a bolts Task: the
     * result is null after the local save, or the task fails with the VolleyError.
     */
    public Task<Void> setNewProfilePictureTask(Bitmap profilePicture) {
        final byte[] bytes = ImageStorer.getPngBytesFromBitmap(profilePicture);
        String pictureBase64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        final TaskCompletionSource completionSource = new TaskCompletionSource();

        profileService.saveProfilePicture(pictureBase64,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        onPictureSaved((JsonObject) response);
                    }

                    public void onPictureSaved(JsonObject response) {
                        saveMyProfilePictureVersion(myPictureVersion + 1);
                        PictureUtils.saveProfilePicture(bytes, true, app);
                        // Completed only after the version and the file are written, so
                        // continuations see both updated.
                        completionSource.setResult(null);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        completionSource.setError(error);
                    }
                });

        // Returned before the request finishes; callers must wait on the task for the outcome.
        return completionSource.getTask();
    }
}
