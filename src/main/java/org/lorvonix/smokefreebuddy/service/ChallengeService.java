/*
 * Covers the challenge and invitation endpoints. It builds request bodies with JsonUtils and
 * passes every call to BaseService. Every call except fetchInvitationContext needs a registered
 * user and carries the token. Fetching an invitation by its token goes anonymously, so it works
 * before sign-up. Each method returns the Void type and always returns null, so callers learn the
 * outcome only through the listeners.
 */
package org.lorvonix.smokefreebuddy.service;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.JsonObject;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.model.Challenge;
import org.lorvonix.smokefreebuddy.model.enums.Duration;
import org.lorvonix.smokefreebuddy.model.enums.Role;
import org.lorvonix.smokefreebuddy.util.JsonUtils;

@Singleton
public class ChallengeService {

    /**
     * Package-private and not final, so code in this package can read it or replace it.
     */
    BaseService baseService;

    @Inject
    public ChallengeService(BaseService baseService) {
        this.baseService = baseService;
    }

    public Void createChallengeWithDuration(Duration duration, Role role, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        JsonObject json = JsonUtils.createChallenge(duration, role);
        baseService.requestObject(Request.Method.POST, "/challenges", json, listener, errorListener);
        return null;
    }

    public Void refreshContext(Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        // GET on the same "/challenges" path that create (POST) and updateDuration (PUT) use. Only
        // the HTTP method tells them apart.
        baseService.requestObject(Request.Method.GET, "/challenges", null, listener, error);
        return null;
    }

    public Void fetchInvitationContext(String token, Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        // The invitation token goes into the path as is, so "xyz" gives "/invites/xyz". No user
        // token is added because this call is anonymous.
        String path = String.format("/invites/%s", token);
        baseService.requestObjectAnonymous(Request.Method.GET, path, null, listener, error);
        return null;
    }

    public Void cancelChallenge(Challenge challenge, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        // Sends the challenge's id. A null challenge throws before any request is made.
        return cancelChallenge(challenge.getId(), listener, errorListener);
    }

    public Void cancelChallenge(long challengeId, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        // For example, id 42 gives "/challenges/42", sent as DELETE with the user token.
        final String path = String.format("/challenges/%d", challengeId);
        baseService.requestObject(Request.Method.DELETE, path, null, listener, errorListener);
        return null;
    }

    public Void retrieveToken(Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        // Unlike fetchInvitationContext, this GET is authenticated and carries the signed-in
        // user's token.
        baseService.requestObject(Request.Method.GET, "/invites", null, listener, errorListener);
        return null;
    }

    public Void updateDuration(Duration newDuration, Date startDate, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        JsonObject json = JsonUtils.createChallengeUpdate(newDuration, startDate);
        // The path has no challenge id, so only the user token and the body identify the request.
        baseService.requestObject(Request.Method.PUT, "/challenges", json, listener, errorListener);
        return null;
    }
}
