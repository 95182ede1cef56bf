package org.lorvonix.smokefreebuddy.util;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Customized implementation of a {@link Response.Listener} that converts the received {@link JSONObject} into a
 * Gson {@link JsonObject} and passes it on to a delegate listener.
 */
public class GsonObjectResponseListener implements Response.Listener<JSONObject> {

    /**
     * This field is set only by GsonObjectResponseListener_MembersInjector, not by the
     * constructor.
     */
    @Inject
    Gson gson;

    /**
     * The delegate to use whenever we have actually received the proper result type.
     */
    private Response.Listener<JsonObject> delegateListener;

    /**
     * Constructs a new listener.
     *
     * @param delegateListener The delegate to use once we have the desired response object.
     */
    public GsonObjectResponseListener(Response.Listener<JsonObject> delegateListener) {
        // A null delegate is accepted here but fails on the first response.
        this.delegateListener = delegateListener;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        //a missing response is treated as an empty object
        JSONObject result = jsonObject!=null?jsonObject:new JSONObject();

        String jsonString = result.toString();
        // The text round trip converts org.json to Gson. Because of the null guard, the delegate
        // never receives null, only an empty object.
        JsonObject jsonObj = new JsonParser().parse(jsonString).getAsJsonObject();

        delegateListener.onResponse(jsonObj);
    }
}
