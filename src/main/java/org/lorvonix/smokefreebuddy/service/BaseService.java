/*
 * Sends every HTTP call to the backend. Each request is built with Volley, given a NoRetryPolicy
 * in place of Volley's default and queued through BuddyApplication.addToRequestQueue with the tag
 * "not_used". The public methods come in authenticated and anonymous forms for JSON objects, JSON
 * arrays and CSV text. The authenticated forms read the current user from the shared
 * ContextManager and pass a NotRegisteredError to the error listener when data, user or token is
 * null. Otherwise they add "?user_token=<token>" to the path. Object and array replies go through
 * wrapper listeners, so callers receive Gson JsonObject or JsonArray values.
 */
package org.lorvonix.smokefreebuddy.service;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.model.User;
import org.lorvonix.smokefreebuddy.util.CustomJsonObjectRequest;
import org.lorvonix.smokefreebuddy.util.GsonArrayResponseListener;
import org.lorvonix.smokefreebuddy.util.GsonObjectResponseListener;
import org.lorvonix.smokefreebuddy.util.JsonUtils;
import org.lorvonix.smokefreebuddy.util.NoRetryPolicy;
import org.lorvonix.smokefreebuddy.util.NotRegisteredError;
import org.lorvonix.smokefreebuddy.util.Utf8StringRequest;
import org.json.JSONObject;

@Singleton
public class BaseService {

    /**
     * Read again on every authenticated call, so a change of user or token applies from the next
     * request on.
     */
    private ContextManager contextManager;

    @Inject
    public BaseService(ContextManager contextManager) {
        this.contextManager = contextManager;
    }

    /**
     * Paths are joined straight onto getBaseUrl(), so callers pass them with a leading slash, as
     * every service here does.
     */
    public void requestObject(int method, String path, @Nullable JsonObject params, Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        requestAuthenticatedObject(method, path, params, listener, error, "not_used");
    }

    /**
     * Registered means the data, the current user and the token are all non-null. On failure the
     * error listener runs on the calling thread before this method returns, and nothing is queued.
     */
    private void requestAuthenticatedObject(int method, String path, @Nullable JsonObject params, Response.Listener<JsonObject> listener, Response.ErrorListener error, String tag) {
        SmokeFreeData data = contextManager.getData();
        boolean userIsRegistered = data != null && data.getCurrentUser() != null && data.getCurrentUser().getToken() != null;

        if (!userIsRegistered) {
            error.onErrorResponse(new NotRegisteredError());
        } else {
            // The token is added before sendObjectRequest puts the base URL in front, so
            // "/challenges" with token "abc" becomes base + "/challenges?user_token=abc".
            sendObjectRequest(method, appendToken(path), params, listener, error, tag);
        }
    }

    /**
     * Expects getData() to be non-null; both callers check that first. A token that is empty but
     * not null passes their check, yet this returns the bare path, so the request goes out without
     * a token.
     */
    private String appendToken(String path) {
        User currentUser = contextManager.getData().getCurrentUser();
        if (currentUser != null && !TextUtils.isEmpty(currentUser.getToken())) {
            return String.format("%s%s", path, tokenQuery());
        } else {
            return path;
        }
    }

    public void requestCSV(int method, String path, Response.Listener<String> listener, Response.ErrorListener error) {
        requestAuthenticatedCSV(method, path, listener, error, "not_used");
    }

    /**
     * Builds the URL inline instead of using appendToken, so here the token query is added
     * whenever the token is non-null, even when it is empty.
     */
    private void requestAuthenticatedCSV(int method, String path, Response.Listener<String> listener, Response.ErrorListener error, String tag) {
        SmokeFreeData data = contextManager.getData();
        if (data == null || data.getCurrentUser() == null || data.getCurrentUser().getToken() == null) {
            error.onErrorResponse(new NotRegisteredError());
            return;
        }
        // For example, path "/export" with token "abc" gives base + "/export?user_token=abc".
        String url = getBaseUrl() + path + tokenQuery();
        // Utf8StringRequest takes the reply as text and hands it to the String listener.
        StringRequest request = new Utf8StringRequest(method, url, listener, error);
        request.setRetryPolicy(new NoRetryPolicy());
        BuddyApplication.addToRequestQueue(request, tag);
    }

