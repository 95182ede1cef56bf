/*
 * Part of the stand-in for the app's REST backend (the real server can't be had): the HTTP handler.
 * Serves the app's REST calls under /v2, each computed from the store, with the status codes and
 * flat {"key": "text"} error bodies the app's callers check.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes each request by method and path to the store; one request at a time holds the store's lock.
 */
final class Api implements HttpHandler {

    private static final List<String> ROLES = Arrays.asList("S", "B", "SB");
    private static final List<String> ALERT_TYPES = Arrays.asList("RED", "CRAVING", "SLIP", "EMOTION");
    /** The app's Emotion constants; an alert's emotion is read back with Emotion.valueOf. */
    private static final List<String> EMOTIONS = Arrays.asList(
            "IRRITABLE", "NEUTRAL", "HAPPY", "ANXIOUS", "DEPRESSED", "HUNGRY", "TIRED");

    /** A call that fails with a status code and a flat error body. */
    private static final class Failure extends Exception {
        final int status;
        final JsonObject body;

        Failure(int status, String key, String text) {
            super(text);
            this.status = status;
            this.body = Json.error(key, text);
        }
    }

    /** What is sent back. */
    private static final class Answer {
        final int status;
        final String type;
        final byte[] body;

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private final Store store;
    private final Gson gson = new Gson();

