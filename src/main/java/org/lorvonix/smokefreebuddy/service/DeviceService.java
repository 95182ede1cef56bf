/*
 * Registers the device's push registration id with the backend. JsonUtils builds the body and
 * BaseService posts it to "/devices" with the user token. Until a user with a token is stored, the
 * call ends in a NotRegisteredError on the error listener.
 */
package org.lorvonix.smokefreebuddy.service;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.JsonObject;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.util.JsonUtils;

@Singleton
public class DeviceService {

    private BaseService baseService;

    @Inject
    public DeviceService(BaseService baseService) {
        this.baseService = baseService;
    }

    public void registerGcmToken(String gcmRegistrationId, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        JsonObject json = JsonUtils.createDevice(gcmRegistrationId);
        baseService.requestObject(Request.Method.POST, "/devices", json, listener, errorListener);
    }
}
