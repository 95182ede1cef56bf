/*
 * Sends alert records to the backend and reads back the ones after a given moment, all through the
 * shared BaseService. Every call carries the user token, so the error listener gets a
 * NotRegisteredError while no user with a token is stored. Each public create method picks an
 * alert code from AlertType and passes it to sendAlert, which builds the JSON body with JsonUtils
 * and posts it to "/alerts". Results arrive only through the Volley listeners.
 */
package org.lorvonix.smokefreebuddy.service;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.model.enums.AlertType;
import org.lorvonix.smokefreebuddy.util.JsonUtils;

@Singleton
public class AlertService {

    private BaseService baseService;

    @Inject
    public AlertService(BaseService baseService) {
        this.baseService = baseService;
    }

    public void getAlertsSince(long sinceDate, Response.Listener<JsonArray> listener, Response.ErrorListener error) {
        // sinceDate goes into the path through %d, so 1500 gives "/alerts/since/1500". BaseService
        // then adds the token query and the base URL in front.
        baseService.requestArray(Request.Method.GET, String.format("/alerts/since/%d", sinceDate), null, listener, error);
    }

    /**
     * Only setMood passes an emotion key; the other alert types send null for it.
     */
    private void sendAlert(String alertCode, String emotionKey, int intensity, Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        JsonObject jsonObject = JsonUtils.createAlert(alertCode, emotionKey, intensity);
        baseService.requestObject(Request.Method.POST, "/alerts", jsonObject, listener, error);
    }

    public void createRedButtonAlert(Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        // The red button always sends intensity 3; callers cannot choose another value.
        sendAlert(AlertType.RED_BUTTON.getAlertCode(), null, 3, listener, error);
    }

    public void createCravingAlert(int intensity, Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        sendAlert(AlertType.CRAVING.getAlertCode(), null, intensity, listener, error);
    }

    public void createSlipAlert(int intensity, Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        sendAlert(AlertType.SLIP.getAlertCode(), null, intensity, listener, error);
    }

    public void setMood(String mood, int intensity, Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        sendAlert(AlertType.EMOTION.getAlertCode(), mood, intensity, listener, error);
    }
}
