/*
 * Posts and reads chat messages for the registered user through BaseService, and every call
 * carries the user token. Timestamps come in as doubles. The since-query formats them with six
 * decimals in Locale.US, while the read notice cuts them to a whole number. Message lists and read
 * statuses come back as arrays, and posts come back as objects.
 */
package org.lorvonix.smokefreebuddy.service;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.model.Message;
import org.lorvonix.smokefreebuddy.util.JsonUtils;

@Singleton
public class ChatService {

    BaseService baseService;

    @Inject
    public ChatService(BaseService baseService) {
        this.baseService = baseService;
    }

    public void postMessage(Message message, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        JsonObject json = JsonUtils.createMessage(message);
        baseService.requestObject(Request.Method.POST, "/messages", json, listener, errorListener);
    }

    public void getMessages(Response.Listener<JsonArray> listener, Response.ErrorListener errorListener) {
        baseService.requestArray(Request.Method.GET, "/messages", null, listener, errorListener);
    }

    public void getMessagesSince(double timestamp, Response.Listener<JsonArray> listener, Response.ErrorListener errorListener) {
        // Locale.US keeps a dot as the decimal mark, so 1500.5 gives "/messages/since/1500.500000"
        // whatever the device locale is.
        String path = String.format(Locale.US, "/messages/since/%f", timestamp);
        baseService.requestArray(Request.Method.GET, path, null, listener, errorListener);
    }

    public void sendReadNotificationTill(double timestamp, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        JsonObject json = new JsonObject();
        // The cast drops the fraction toward zero, so 1500.9 is sent as "until": 1500.
        json.addProperty("until", (long) timestamp);
        baseService.requestObject(Request.Method.POST, "/messages/read", json, listener, errorListener);
    }

    /**
     * Builds a body such as {"ids":[1,2]}. An empty array sends "ids": [], and a null array throws
     * before any request is made.
     */
    public void checkReadStatus(long[] messageIds, Response.Listener<JsonArray> listener, Response.ErrorListener errorListener) {
        JsonObject json = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        for (long id : messageIds) {
            jsonArray.add(new JsonPrimitive(id));
        }
        json.add("ids", jsonArray);
        baseService.requestArray(Request.Method.POST, "/messages/status", json, listener, errorListener);
    }
}
