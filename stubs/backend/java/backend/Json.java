/*
 * Part of the stand-in for the app's REST backend (the real server can't be had): the JSON shapes it
 * answers with, in the formats the app parses: {context: ...} envelopes carrying the current
 * user's token, date-times with milliseconds and an offset, start_date as yyyy-MM-dd, JSON booleans.
 */
package backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Builds the answers from the store's records.
 */
final class Json {

    /** Parsed by the app with Joda's ISODateTimeFormat.dateTime(): milliseconds and offset required. */
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    private Json() {
    }

    static String time(long ms, ZoneId zone) {
        return DATE_TIME.format(Instant.ofEpochMilli(ms).atZone(zone));
    }

    /** A flat error body {key: text}, which the app turns into a toast line by line. */
    static JsonObject error(String key, String text) {
        JsonObject error = new JsonObject();
        error.addProperty(key, text);
        return error;
    }

    /** A user; the authentication token only for the current user. Unset fields are left out. */
    static JsonObject user(Store.User user, boolean withToken) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        if (user.email != null) {
            json.addProperty("email", user.email);
        }
        if (withToken) {
            json.addProperty("authentication_token", user.token);
        }
        if (user.role != null) {
            json.addProperty("user_role", user.role);
        }
        if (user.trackingId != null) {
            json.addProperty("tracking_id", user.trackingId);
        }
        if (user.usageTracking != null) {
            json.addProperty("usage_tracking", user.usageTracking);
        }
        if (user.chatTracking != null) {
            json.addProperty("chat_tracking", user.chatTracking);
        }
        return json;
    }

    static JsonObject challenge(Store store, Store.Challenge challenge) {
        JsonObject json = new JsonObject();
        json.addProperty("id", challenge.id);
        json.addProperty("status", store.status(challenge));
        json.addProperty("duration", challenge.duration);
        if (challenge.startDate != null) {
            json.addProperty("start_date", challenge.startDate.toString());
        }
        return json;
    }

    /** {"context": {current_user, other_user?, challenge?, next_benefit?, other_nickname?}}. */
    static JsonObject context(Store store, Store.User me) {
        JsonObject context = new JsonObject();
        context.add("current_user", user(me, true));
        if (me.challenge != null) {
            Store.User other = store.partner(me);
            if (other != null) {
                context.add("other_user", user(other, false));
                if (other.profile != null) {
                    context.addProperty("other_nickname", Store.nickname(other));
                }
            }
            context.add("challenge", challenge(store, me.challenge));
            context.addProperty("next_benefit", String.valueOf(store.currentBenefit(me.challenge)));
        }
        JsonObject answer = new JsonObject();
        answer.add("context", context);
        return answer;
    }

    /** The invitation seen by someone not yet in it: the inviter as other_user, no current_user. */
    static JsonObject invitationContext(Store store, Store.Challenge challenge) {
        Store.User inviter = challenge.members.get(0);
        JsonObject context = new JsonObject();
        context.add("other_user", user(inviter, false));
        context.add("challenge", challenge(store, challenge));
        if (inviter.profile != null) {
            context.addProperty("other_nickname", Store.nickname(inviter));
        }
        JsonObject answer = new JsonObject();
        answer.add("context", context);
        return answer;
    }

    /** An alert; also the answer to POST /alerts, where the app reads emotion, intensity, created_at. */
    static JsonObject alert(Store store, Store.Entry alert) {
        JsonObject json = item(store, alert, "alert_key");
        json.addProperty("intensity", alert.intensity);
        if (alert.emotion != null) {
            json.addProperty("emotion", alert.emotion);
        } else {
            json.add("emotion", JsonNull.INSTANCE);
        }
        return json;
    }

    static JsonObject event(Store store, Store.Entry event) {
        return item(store, event, "event_key");
    }

    static JsonObject reward(Store store, Store.Entry reward) {
        return item(store, reward, "reward_key");
    }

    /** The fields an alert, an event and a reward share; the key goes under the given name. */
    private static JsonObject item(Store store, Store.Entry entry, String keyName) {
        JsonObject json = new JsonObject();
        json.addProperty("id", entry.id);
        json.addProperty("user_id", entry.userId);
        json.addProperty("created_at", time(entry.createdAt, store.zone));
        json.addProperty(keyName, entry.key);
        return json;
    }

    static JsonObject message(Store store, Store.Message message) {
        JsonObject json = new JsonObject();
        json.addProperty("id", message.id);
        json.addProperty("content", message.content);
        json.addProperty("created_at", time(message.createdAt, store.zone));
        json.addProperty("author_id", message.authorId);
        json.addProperty("recipient_id", message.recipientId);
        json.addProperty("status", message.read ? "read" : "delivered");
        return json;
    }

    /** A user's mood: {} without a mood, else all three keys. */
    static JsonObject mood(Store store, Store.User user) {
        JsonObject json = new JsonObject();
        if (user.moodEmotion != null) {
            json.addProperty("emotion", user.moodEmotion);
            json.addProperty("intensity", user.moodIntensity);
            json.addProperty("created_at", time(user.moodAt, store.zone));
        }
        return json;
    }
}
