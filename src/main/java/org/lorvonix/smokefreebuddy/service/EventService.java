/*
 * Fetches, as a JSON array, the events after a timestamp for the registered user through
 * BaseService's authenticated array call.
 */
package org.lorvonix.smokefreebuddy.service;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.JsonArray;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EventService {

    BaseService baseService;

    @Inject
    public EventService(BaseService baseService) {
        this.baseService = baseService;
    }

    public void getEventsSince(double timestamp, Response.Listener<JsonArray> listener, Response.ErrorListener errorListener) {
        // Locale.US keeps a dot as the decimal mark, so 1500.25 gives "/events/since/1500.250000".
        String path = String.format(Locale.US, "/events/since/%f", timestamp);
        baseService.requestArray(Request.Method.GET, path, null, listener, errorListener);
    }
}
