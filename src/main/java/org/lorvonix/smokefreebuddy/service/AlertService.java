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

    public void getAlertsSince(long lastIgnore, Response.Listener<JsonArray> listener, Response.ErrorListener error) {
        baseService.requestArray(Request.Method.GET, String.format("/alerts/since/%d", lastIgnore), null, listener, error);
    }

    private void sendAlert(String alertCode, String alertValue, int intensity, Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        JsonObject jsonObject = JsonUtils.createAlert(alertCode, alertValue, intensity);
        baseService.requestObject(Request.Method.POST, "/alerts", jsonObject, listener, error);
    }

    public void createRedButtonAlert(Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        final String alertType = AlertType.RED_BUTTON.getAlertCode();
        sendAlert(alertType, null, 3, listener, error);
    }

    public void createCravingAlert(int intensity, Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        final String alertType = AlertType.CRAVING.getAlertCode();
        sendAlert(alertType, null, intensity, listener, error);
    }

    public void createSlipAlert(int intensity, Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        final String alertType = AlertType.SLIP.getAlertCode();
        sendAlert(alertType, null, intensity, listener, error);
    }

    public void setMood(String mood, int intensity, Response.Listener<JsonObject> listener, Response.ErrorListener error) {
        final String alertType = AlertType.EMOTION.getAlertCode();
        sendAlert(alertType, mood, intensity, listener, error);
    }
}