    public void requestCSVAnonymous(int method, String path, Response.Listener<String> listener, Response.ErrorListener error) {
        sendCsvRequestAnonymous(method, path, listener, error, "not_used");
    }

    /**
     * Skips the registration check and the token, so this works before any user exists.
     */
    private void sendCsvRequestAnonymous(int method, String path, Response.Listener<String> listener, Response.ErrorListener error, String tag) {
        String url = getBaseUrl() + path;
        StringRequest request = new Utf8StringRequest(method, url, listener, error);
        request.setRetryPolicy(new NoRetryPolicy());
        BuddyApplication.addToRequestQueue(request, tag);
    }


    /**
     * Reads the token at call time and puts it in as is. It throws a NullPointerException if the
     * data or the current user is null, so call it only after a registration check.
     */
    private String tokenQuery() {
        return "?user_token=" + contextManager.getData().getCurrentUser().getToken();
    }


    /**
     * No registration check and no token: the path is used unchanged after the base URL.
     */
    public void requestObjectAnonymous(int method, String path, @Nullable JsonObject params, Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        sendObjectRequest(method, path, params, listener, error, "not_used");
    }

    private void sendObjectRequest(int method, String path, @Nullable JsonObject params, Response.Listener<JsonObject> listener, Response.ErrorListener error, String tag) {
        String url = getBaseUrl() + path;
        // Volley's request classes take org.json objects, so the Gson body is converted. Null
        // params send no body.
        JSONObject jsonObject = params != null ? JsonUtils.toJSONObject(params) : null;
        // Wraps the caller's Gson listener so the reply is handed over as a Gson JsonObject.
        GsonObjectResponseListener objectResponseListener = new GsonObjectResponseListener(listener);
        CustomJsonObjectRequest request = new CustomJsonObjectRequest(method, url, jsonObject, objectResponseListener, error);
        request.setRetryPolicy(new NoRetryPolicy());
        BuddyApplication.addToRequestQueue(request, tag);
    }

    public void requestArray(int method, String path, @Nullable JsonObject params, Response.Listener<JsonArray> listener, Response.ErrorListener error) {
        requestAuthenticatedArray(method, path, params, listener, error, "not_used");
    }

    private void requestAuthenticatedArray(int method, String path, @Nullable JsonObject params, Response.Listener<JsonArray> listener, Response.ErrorListener error, String tag) {
        SmokeFreeData data = contextManager.getData();
        boolean userIsRegistered = data != null && data.getCurrentUser() != null && data.getCurrentUser().getToken() != null;
        // Same check as requestAuthenticatedObject, with the branches in the opposite order. An
        // unregistered user gets the error synchronously.
        if (userIsRegistered) {
            sendArrayRequest(method, appendToken(path), params, listener, error, tag);
        } else {
            error.onErrorResponse(new NotRegisteredError());
        }
    }

    public void requestArrayAnonymous(int method, String path, @Nullable JsonObject params, Response.Listener<JsonArray> listener, Response.ErrorListener error) {
        sendArrayRequest(method, path, params, listener, error, "not_used");
    }

    private void sendArrayRequest(int method, String path, @Nullable JsonObject params, Response.Listener<JsonArray> listener, Response.ErrorListener error, String tag) {
        String url = getBaseUrl() + path;
        JSONObject jsonObject = params != null ? JsonUtils.toJSONObject(params) : null;
        GsonArrayResponseListener arrayResponseListener = new GsonArrayResponseListener(listener);
        // Volley's JsonArrayRequest takes a JSONObject body, for example ChatService's
        // {"ids":[...]}, and reads the reply as an array.
        JsonArrayRequest request = new JsonArrayRequest(method, url, jsonObject, arrayResponseListener, error);
        request.setRetryPolicy(new NoRetryPolicy());
        BuddyApplication.addToRequestQueue(request, tag);
    }

    /**
     * The backend's URL; the system property {@code sfb.baseUrl} points the app at another one,
     * such as the replacement on this machine.
     */
    public static String getBaseUrl() {
        // The property is read on every call, so setting it at runtime redirects all later
        // requests.
        return System.getProperty("sfb.baseUrl", "https://api.example/v2");
    }


}
