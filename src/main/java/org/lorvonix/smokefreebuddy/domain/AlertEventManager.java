/*
 * Pulls new alerts and new events from the server and writes them to the local database. Each
 * fetch reads the date of the newest stored item and asks the matching service for everything
 * after it. It then stores the parsed JSON array and, when the array is not empty, sends a local
 * notification broadcast of type ALERT or EVENT. Network errors are only logged. The constructor
 * fills the fields from BuddyApplication's component, so that component must exist first.
 */
package org.lorvonix.smokefreebuddy.domain;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonArray;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.model.SmokerAlert;
import org.lorvonix.smokefreebuddy.model.SmokerEvent;
import org.lorvonix.smokefreebuddy.service.AlertService;
import org.lorvonix.smokefreebuddy.service.ChatService;
import org.lorvonix.smokefreebuddy.service.EventService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.util.JsonUtils;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;
import org.lorvonix.smokefreebuddy.util.LogUtils;

@Singleton
public class AlertEventManager {

    @Inject
    SmokeFreeOpenHelper dbHelper;
    @Inject
    AlertService alertService;
    @Inject
    EventService eventService;
    @Inject
    ChatService chatService;
    @Inject
    MasterManager masterManager;
    @Inject
    LocalNotificationBroadcaster localNotificationBroadcaster;

    @Inject
    public AlertEventManager() {
        // getComponent is static; if BuddyApplication.init has not set it yet, this line throws a
        // NullPointerException.
        BuddyApplication.getComponent().inject(this);
    }

    /**
     * Query for alerts newer than the last locally stored one and store them
     */
    public void fetchNewAlerts() {
        SmokerAlert latestAlert = dbHelper.getLastStoredAlert();
        // Zero means no alert is stored yet, so the request asks for alerts since the epoch, which
        // is all of them.
        long lastRetrieveDate = 0;
        if (latestAlert != null) {
            lastRetrieveDate = latestAlert.getDate().getTime();
        }
        alertService.getAlertsSince(lastRetrieveDate, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                // The cast assumes the service delivers a JsonArray; any other type throws
                // ClassCastException here.
                storeAlerts((JsonArray) response);
            }

            public void storeAlerts(JsonArray alertDataList) {
                dbHelper.storeAlertList(JsonUtils.createAlertListFromJson(alertDataList));
                // An empty reply still goes through storeAlertList, but no ALERT broadcast is
                // sent.
                if (alertDataList.size() > 0) {
                    localNotificationBroadcaster.sendBroadcastForNotification(LocalNotificationType.ALERT);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged; the stored alerts stay as they were, and nothing
                // retries.
                LogUtils.error(error);
            }
        });
    }

    /**
     * Query for events newer than the last locally stored one and store them
     */
    public void fetchNewEvents() {
        SmokerEvent latestEvent = dbHelper.getLastStoredEvent();
        // As with alerts, when no event is stored, 0 asks for everything since the epoch.
        long lastRetrieveDate = 0;
        if (latestEvent != null) {
            lastRetrieveDate = latestEvent.getDate().getTime();
        }
        eventService.getEventsSince(lastRetrieveDate, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                storeEvents((JsonArray) response);
            }

            public void storeEvents(JsonArray eventDataList) {
                dbHelper.storeEventList(JsonUtils.createEventListFromJson(eventDataList));
                if (eventDataList.size() > 0) {
                    // The EVENT broadcast goes out only when the reply had at least one entry.
                    localNotificationBroadcaster.sendBroadcastForNotification(LocalNotificationType.EVENT);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.error(error);
            }
        });
    }

}
