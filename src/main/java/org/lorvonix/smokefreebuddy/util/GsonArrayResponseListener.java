package org.lorvonix.smokefreebuddy.util;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import javax.inject.Inject;

import org.json.JSONArray;

/**
 * Customized implementation of a {@link Response.Listener} that converts the received {@link JSONArray} into a
 * Gson {@link JsonArray} and passes it on to a delegate listener.
 */
public class GsonArrayResponseListener implements Response.Listener<JSONArray> {

    /**
     * This field is set only by GsonArrayResponseListener_MembersInjector, not by the constructor.
     */
    @Inject
    Gson gson;

    /**
     * The delegate to use whenever we have actually received the proper result type.
     */
    private Response.Listener<JsonArray> delegateListener;

    /**
     * Constructs a new listener.
     *
     * @param delegateListener The delegate to use once we have the desired response object.
     */
    public GsonArrayResponseListener(Response.Listener<JsonArray> delegateListener) {
        this.delegateListener = delegateListener;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        String jsonString = jsonArray.toString();
        // The text round trip turns the org.json tree into a Gson tree. A null array throws,
        // unlike the object listener, which substitutes an empty object.
        JsonArray result = new JsonParser().parse(jsonString).getAsJsonArray();

        delegateListener.onResponse(result);
    }
}
