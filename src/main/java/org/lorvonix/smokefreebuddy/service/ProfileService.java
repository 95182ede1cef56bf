/*
 * Saves, updates and fetches user profiles and profile pictures through BaseService. Every call
 * carries the user token and fails with NotRegisteredError until a user with a token is stored.
 * JsonUtils builds the profile bodies, and the picture upload wraps the Base64 text in a small
 * JSON object. The Void-returning methods always return null, so results arrive only through the
 * listeners.
 */
package org.lorvonix.smokefreebuddy.service;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.JsonObject;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.model.UserProfile;
import org.lorvonix.smokefreebuddy.util.JsonUtils;

@Singleton
public class ProfileService {

    BaseService baseService;

    @Inject
    public ProfileService(BaseService baseService) {
        this.baseService = baseService;
    }

    public Void saveProfile(UserProfile userProfile, Date quitDate, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        // The first save carries the quit date through createInitialProfile. Both saveProfile
        // overloads POST to the same path and differ only in the body.
        JsonObject jsonObject = JsonUtils.createInitialProfile(userProfile, quitDate);
        baseService.requestObject(Request.Method.POST, "/profiles", jsonObject, listener, errorListener);
        return null;
    }

    public Void saveProfile(UserProfile userProfile, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        JsonObject jsonObject = JsonUtils.createProfile(userProfile);
        // Same body as updateProfile. Only the HTTP method differs, POST here and PUT there.
        baseService.requestObject(Request.Method.POST, "/profiles", jsonObject, listener, errorListener);
        return null;
    }

    public void updateProfile(UserProfile userProfile, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        JsonObject jsonObject = JsonUtils.createProfile(userProfile);
        baseService.requestObject(Request.Method.PUT, "/profiles", jsonObject, listener, errorListener);
    }

    public Void fetchProfileForUserId(long userId, Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        // For example, user 7 gives "/profiles/7".
        String path = String.format("/profiles/%d", userId);
        baseService.requestObject(Request.Method.GET, path, null, listener, error);
        return null;
    }

    public void saveProfilePicture(String imageBase64, Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        JsonObject json = new JsonObject();
        // The image must already be Base64 text. It is sent as the "picture" property of the JSON
        // body.
        json.addProperty("picture", imageBase64);
        baseService.requestObject(Request.Method.POST, "/user_pictures", json, listener, error);
    }

    public void fetchProfilePictureVersionForUserId(long userId, Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        // The same path as fetchProfilePictureForUserId with "/version" added, so user 7 gives
        // "/user_pictures/7/version".
        String path = String.format("/user_pictures/%d/version", userId);
        baseService.requestObject(Request.Method.GET, path, null, listener, error);
    }

    public void fetchProfilePictureForUserId(long userId, Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        String path = String.format("/user_pictures/%d", userId);
        baseService.requestObject(Request.Method.GET, path, null, listener, error);
    }
}
