/*
 * Reads master data from the backend anonymously. The version listing comes back as a JSON object
 * and a named master file comes back as text. Neither call needs a registered user, so both work
 * before sign-up. Both methods always return null, and results arrive only through the listeners.
 */
package org.lorvonix.smokefreebuddy.service;

import android.app.Application;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.JsonObject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MasterService {

    BaseService baseService;
    Context context;

    @Inject
    public MasterService(BaseService baseService, Application context) {
        this.baseService = baseService;
        this.context = context;
    }

    public Void getMasterVersions(Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        baseService.requestObjectAnonymous(Request.Method.GET, "/versions", null, listener, error);
        return null;
    }

    public Void getMasterFile(String fileName, Response.Listener<String> listener, Response.ErrorListener error) {
        // The file name is added to the path as is, so "x.csv" gives "/masters/x.csv".
        baseService.requestCSVAnonymous(Request.Method.GET, "/masters/" + fileName, listener, error);
        return null;
    }
}
