/*
 * Wraps the backend's user and challenge endpoints. Each method builds a request body, mostly
 * through JsonUtils, chooses an HTTP method and path, and hands them to BaseService together with
 * the caller's listeners. Every method returns null as Void right away, so results and failures
 * reach only the listener or the error listener.
 */
package org.lorvonix.smokefreebuddy.service;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.JsonObject;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.util.JsonUtils;

@Singleton
public class UserService {

    /**
     * Shared by every method and set once by the constructor.
     */
    BaseService baseService;

    @Inject
    public UserService(BaseService baseService) {
        this.baseService = baseService;
    }

    /**
     * Sign-in, password reset, password change and user creation use the anonymous variant; the
     * other calls use requestObject.
     */
    public Void signIn(String username, String password, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        JsonObject userJson = JsonUtils.createSimpleUser(username, password);
        baseService.requestObjectAnonymous(Request.Method.POST, "/users/sign_in", userJson, listener, errorListener);
        return null;
    }

    public Void getPasswordResetToken(String email, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        // The email is passed in the username slot of createSimpleUser, with a null password.
        JsonObject userJson = JsonUtils.createSimpleUser(email, null);
        baseService.requestObjectAnonymous(Request.Method.POST, "/users/password", userJson, listener, errorListener);
        return null;
    }

    public Void changePassword(String resetToken, String newPassword, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        JsonObject userJson = JsonUtils.createResetPasswordUser(resetToken, newPassword);
        baseService.requestObjectAnonymous(Request.Method.PUT, "/users/password", userJson, listener, errorListener);
        return null;
    }

    public Void getMoodForUserId(long userId, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        // For example, userId 7 gives "/users/7/mood".
        String path = String.format("/users/%d/mood", userId);
        baseService.requestObject(Request.Method.GET, path, null, listener, errorListener);
        return null;
    }

    public Void createUser(Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        // The body comes from createEmptyUser, so no credentials are sent.
        JsonObject userJson = JsonUtils.createEmptyUser();
        baseService.requestObjectAnonymous(Request.Method.POST, "/users", userJson, listener, errorListener);
        return null;
    }

    public Void setLogin(String username, String password, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        // Unlike signIn, this sends a PATCH to "/users" with no id in the path and goes through
        // the non-anonymous requestObject.
        JsonObject userJson = JsonUtils.createLoginInUser(username, password);
        baseService.requestObject(Request.Method.PATCH, "/users", userJson, listener, errorListener);
        return null;
    }

    public Void registerAgainstExistingChallengeWithToken(String invitationToken, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        // The body carries a single "invitation_token" property that holds the token string as
        // given.
        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("invitation_token", invitationToken);
        baseService.requestObject(Request.Method.POST, "/challenges/register_current_user", requestJson, listener, errorListener);
        return null;
    }

    public Void updateUserWithEmail(long userId, String email, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        JsonObject requestJson = JsonUtils.createUserWithEmail(email);
        // The id is appended directly to the path, so userId 7 gives "/users/7";
        // updateUserWithTrackingId sends a PUT to the same path with a different body.
        baseService.requestObject(Request.Method.PUT, "/users/" + userId, requestJson, listener, errorListener);
        return null;
    }

    public Void updateUserWithTrackingId(long userId, String uuid, boolean allowEmailAlerts, boolean allowPushAlerts, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        // createUserWithTrackingId puts the uuid and both boolean flags into the body.
        JsonObject requestJson = JsonUtils.createUserWithTrackingId(uuid, allowEmailAlerts, allowPushAlerts);
        baseService.requestObject(Request.Method.PUT, "/users/" + userId, requestJson, listener, errorListener);
        return null;
    }
}