    Api(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String path = exchange.getRequestURI().getPath().substring("/v2".length());
            String[] parts = path.replaceAll("^/+|/+$", "").split("/");
            String token = query(exchange.getRequestURI().getRawQuery()).get("user_token");
            JsonObject body = body(exchange.getRequestBody());
            synchronized (store) {
                answer = route(exchange.getRequestMethod(), parts, token, body);
            }
        } catch (Failure failure) {
            answer = json(failure.status, failure.body);
        } catch (IOException | RuntimeException e) {
            answer = json(500, Json.error("error", e.toString()));
        }
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        exchange.sendResponseHeaders(answer.status, answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Answer route(String method, String[] p, String token, JsonObject body) throws Failure, IOException {
        boolean get = "GET".equals(method);
        boolean post = "POST".equals(method);
        boolean put = "PUT".equals(method);

        // Anonymous calls.
        if (get && is(p, "versions")) {
            return ok(store.masters.versions());
        }
        if (get && is(p, "masters", "*")) {
            byte[] csv = store.masters.content(p[1]);
            if (csv == null) {
                throw new Failure(404, "error", "No master " + p[1]);
            }
            return new Answer(200, "text/csv; charset=utf-8", csv);
        }
        if (get && is(p, "video", "*")) {
            return ok(video(p[1]));
        }
        if (get && is(p, "invites", "*")) {
            return ok(Json.invitationContext(store, invitation(p[1])));
        }
        if (post && is(p, "users", "sign_in")) {
            return ok(signIn(object(body, "user")));
        }
        if (post && is(p, "users")) {
            return ok(Json.context(store, store.createUser()));
        }
        if ("PATCH".equals(method) && is(p, "users")) {
            return ok(setLogin(store.usersByToken.get(token), object(body, "user")));
        }
        if (post && is(p, "users", "password")) {
            Store.User user = store.userByEmail(string(object(body, "user"), "email"));
            if (user == null) {
                throw new Failure(404, "email", "not found");
            }
            user.resetCode = store.randomCode();
            return ok(new JsonObject());
        }
        if (put && is(p, "users", "password")) {
            resetPassword(object(body, "user"));
            // The real server answered a successful reset with 406, which the app takes as success.
            return json(406, new JsonObject());
        }

        // Authenticated calls.
        Store.User me = token == null ? null : store.usersByToken.get(token);
        if (me == null) {
            throw new Failure(401, "error", "You need to sign in or sign up before continuing.");
        }
        store.makeDueEvents(me.challenge);
        Store.User partner = store.partner(me);

        if (put && is(p, "users", "*")) {
            if (user(p[1]) != me) {
                throw new Failure(403, "error", "You can only change your own account");
            }
            return ok(updateUser(me, object(body, "user")));
        }
        if (get && is(p, "users", "*", "mood")) {
            return ok(Json.mood(store, user(p[1])));
        }
        if (get && is(p, "users", "*", "stats")) {
            return ok(stats(user(p[1])));
        }
        if (post && is(p, "challenges")) {
            Store.Challenge challenge = store.createChallenge(me,
                    duration(object(body, "challenge")), role(object(body, "user")));
            JsonObject answer = Json.context(store, me);
            answer.addProperty("invitation_token", challenge.invitationToken);
            return ok(answer);
        }
        if (get && is(p, "challenges")) {
            return ok(Json.context(store, me));
        }
        if (put && is(p, "challenges")) {
            updateChallenge(me, partner, object(body, "challenge"));
            return ok(new JsonObject());
        }
        if ("DELETE".equals(method) && is(p, "challenges", "*")) {
            Store.Challenge challenge = store.challenges.get(number(p[1]));
            if (challenge == null || !challenge.members.contains(me)) {
                throw new Failure(404, "error", "Challenge not found");
            }
            store.cancel(challenge);
            store.push(partner, "challenge_cancelled", Store.nickname(me) + " has ended the challenge");
            return ok(new JsonObject());
        }
        if (post && is(p, "challenges", "register_current_user")) {
            Store.Challenge challenge = invitation(string(body, "invitation_token"));
            if (challenge.members.contains(me)) {
                throw new Failure(422, "invitation_token", "is your own challenge's code");
            }
            store.join(me, challenge);
            return ok(Json.context(store, me));
        }
        if (get && is(p, "invites")) {
            JsonObject answer = new JsonObject();
            if (me.challenge != null) {
                answer.addProperty("invitation_token", me.challenge.invitationToken);
            }
            return ok(answer);
        }
        if (post && is(p, "profiles")) {
            me.profile = profile(new JsonObject(), object(body, "profile"));
            openChallenge(me, body.has("challenge") ? object(body, "challenge") : new JsonObject());
            store.push(partner, "profile_completed", Store.nickname(me) + " has completed the profile");
            return ok(Json.context(store, me));
        }
        if (put && is(p, "profiles")) {
            me.profile = profile(me.profile == null ? new JsonObject() : me.profile, object(body, "profile"));
            return ok(new JsonObject());
        }
        if (get && is(p, "profiles", "*")) {
            JsonObject answer = new JsonObject();
            answer.add("profile", user(p[1]).profile);
            return ok(answer);
        }
        if (post && is(p, "user_pictures")) {
            me.picture = required(string(body, "picture"), "picture");
            me.pictureVersion = me.pictureVersion == null ? 1 : me.pictureVersion + 1;
            store.push(partner, "picture_changed", Store.nickname(me) + " has a new picture");
            return ok(new JsonObject());
        }
        if (get && is(p, "user_pictures", "*", "version")) {
            JsonObject answer = new JsonObject();
            Integer version = user(p[1]).pictureVersion;
            answer.add("version", version == null ? null : new JsonPrimitive(version));
            return ok(answer);
        }
        if (get && is(p, "user_pictures", "*")) {
            Store.User user = user(p[1]);
            if (user.picture == null) {
                throw new Failure(404, "error", "No picture");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("photo", user.picture);
            return ok(answer);
        }
        if (post && is(p, "messages")) {
            return ok(postMessage(me, partner, body));
        }
        if (get && (is(p, "messages") || is(p, "messages", "since", "*"))) {
            double since = p.length == 3 ? since(p[2]) : -1;
            JsonArray answer = new JsonArray();
            for (Store.Message message : store.messages) {
                if (inChallenge(me, message.challengeId) && message.createdAt > since) {
                    answer.add(Json.message(store, message));
                }
            }
            return ok(answer);
        }
        if (post && is(p, "messages", "read")) {
            long until = required(body.get("until"), "until").getAsLong();
            boolean changed = false;
            for (Store.Message message : store.messages) {
                if (inChallenge(me, message.challengeId) && message.authorId != me.id
                        && message.createdAt <= until && !message.read) {
                    message.read = true;
                    changed = true;
                }
            }
            if (changed) {
                store.push(partner, "read_receipt", "");
            }
            return ok(new JsonObject());
        }
        if (post && is(p, "messages", "status")) {
            JsonArray answer = new JsonArray();
            for (JsonElement id : required(body.get("ids"), "ids").getAsJsonArray()) {
                for (Store.Message message : store.messages) {
                    if (message.id == id.getAsLong() && message.read) {
                        answer.add(new JsonPrimitive(message.id));
                    }
                }
            }
            return ok(answer);
        }
        if (post && is(p, "alerts")) {
            return ok(postAlert(me, partner, body));
        }
        if (get && is(p, "alerts", "since", "*")) {
            JsonArray answer = new JsonArray();
            for (Store.Entry alert : since(me, store.alerts, since(p[2]))) {
                answer.add(Json.alert(store, alert));
            }
            return ok(answer);
        }
        if (get && is(p, "events", "since", "*")) {
            JsonArray answer = new JsonArray();
            for (Store.Entry event : since(me, store.events, since(p[2]))) {
                answer.add(Json.event(store, event));
            }
            return ok(answer);
        }
        if (post && is(p, "rewards")) {
            if (partner == null) {
                throw new Failure(422, "error", "There is nobody to send a reward to yet");
            }
            Store.Entry reward = entry(me);
            reward.userId = partner.id;
            reward.key = required(string(body, "reward_key"), "reward_key");
            store.rewards.add(reward);
            store.push(partner, "new_reward", Store.nickname(me) + " has sent you a reward");
            return ok(Json.reward(store, reward));
        }
        if (get && is(p, "rewards", "since", "*")) {
            JsonArray answer = new JsonArray();
            for (Store.Entry reward : since(me, store.rewards, since(p[2]))) {
                answer.add(Json.reward(store, reward));
            }
            return ok(answer);
        }
        if (post && is(p, "devices")) {
            store.devices.put(required(string(object(body, "device"), "token"), "token"), me.id);
            return ok(new JsonObject());
        }
        throw new Failure(404, "error", "No such call: " + method + " /v2/" + String.join("/", p));
    }

    // ----- users

    private JsonObject signIn(JsonObject fields) throws Failure {
        Store.User user = store.userByEmail(string(fields, "email"));
        if (user == null || user.password == null || !user.password.equals(string(fields, "password"))) {
            throw new Failure(401, "error", "Invalid email or password.");
        }
        return Json.context(store, user);
    }

    /** Gives email and password to the account of user_token when one is sent, else to a new one. */
    private JsonObject setLogin(Store.User user, JsonObject fields) throws Failure {
        String email = checkEmail(user, string(fields, "email"));
        String password = string(fields, "password");
        if (password == null || password.isEmpty() || !password.equals(string(fields, "password_confirmation"))) {
            throw new Failure(422, "password_confirmation", "doesn't match Password");
        }
        if (user == null) {
            user = store.createUser();
        }
        user.email = email;
        user.password = password;
        return Json.context(store, user);
    }

    private void resetPassword(JsonObject fields) throws Failure {
        String code = string(fields, "reset_password_token");
        Store.User user = null;
        for (Store.User candidate : store.users.values()) {
            if (candidate.resetCode != null && candidate.resetCode.equals(code)) {
                user = candidate;
            }
        }
        if (user == null) {
            throw new Failure(422, "reset_password_token", "is invalid");
        }
        String password = string(fields, "password");
        if (password == null || password.isEmpty() || !password.equals(string(fields, "password_confirmation"))) {
            throw new Failure(422, "password_confirmation", "doesn't match Password");
        }
        user.password = password;
        user.resetCode = null;
    }

    /** Email, or research tracking id with its two consents (sent as 1/0). */
    private JsonObject updateUser(Store.User me, JsonObject fields) throws Failure {
        if (fields.has("email")) {
            me.email = checkEmail(me, string(fields, "email"));
        }
        if (fields.has("tracking_id")) {
            me.trackingId = string(fields, "tracking_id");
        }
        if (fields.has("usage_tracking")) {
            me.usageTracking = flag(fields.get("usage_tracking"));
        }
        if (fields.has("chat_tracking")) {
            me.chatTracking = flag(fields.get("chat_tracking"));
        }
        return new JsonObject();
    }

    private String checkEmail(Store.User user, String email) throws Failure {
        if (email == null || !email.contains("@")) {
            throw new Failure(422, "email", "is invalid");
        }
        Store.User owner = store.userByEmail(email);
        if (owner != null && owner != user) {
            throw new Failure(422, "email", "has already been taken");
        }
        return email;
    }

    private Store.User user(String id) throws Failure {
        Store.User user = store.users.get(number(id));
        if (user == null) {
            throw new Failure(404, "error", "User not found");
        }
        return user;
    }

    /** What the user did in the current challenge (messages written, cravings, slips, rewards received). */
    private JsonObject stats(Store.User user) {
        int messages = 0;
        int cravings = 0;
        int slips = 0;
        int rewards = 0;
        for (Store.Message message : store.messages) {
            messages += inChallenge(user, message.challengeId) && message.authorId == user.id ? 1 : 0;
        }
        for (Store.Entry alert : store.alerts) {
            if (inChallenge(user, alert.challengeId) && alert.userId == user.id) {
                cravings += "CRAVING".equals(alert.type) ? 1 : 0;
                slips += "SLIP".equals(alert.type) ? 1 : 0;
            }
        }
        for (Store.Entry reward : store.rewards) {
            rewards += inChallenge(user, reward.challengeId) && reward.userId == user.id ? 1 : 0;
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("nbMessages", messages);
        stats.addProperty("nbCravings", cravings);
        stats.addProperty("nbSlips", slips);
        stats.addProperty("nbRewards", rewards);
        return stats;
    }

    // ----- challenges and profiles

    private Store.Challenge invitation(String token) throws Failure {
        Store.Challenge challenge = token == null ? null : store.openInvitation(token);
        if (challenge == null) {
            throw new Failure(404, "error", "Invitation not found");
        }
        return challenge;
    }

    private int duration(JsonObject challenge) throws Failure {
        JsonElement duration = challenge.get("duration");
        if (duration == null || !duration.isJsonPrimitive() || !Arrays.asList(10, 20, 30).contains(duration.getAsInt())) {
            throw new Failure(422, "duration", "must be 10, 20 or 30");
        }
        return duration.getAsInt();
    }

    private String role(JsonObject user) throws Failure {
        String role = string(user, "user_role");
        if (role == null || !ROLES.contains(role.toUpperCase())) {
            throw new Failure(422, "user_role", "must be S, B or SB");
        }
        return role.toUpperCase();
    }

    private LocalDate date(String text) throws Failure {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException | NullPointerException e) {
            throw new Failure(422, "start_date", "must be yyyy-MM-dd");
        }
    }

    /** New duration and start date; the partner is told when the start date moved. */
    private void updateChallenge(Store.User me, Store.User partner, JsonObject fields) throws Failure {
        Store.Challenge challenge = me.challenge;
        if (challenge == null) {
            throw new Failure(404, "error", "No challenge");
        }
        if (fields.has("duration")) {
            challenge.duration = duration(fields);
        }
        if (fields.has("start_date")) {
            LocalDate start = date(string(fields, "start_date"));
            if (!start.equals(challenge.startDate)) {
                challenge.startDate = start;
                store.push(partner, "changed_start_date", Store.nickname(me) + " has a new quit date: " + start);
            }
        }
    }

    /**
     * A smoker's profile opens the challenge, starting on the quit date sent (today without one),
     * and makes the events already due.
     */
    private void openChallenge(Store.User me, JsonObject fields) throws Failure, IOException {
        Store.Challenge challenge = me.challenge;
        if (challenge == null || challenge.opened || !Store.isSmoker(me)) {
            return;
        }
        challenge.startDate = fields.has("start_date") ? date(string(fields, "start_date")) : store.today();
        challenge.opened = true;
        store.makeDueEvents(challenge);
    }

    /**
     * The profile {@code sent} laid over {@code old}: nickname, gender (H/F) and lang (de/fr/it) are
     * needed; substitute is kept as a JSON boolean; a smoker's slipped_cigs starts at 0.
     */
    private JsonObject profile(JsonObject old, JsonObject sent) throws Failure {
        JsonObject profile = gson.fromJson(old.toString(), JsonObject.class);
        for (Map.Entry<String, JsonElement> field : sent.entrySet()) {
            profile.add(field.getKey(), field.getValue());
        }
        if (string(profile, "nickname") == null || !Arrays.asList("H", "F").contains(string(profile, "gender"))
                || !Arrays.asList("de", "fr", "it").contains(string(profile, "lang"))) {
            throw new Failure(422, "profile", "needs nickname, gender (H or F) and lang (de, fr or it)");
        }
        if (profile.has("cigarettes_smoked") && !profile.get("cigarettes_smoked").isJsonNull()) {
            if (!profile.has("daily_cost") || !profile.has("first_daily_cigarette") || !profile.has("substitute")) {
                throw new Failure(422, "profile", "needs daily_cost, first_daily_cigarette and substitute");
            }
            profile.addProperty("substitute", flag(profile.get("substitute")));
            if (!profile.has("slipped_cigs") || profile.get("slipped_cigs").isJsonNull()) {
                profile.addProperty("slipped_cigs", 0);
            }
        }
        return profile;
    }

    // ----- chat timeline

    private JsonObject postMessage(Store.User me, Store.User partner, JsonObject body) throws Failure {
        Store.Message message = new Store.Message();
        message.challengeId = challengeOf(me).id;
        message.id = store.nextId();
        message.authorId = me.id;
        JsonElement recipient = body.get("recipient_id");
        message.recipientId = partner != null ? partner.id : recipient != null ? recipient.getAsLong() : 0;
        message.content = required(string(body, "content"), "content");
        message.createdAt = store.now();
        store.messages.add(message);
        store.push(partner, "new_message", Store.nickname(me) + ": " + message.content);
        return Json.message(store, message);
    }

    /**
     * An alert of the smoker (also a mood for EMOTION), under its alerts master key; a SLIP adds
     * its intensity (the cigarettes) to the sender's profile slipped_cigs.
     */
    private JsonObject postAlert(Store.User me, Store.User partner, JsonObject body) throws Failure, IOException {
        String type = string(body, "type");
        String emotion = string(body, "emotion");
        if (!ALERT_TYPES.contains(type)) {
            throw new Failure(422, "type", "must be RED, CRAVING, SLIP or EMOTION");
        }
        if ("EMOTION".equals(type) ? !EMOTIONS.contains(emotion) : emotion != null) {
            throw new Failure(422, "emotion", "must be one of " + EMOTIONS + " for EMOTION only");
        }
        Store.Entry alert = entry(me);
        alert.userId = me.id;
        alert.type = type;
        alert.emotion = emotion;
        alert.intensity = required(body.get("intensity"), "intensity").getAsInt();
        alert.key = store.alertKey(type, emotion);
        store.alerts.add(alert);
        if (emotion != null) {
            me.moodEmotion = emotion;
            me.moodIntensity = alert.intensity;
            me.moodAt = alert.createdAt;
        }
        if ("SLIP".equals(type) && Store.isSmoker(me)) {
            me.profile.addProperty("slipped_cigs", me.profile.get("slipped_cigs").getAsInt() + alert.intensity);
        }
        store.push(partner, "new_alert", Store.nickname(me) + " needs your support");
        return Json.alert(store, alert);
    }

    /** A new alert or reward in the user's challenge, stamped now. */
    private Store.Entry entry(Store.User me) throws Failure {
        Store.Entry entry = new Store.Entry();
        entry.challengeId = challengeOf(me).id;
        entry.id = store.nextId();
        entry.createdAt = store.now();
        return entry;
    }

    private static Store.Challenge challengeOf(Store.User me) throws Failure {
        if (me.challenge == null) {
            throw new Failure(422, "error", "You are in no challenge");
        }
        return me.challenge;
    }

    private static boolean inChallenge(Store.User user, long challengeId) {
        return user.challenge != null && user.challenge.id == challengeId;
    }

    private static List<Store.Entry> since(Store.User me, List<Store.Entry> entries, double since) {
        List<Store.Entry> newer = new ArrayList<>();
        for (Store.Entry entry : entries) {
            if (inChallenge(me, entry.challengeId) && entry.createdAt > since) {
                newer.add(entry);
            }
        }
        return newer;
    }

    /** A "since" path segment: epoch ms, with '.' before the decimals. */
    private static double since(String text) throws Failure {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new Failure(400, "error", "Not a time: " + text);
        }
    }

    // ----- videos

    /** The url of videos.csv (lang,url) in the data folder for the language, else null. */
    private JsonObject video(String lang) throws IOException {
        JsonObject answer = new JsonObject();
        answer.add("url", null);
        for (List<String> row : store.masters.rows("videos")) {
            if (row.size() > 1 && row.get(0).trim().equals(lang) && !row.get(1).trim().isEmpty()) {
                answer.addProperty("url", row.get(1).trim());
            }
        }
        return answer;
    }

    // ----- plumbing

    private static boolean is(String[] parts, String... pattern) {
        if (parts.length != pattern.length) {
            return false;
        }
        for (int i = 0; i < parts.length; i++) {
            if (!pattern[i].equals("*") && !pattern[i].equals(parts[i])) {
                return false;
            }
        }
        return true;
    }

    private static long number(String text) throws Failure {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new Failure(404, "error", "Not found: " + text);
        }
    }

    private static JsonObject object(JsonObject body, String key) throws Failure {
        JsonElement value = body.get(key);
        if (value == null || !value.isJsonObject()) {
            throw new Failure(422, key, "is missing");
        }
        return value.getAsJsonObject();
    }

    private static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static <T> T required(T value, String key) throws Failure {
        if (value == null || value instanceof String && ((String) value).trim().isEmpty()) {
            throw new Failure(422, key, "is missing");
        }
        return value;
    }

    /** A flag the app sends as 1/0 (or a boolean), kept as a boolean. */
    private static boolean flag(JsonElement value) {
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        return primitive.isNumber() ? primitive.getAsInt() != 0 : "1".equals(primitive.getAsString())
                || "true".equalsIgnoreCase(primitive.getAsString());
    }

    private JsonObject body(InputStream in) throws IOException, Failure {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            return gson.fromJson(text, JsonObject.class);
        } catch (RuntimeException e) {
            throw new Failure(400, "error", "The body is no JSON object");
        }
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                            URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static Answer ok(JsonElement body) {
        return json(200, body);
    }

    /** JsonElement.toString() writes JSON nulls ({"version":null}), which Gson.toJson would drop. */
    private static Answer json(int status, JsonElement body) {
        return new Answer(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }
}
