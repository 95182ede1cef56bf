/*
 * Handles Firebase Cloud Messaging for the app: it reports the device's push token to the backend
 * and turns incoming data messages into app actions. Both onNewToken and
 * sendRegistrationToSFBBackend end in registerTokenWithServer, which hands the token to
 * DeviceService. onMessageReceived reads the "message" text and a JSON "payload" from the data map
 * and pulls a "type" string out of the payload. Depending on that type it fetches fresh data
 * through a manager, sends an in-app broadcast, clears stored data or shows a local notification
 * with the message text. Every collaborator is an injected field that is filled when the object is
 * constructed.
 */
package org.lorvonix.smokefreebuddy.service;

import com.android.volley.Response;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.domain.AlertEventManager;
import org.lorvonix.smokefreebuddy.domain.ChatManager;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.DataCleaner;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.domain.RewardManager;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;
import org.lorvonix.smokefreebuddy.util.LocalNotificationSender;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;
import org.lorvonix.smokefreebuddy.util.LogUtils;
import org.lorvonix.smokefreebuddy.util.PushNotificationType;
import org.lorvonix.smokefreebuddy.util.VolleyErrorListener;

@Singleton
public class SFBFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    DeviceService deviceService;

    @Inject
    SmokeFreeOpenHelper dbHelper;

    @Inject
    AlertEventManager alertEventManager;

    @Inject
    ChatManager chatManager;

    @Inject
    RewardManager rewardManager;

    @Inject
    ContextManager contextManager;

    @Inject
    ProfileManager profileManager;

    @Inject
    MoodManager moodManager;

    @Inject
    LocalNotificationSender localNotificationSender;

    @Inject
    LocalNotificationBroadcaster localNotificationBroadcaster;

    @Inject
    public SFBFirebaseMessagingService() {
        // Android creates the service through this no-argument constructor, so the fields are
        // filled here from the application's component, and BuddyApplication.getComponent() has to
        // be ready before any token or message arrives.
        BuddyApplication.getComponent().inject(this);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Registration runs for every token the platform hands over, and a failure only reaches
        // the VolleyErrorListener, with no retry here.
        registerTokenWithServer(token);
    }

    /**
     * Asks Firebase for the current instance token and, on success, registers it the same way
     * onNewToken does; no failure listener is attached, so a failed lookup does nothing.
     */
    public void sendRegistrationToSFBBackend() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        LogUtils.info("Got token");
                        registerTokenWithServer(newToken);
                    }
                });
    }

    private void registerTokenWithServer(final String token) {
        // The success callback only logs, and the response body is not read.
        deviceService.registerGcmToken(token, new Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                LogUtils.info("Registered for notifications");
            }
        }, new VolleyErrorListener("Cannot register against server for notifications"));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // An absent "message" key leaves message null, and that null is passed to
        // displayNotification as it is.
        Map<String, String> data = remoteMessage.getData();
        String message = data.get("message");

        // TODO: Where do we get this now from? payload is JSON string with type, ...?
        String content = data.get("payload");
        // Without a "payload" entry nothing is parsed and type stays null. A malformed payload
        // makes JsonParser throw JsonSyntaxException, and valid JSON that is not an object makes
        // getAsJsonObject throw IllegalStateException.
        JsonElement parsed = content == null ? null : new JsonParser().parse(content);
        String type = null;
        if (parsed != null && !parsed.isJsonNull()) {
            JsonObject payload = parsed.getAsJsonObject();
            if (!payload.isJsonNull() && payload.get("type") != null) {
                // For example, the payload {"type":"x"} gives type "x", while a payload without a
                // "type" key leaves type null.
                type = payload.get("type").getAsString();
            }
        }

        // Each branch compares a constant against type with equals, so a null or unrecognised type
        // matches no branch and the message is dropped silently. The fetching branches call their
        // manager before they show the notification.
        if (PushNotificationType.NEW_ALERT.equals(type)) {
            // TODO: What info do we need here?
            alertEventManager.fetchNewAlerts();
            localNotificationSender.displayNotification(LocalNotificationType.ALERT, message);
        } else if (PushNotificationType.NEW_EVENT.equals(type)) {
            // TODO: What info do we need here?
            alertEventManager.fetchNewEvents();
            localNotificationSender.displayNotification(LocalNotificationType.EVENT, message);
        } else if (PushNotificationType.NEW_MESSAGE.equals(type)) {
            // TODO: What info do we need here?
            chatManager.fetchNewMessages(getApplicationContext());
            localNotificationSender.displayNotification(LocalNotificationType.MESSAGE, message);
        } else if (PushNotificationType.NEW_REWARD.equals(type)) {
            // TODO: What info do we need here?
            rewardManager.fetchNewRewards(getApplicationContext());
            localNotificationSender.displayNotification(LocalNotificationType.REWARD, message);
        } else if (PushNotificationType.PROFILE_COMPLETED.equals(type)) {
            // No additional info up to the receiver
            broadcastNotification(LocalNotificationType.PROFILE_UPDATED);
            localNotificationSender.displayNotification(LocalNotificationType.PROFILE_UPDATED, message);
        } else if (PushNotificationType.READ_RECEIPT.equals(type)) {
            // TODO: Add info from content?
            broadcastNotification(LocalNotificationType.READ);
            // Nothing is being displayed to the user, we only want to notify the app to reflect the read in the UI
        } else if (PushNotificationType.CHALLENGE_CANCELLED.equals(type)) {
            // Clean all data and notify the user
            DataCleaner.cleanupExistingData(contextManager, profileManager, moodManager, dbHelper);
            // The cleanup call above runs before this broadcast and before the notification, so
            // both come after the stored data has been handed to DataCleaner.
            broadcastNotification(LocalNotificationType.CHALLENGE_CANCELLED);
            localNotificationSender.displayNotification(LocalNotificationType.CHALLENGE_CANCELLED, message);
        } else if (PushNotificationType.START_DATE_CHANGED.equals(type)) {
            // TODO: Use payload with startDate?
            broadcastNotification(LocalNotificationType.START_DATE_CHANGED);
            localNotificationSender.displayNotification(LocalNotificationType.START_DATE_CHANGED, message);
        }
    }

    /**
     * Every branch sends its in-app broadcast through this one injected
     * LocalNotificationBroadcaster.
     */
    private void broadcastNotification(LocalNotificationType type) {
        localNotificationBroadcaster.sendBroadcastForNotification(type);
    }
}
