/*
 * Builds the Gson request bodies sent to the server and turns server responses back into model
 * objects, plus a few helpers for inspecting JSON. Most request builders wrap their fields in a
 * named top-level object such as "user", "challenge" or "profile", while createAlert, createReward
 * and createMessage return the bare fields. The parsers read required keys directly with get and
 * optional ones through hasProperty, which treats an absent key and an explicit JSON null alike.
 * Dates go through DateUtils for the date-only and timestamp fields, and the alert, event, reward
 * and message parsers read "created_at" with Joda's ISO date-time format.
 */
package org.lorvonix.smokefreebuddy.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lorvonix.smokefreebuddy.exception.JsonParsingException;
import org.lorvonix.smokefreebuddy.model.Challenge;
import org.lorvonix.smokefreebuddy.model.Message;
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.model.SmokerAlert;
import org.lorvonix.smokefreebuddy.model.SmokerEvent;
import org.lorvonix.smokefreebuddy.model.SmokerReward;
import org.lorvonix.smokefreebuddy.model.Stats;
import org.lorvonix.smokefreebuddy.model.User;
import org.lorvonix.smokefreebuddy.model.UserProfile;
import org.lorvonix.smokefreebuddy.model.enums.Duration;
import org.lorvonix.smokefreebuddy.model.enums.Emotion;
import org.lorvonix.smokefreebuddy.model.enums.FirstCigarette;
import org.lorvonix.smokefreebuddy.model.enums.Gender;
import org.lorvonix.smokefreebuddy.model.enums.Language;
import org.lorvonix.smokefreebuddy.model.enums.Role;
import org.lorvonix.smokefreebuddy.model.enums.Status;
import org.lorvonix.smokefreebuddy.model.master.MasterVersions;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private JsonUtils() {

    }

    /**
     * Produces {"device": {"token": ..., "platform": "ANDROID"}}, and the platform value is the
     * same for every call.
     */
    public static JsonObject createDevice(String token) {
        JsonObject jsonMessage = new JsonObject();
        JsonObject device = new JsonObject();
        device.addProperty("token", token);
        device.addProperty("platform", "ANDROID");
        jsonMessage.add("device", device);
        return jsonMessage;
    }

    /**
     * Yields {"user": {}}, a user wrapper with no fields at all.
     */
    public static JsonObject createEmptyUser() {
        JsonObject jsonMessage = new JsonObject();
        JsonObject user = new JsonObject();
        jsonMessage.add("user", user);
        return jsonMessage;
    }

    public static JsonObject createSimpleUser(String email, String password) {
        JsonObject jsonMessage = new JsonObject();
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        // A null password leaves the key out instead of sending a JSON null, so the same builder
        // also serves email-only requests.
        if (password != null) {
            user.addProperty("password", password);
        }
        jsonMessage.add("user", user);
        return jsonMessage;
    }

    /**
     * Sends the same value as both password and password_confirmation, so the confirmation always
     * matches.
     */
    public static JsonObject createLoginInUser(String email, String password) {
        JsonObject jsonMessage = new JsonObject();
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("password_confirmation", password);
        jsonMessage.add("user", user);
        return jsonMessage;
    }

    public static JsonObject createUserWithEmail(String email) {
        JsonObject jsonMessage = new JsonObject();
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        jsonMessage.add("user", user);
        return jsonMessage;
    }

    public static JsonObject createUserWithTrackingId(String trackingId, boolean usageTracking, boolean chatTracking) {
        JsonObject jsonMessage = new JsonObject();
        JsonObject user = new JsonObject();
        user.addProperty("tracking_id", trackingId);
        // Both flags are sent as the numbers 1 or 0 rather than JSON true or false.
        user.addProperty("usage_tracking", usageTracking ? 1 : 0);
        user.addProperty("chat_tracking", chatTracking ? 1 : 0);

        jsonMessage.add("user", user);
        return jsonMessage;
    }

    /**
     * Carries the reset token together with the new password, which is confirmed with itself as in
     * createLoginInUser.
     */
    public static JsonObject createResetPasswordUser(String resetToken, String password) {
        JsonObject jsonMessage = new JsonObject();
        JsonObject user = new JsonObject();
        user.addProperty("reset_password_token", resetToken);
        user.addProperty("password", password);
        user.addProperty("password_confirmation", password);
        jsonMessage.add("user", user);
        return jsonMessage;
    }

    /**
     * Converts a Gson tree to an org.json JSONObject by serializing it to text and parsing that
     * text again. On a JSONException the error is logged and null is returned, so callers have to
     * handle null.
     */
    public static JSONObject toJSONObject(JsonObject jsonObject) {
        String jsonString = new Gson().toJson(jsonObject);
        try {
            return new JSONObject(jsonString);
        } catch (JSONException e) {
            LogUtils.error(e);
            return null;
        }
    }

    /**
     * Produces two sibling top-level objects: "challenge" with the duration length and "user" with
     * the role's string value. Both arguments are dereferenced, so neither may be null.
     */
    public static JsonObject createChallenge(Duration duration, Role role) {
        JsonObject jsonMessage = new JsonObject();

        JsonObject challenge = new JsonObject();
        challenge.addProperty("duration", duration.getLength());
        jsonMessage.add("challenge", challenge);

        JsonObject user = new JsonObject();
        user.addProperty("user_role", role.getStringValue());
        jsonMessage.add("user", user);

        return jsonMessage;
    }

    /**
     * Unlike createChallenge, no user object is added, and start_date is formatted without a time
     * part.
     */
    public static JsonObject createChallengeUpdate(Duration duration, Date startDate) {
        JsonObject jsonMessage = new JsonObject();

        JsonObject challenge = new JsonObject();
        challenge.addProperty("duration", duration.getLength());
        challenge.addProperty("start_date", DateUtils.formatDateWithoutTimeForJSON(startDate));

        jsonMessage.add("challenge", challenge);

        return jsonMessage;
    }

    /**
     * Returns the bare alert fields with no wrapper. TextUtils.isEmpty is true for both null and
     * "", so either one leaves the emotion key out.
     */
    public static JsonObject createAlert(String alertKey, String emotionKey, int intensity) {
        JsonObject alert = new JsonObject();
        alert.addProperty("type", alertKey);
        alert.addProperty("intensity", intensity);
        if (!TextUtils.isEmpty(emotionKey))
            alert.addProperty("emotion", emotionKey);
        return alert;
    }

    public static JsonObject createReward(String rewardKey) {
        JsonObject reward = new JsonObject();
        reward.addProperty("reward_key", rewardKey);
        return reward;
    }

    /**
     * Fields with no value are left out instead of being sent as placeholders: id and author_id
     * only when greater than 0, created_at only when a date is set. A new message with id 0,
     * author 0 and no date therefore carries just content and recipient_id.
     */
    public static JsonObject createMessage(Message message) {
        JsonObject messageJson = new JsonObject();
        messageJson.addProperty("content", message.getContent());
        messageJson.addProperty("recipient_id", message.getRecipientId());
        if (message.getId() > 0)
            messageJson.addProperty("id", message.getId());
        if (message.getAuthorId() > 0)
            messageJson.addProperty("author_id", message.getAuthorId());
        if (message.getDate() != null)
            messageJson.addProperty("created_at", DateUtils.formatDateWithTimeForJSON(message.getDate()));
        return messageJson;
    }

    public static JsonObject createProfile(UserProfile profile) {
        JsonObject jsonMessage = new JsonObject();

        JsonObject profileObject = new JsonObject();

        // The smoking-habit fields are written as a group only when a first-cigarette value is
        // set; otherwise the profile carries just gender, language and nickname. The substitute
        // flag is sent as 1 or 0.
        if (profile.getFirstCigarette() != null) {
            profileObject.addProperty("cigarettes_smoked", profile.getCigarettesPerDay());
            profileObject.addProperty("daily_cost", profile.getDailyCost());
            profileObject.addProperty("first_daily_cigarette", profile.getFirstCigarette().getValue());
            profileObject.addProperty("substitute", profile.isNicotineSubstitute() ? 1 : 0);
            profileObject.addProperty("slipped_cigs", profile.getSlippedCigs());
        }

        // Gender and language are dereferenced unconditionally, so a profile without them fails
        // here with a NullPointerException.
        profileObject.addProperty("gender", profile.getGender().getGender());
        profileObject.addProperty("lang", profile.getLanguage().getLanguage());
        profileObject.addProperty("nickname", profile.getNickname());
        jsonMessage.add("profile", profileObject);
        return jsonMessage;
    }

    /**
     * Reuses the {"profile": ...} message from createProfile and adds a sibling "challenge" object
     * that holds only the date-only start date.
     */
    public static JsonObject createInitialProfile(UserProfile profile, Date startDate) {
        JsonObject jsonMessage = createProfile(profile);
        JsonObject challenge = new JsonObject();
        challenge.addProperty("start_date", DateUtils.formatDateWithoutTimeForJSON(startDate));
        jsonMessage.add("challenge", challenge);
        return jsonMessage;
    }

    /**
     * Each optional member falls back when it is absent or JSON null: both users, the challenge
     * and the other nickname become null, while next_benefit defaults to the string "1".
     */
    public static SmokeFreeData createContextFromJson(JsonObject jsonObject) {
        SmokeFreeData context = new SmokeFreeData();
        if (hasProperty(jsonObject, "current_user"))
            context.setCurrentUser(createUserFromJson(jsonObject.getAsJsonObject("current_user")));
        else
            context.setCurrentUser(null);

        if (hasProperty(jsonObject, "other_user"))
            context.setOtherUser(createUserFromJson(jsonObject.getAsJsonObject("other_user")));
        else
            context.setOtherUser(null);

        if (hasProperty(jsonObject, "challenge"))
            context.setChallenge(createChallengeFromJson(jsonObject.getAsJsonObject("challenge")));
        else
            context.setChallenge(null);

        if (hasProperty(jsonObject, "next_benefit"))
            context.setNextBenefit(jsonObject.getAsJsonPrimitive("next_benefit").getAsString());
        else
            context.setNextBenefit("1");

        if (hasProperty(jsonObject, "other_nickname"))
            context.setOtherNickname(jsonObject.getAsJsonPrimitive("other_nickname").getAsString());
        else
            context.setOtherNickname(null);

        return context;
    }

    /**
     * Only "id" is required and read directly, so a missing id makes get return null and the call
     * fail. The other fields are set only when they are present and not JSON null.
     */
    public static User createUserFromJson(JsonObject jsonObject) {
        User user = new User();
        user.setUserId(jsonObject.get("id").getAsLong());
        if (hasProperty(jsonObject, "email"))
            user.setEmail(jsonObject.get("email").getAsString());
        if (hasProperty(jsonObject, "authentication_token"))
            user.setToken(jsonObject.get("authentication_token").getAsString());
        if (hasProperty(jsonObject, "user_role"))
            user.setRole(Role.find(jsonObject.get("user_role").getAsString()));
        if (hasProperty(jsonObject, "tracking_id"))
            user.setTrackingId(jsonObject.get("tracking_id").getAsString());
        if (hasProperty(jsonObject, "usage_tracking"))
            user.setUsageTracking(jsonObject.get("usage_tracking").getAsBoolean());
        if (hasProperty(jsonObject, "chat_tracking"))
            user.setChatTracking(jsonObject.get("chat_tracking").getAsBoolean());
        return user;
    }

    /**
     * id, status and duration are required, while start_date is optional and parsed as a date
     * without time. Status and Duration values are resolved through their find lookups.
     */
    public static Challenge createChallengeFromJson(JsonObject jsonObject) {
        Challenge challenge = new Challenge();
        challenge.setId(jsonObject.get("id").getAsLong());
        if (hasProperty(jsonObject, "start_date"))
            challenge.setStartDate(DateUtils.parseJSONDateWithoutTime(jsonObject.get("start_date").getAsString()));
        challenge.setStatus(Status.find(jsonObject.get("status").getAsString()));
        challenge.setDuration(Duration.find(jsonObject.get("duration").getAsInt()));
        return challenge;
    }

    public static UserProfile createProfileFromJson(JsonObject jsonObject) throws JsonParsingException {
        // if a wrapping object is passed, retrieve "profile" from it
        if (jsonObject.has("profile")) {
            JsonElement profileElement = jsonObject.get("profile");
            // A "profile" key whose value is JSON null or not an object is rejected here, before
            // any field is read.
            if (profileElement != null && profileElement.isJsonObject()) {
                jsonObject = profileElement.getAsJsonObject();
            }
            else
                throw new JsonParsingException("JSON object is null");
        }

        // The presence of the nickname key decides whether the object counts as a profile; without
        // it, a JsonParsingException carrying the object's text is thrown.
        if (jsonObject != null && jsonObject.isJsonObject() && jsonObject.has("nickname")) {
            UserProfile profile = new UserProfile();
            // The smoking fields are read as a group keyed on cigarettes_smoked. If it is present
            // and not null, then daily_cost, first_daily_cigarette and substitute must also be
            // present, mirroring how createProfile writes them.
            if (jsonObject.has("cigarettes_smoked") && !jsonObject.get("cigarettes_smoked").isJsonNull()) {
                profile.setCigarettesPerDay(jsonObject.get("cigarettes_smoked").getAsInt());
                profile.setDailyCost(jsonObject.get("daily_cost").getAsInt());
                profile.setFirstCigarette(FirstCigarette.getFromString(jsonObject.get("first_daily_cigarette").getAsString()));
                profile.setNicotineSubstitute(jsonObject.get("substitute").getAsBoolean());
                // get returns null only when the key is missing entirely, and that case falls back
                // to 0 slipped cigarettes.
                if (jsonObject.get("slipped_cigs") != null) {
                    profile.setSlippedCigs(jsonObject.get("slipped_cigs").getAsInt());
                }
                else {
                    profile.setSlippedCigs(0);
                }
            }

            profile.setGender(Gender.getFromString(jsonObject.get("gender").getAsString()));
            profile.setLanguage(Language.find(jsonObject.get("lang").getAsString()));
            profile.setNickname(jsonObject.get("nickname").getAsString());
            return profile;
        }
        else {
            String cause = (jsonObject == null) ? "JSON object is null" : jsonObject.toString();
            throw new JsonParsingException(cause);
        }
    }

    /**
     * Every key is read with get, so id, user_id, created_at, alert_key, intensity and emotion
     * must all be present, though intensity and emotion may be JSON null. created_at must match
     * Joda's ISODateTimeFormat.dateTime, e.g. 2020-01-31T08:15:00.000+01:00.
     */
    public static SmokerAlert createAlertFromJson(JsonObject jsonObject) {
        long alertId = jsonObject.get("id").getAsLong();
        long userId = jsonObject.get("user_id").getAsLong();
        Date date = ISODateTimeFormat.dateTime().parseDateTime(jsonObject.get("created_at").getAsString()).toDate();
        String alertKey = jsonObject.get("alert_key").getAsString();
        JsonElement intensityValue = jsonObject.get("intensity");
        // -1 marks an alert whose intensity is JSON null.
        int intensity = -1;
        if (!intensityValue.isJsonNull()) {
            intensity = intensityValue.getAsInt();
        }
        JsonElement emotionValue = jsonObject.get("emotion");
        Emotion emotion = null;
        // Enum valueOf needs the exact constant name, so an emotion string that matches no
        // constant throws IllegalArgumentException.
        if (!emotionValue.isJsonNull()) {
            emotion = Emotion.valueOf(emotionValue.getAsString());
        }
        return new SmokerAlert(alertId, userId, date, alertKey, true, intensity, emotion);
    }

    /**
     * Elements are parsed in array order. A non-object element or a malformed alert makes the
     * whole call throw rather than being skipped.
     */
    public static List<SmokerAlert> createAlertListFromJson(JsonArray jsonArray) {
        List<SmokerAlert> alertList = new ArrayList<>(jsonArray.size());
        for (JsonElement jsonElement : jsonArray) {
            alertList.add(createAlertFromJson(jsonElement.getAsJsonObject()));
        }
        return alertList;
    }

    /**
     * Uses the same layout as createAlertFromJson without intensity and emotion, and the key field
     * here is event_key.
     */
    public static SmokerEvent createEventFromJson(JsonObject jsonObject) {
        long eventId = jsonObject.get("id").getAsLong();
        long userId = jsonObject.get("user_id").getAsLong();
        Date date = ISODateTimeFormat.dateTime().parseDateTime(jsonObject.get("created_at").getAsString()).toDate();
        String eventKey = jsonObject.get("event_key").getAsString();
        return new SmokerEvent(eventId, userId, date, eventKey, true);
    }

    public static List<SmokerEvent> createEventListFromJson(JsonArray jsonArray) {
        List<SmokerEvent> eventList = new ArrayList<>(jsonArray.size());
        for (JsonElement jsonElement : jsonArray) {
            eventList.add(createEventFromJson(jsonElement.getAsJsonObject()));
        }
        return eventList;
    }

    /**
     * Uses the same required id, user_id and created_at fields as the event parser, with
     * reward_key as the key field.
     */
    public static SmokerReward createRewardFromJson(JsonObject jsonObject) {
        long rewardId = jsonObject.get("id").getAsLong();
        long userId = jsonObject.get("user_id").getAsLong();
        Date date = ISODateTimeFormat.dateTime().parseDateTime(jsonObject.get("created_at").getAsString()).toDate();
        String rewardKey = jsonObject.get("reward_key").getAsString();
        return new SmokerReward(rewardId, userId, date, rewardKey, true);
    }

    public static List<SmokerReward> createRewardListFromJson(JsonArray jsonArray) {
        List<SmokerReward> rewardList = new ArrayList<>(jsonArray.size());
        for (JsonElement jsonElement : jsonArray) {
            rewardList.add(createRewardFromJson(jsonElement.getAsJsonObject()));
        }
        return rewardList;
    }

    /**
     * author_id may be JSON null, and it is then mapped to 0, which createMessage in turn treats
     * as having no author and omits. The status string goes through
     * Message.Status.getStatusFromString.
     */
    public static Message createMessageFromJson(JsonObject jsonObject) {
        long id = jsonObject.get("id").getAsLong();
        String content = jsonObject.get("content").getAsString();
        Date date = ISODateTimeFormat.dateTime().parseDateTime(jsonObject.get("created_at").getAsString()).toDate();
        long author = 0L;
        if (!jsonObject.get("author_id").isJsonNull()) {
            author = jsonObject.get("author_id").getAsLong();
        }
        long recipient = jsonObject.get("recipient_id").getAsLong();
        Message.Status status = Message.Status.getStatusFromString(jsonObject.get("status").getAsString());
        return new Message(id, content, date, author, recipient, status);
    }

    public static List<Message> createMessageListFromJson(JsonArray jsonArray) {
        List<Message> messageList = new ArrayList<>(jsonArray.size());
        for (JsonElement jsonElement : jsonArray) {
            messageList.add(createMessageFromJson(jsonElement.getAsJsonObject()));
        }
        return messageList;
    }

    /**
     * Each element must be convertible by getAsLong, and the result keeps the array's order.
     */
    public static List<Long> createIDsListFromJson(JsonArray jsonArray) {
        List<Long> IDsList = new ArrayList<>(jsonArray.size());
        for (JsonElement jsonElement : jsonArray) {
            IDsList.add(jsonElement.getAsLong());
        }
        return IDsList;
    }

    /**
     * All seven keys must be present. Message versions are kept separately per language, under
     * messages_fr, messages_de and messages_it.
     */
    public static MasterVersions createVersionsFromJson(JsonObject jsonObject) {
        MasterVersions versions = new MasterVersions();
        versions.setAlertMasterVersion(jsonObject.get("alerts").getAsInt());
        versions.setEventMasterVersion(jsonObject.get("events").getAsInt());
        versions.setKbMasterVersion(jsonObject.get("kb").getAsInt());
        versions.setMessageFrMasterVersion(jsonObject.get("messages_fr").getAsInt());
        versions.setMessageDeMasterVersion(jsonObject.get("messages_de").getAsInt());
        versions.setMessageItMasterVersion(jsonObject.get("messages_it").getAsInt());
        versions.setRewardMasterVersion(jsonObject.get("rewards").getAsInt());
        return versions;
    }

    /**
     * The JSON key names differ from the setters: nbSlips fills slip-ups and nbRewards fills
     * bonuses.
     */
    public static Stats createStatsFromJson(JsonObject jsonObject) {
        Stats stats = new Stats();
        stats.setNbOfMessages(jsonObject.get("nbMessages").getAsInt());
        stats.setNbOfCravings(jsonObject.get("nbCravings").getAsInt());
        stats.setNbOfSlipUps(jsonObject.get("nbSlips").getAsInt());
        stats.setNbOfBonuses(jsonObject.get("nbRewards").getAsInt());
        return stats;
    }

    /**
     * An absent key and a key holding JSON null both count as missing; for example, {"email":
     * null} gives false for "email".
     */
    public static boolean hasProperty(JsonObject jsonObject, String propertyName) {
        if (!jsonObject.has(propertyName))
            return false;
        return !jsonObject.get(propertyName).isJsonNull();
    }

    public static Map<String, String> getProperties(String json) {
        // Parsing fails unless the text is a JSON object, and each member's value must be readable
        // through getAsString.
        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            result.put(entry.getKey(), entry.getValue().getAsString());
        }
        return result;
    }

    public static boolean isEmpty(JsonObject obj) {
        // A null object also counts as empty; otherwise the object is empty when Gson prints it as
        // {}.
        return obj == null || "{}".equals(obj.toString());
    }

    /**
     * Renders each member as "name: value", one per line, with no trailing newline; for example,
     * {"a":"1","b":"2"} gives "a: 1\nb: 2". getProperties returns a HashMap, so the line order
     * need not follow the input.
     */
    public static String extractStringFromDataMembers(String json) {
        Map<String, String> members = getProperties(json);
        boolean mustAddNewLine = false;
        StringBuilder builder = new StringBuilder();
        for (String name : members.keySet()) {
            // The flag puts a newline before every member except the first.
            if (mustAddNewLine) {
                builder.append("\n");
            }
            else {
                mustAddNewLine = true;
            }
            builder.append(name).append(": ").append(members.get(name));
        }
        return builder.toString();
    }
}
