/*
 * Part of the stand-in for the app's REST backend (the real server can't be had): the state. Keeps
 * users, challenges with their invitations, profiles, pictures, moods, messages with their read
 * state, alerts, events, rewards, device tokens and the push messages the server would have sent,
 * all in memory, and holds the rules that move a challenge on and make its events.
 */
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The in-memory state of the replacement server. Not thread-safe: callers hold the store's lock.
 */
final class Store {

    static final long HOUR = 3600_000L;
    static final long DAY = 24 * HOUR;

    /**
     * Hours after the start of the quit day from which health benefit n (index n - 1) is the one the
     * app's counters show (CounterComputer.getNextHealthBenefit: before the start 1, quit day 2 and
     * from 8 hours 3, then days 1, 2, 3, 7, 10, 14 and 270). Benefit 1 (index 0, unused) is due as soon
     * as the challenge opens.
     */
    private static final long[] BENEFIT_HOURS = {0, 0, 8, 24, 48, 72, 168, 240, 336, 6480};

    private static final Pattern NUMBER = Pattern.compile("\\d+");
    private static final String TOKEN_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    /** Invitation and reset codes are typed by people: capitals and digits that cannot be mixed up. */
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    /** A person using the app. */
    static final class User {
        long id;
        String token;
        String email;
        String password;
        /** "S", "B" or "SB"; null until the user creates or joins a challenge. */
        String role;
        String trackingId;
        Boolean usageTracking;
        Boolean chatTracking;
        Challenge challenge;
        /** The profile as the app sent it, flags turned into booleans; null until it is created. */
        JsonObject profile;
        String picture;
        Integer pictureVersion;
        String moodEmotion;
        int moodIntensity;
        long moodAt;
        String resetCode;
        final List<Map<String, String>> pushes = new ArrayList<>();
    }

    /** A challenge between two users; the creator is the first member. */
    static final class Challenge {
        long id;
        int duration;
        LocalDate startDate;
        /** Set when a smoker's profile is created: from then on the challenge is OPEN or CLOSED. */
        boolean opened;
        boolean cancelled;
        String invitationToken;
        final List<User> members = new ArrayList<>();
        /** "userId key" of each event made, so each milestone is made once per user. */
        final Set<String> madeEvents = new HashSet<>();
    }

    /** An alert, event or reward: an item of the chat timeline about one user. */
    static final class Entry {
        long id;
        long challengeId;
        /** Alerts and events: the user concerned; rewards: the recipient. */
        long userId;
        long createdAt;
        String key;
        /** Alerts only: type sent (RED, CRAVING, SLIP, EMOTION), intensity, emotion or null. */
        String type;
        int intensity;
        String emotion;
    }

    /** A chat message. */
    static final class Message {
        long id;
        long challengeId;
        long authorId;
        long recipientId;
        String content;
        long createdAt;
        boolean read;
    }

    final Masters masters;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    final Map<String, Challenge> challengesByInvitation = new HashMap<>();
    final Map<Long, Challenge> challenges = new HashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Entry> alerts = new ArrayList<>();
    final List<Entry> events = new ArrayList<>();
    final List<Entry> rewards = new ArrayList<>();
    /** Device (push) token → user id. */
    final Map<String, Long> devices = new HashMap<>();
    final ZoneId zone = ZoneId.systemDefault();

    private final SecureRandom random = new SecureRandom();
    private long lastId;
    private long lastTime;

    Store(Masters masters) {
        this.masters = masters;
    }

    /** A fresh id, unique over all kinds of records. */
    long nextId() {
        return ++lastId;
    }

    /**
     * The current time in ms, always later than the last one handed out, so that "since the newest
     * item I have" never misses an item made in the same millisecond.
     */
    long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    LocalDate today() {
        return LocalDate.now(zone);
    }

    User createUser() {
        User user = new User();
        user.id = nextId();
        user.token = randomString(TOKEN_CHARS, 24);
        users.put(user.id, user);
        usersByToken.put(user.token, user);
        return user;
    }

    User userByEmail(String email) {
        for (User user : users.values()) {
            if (user.email != null && user.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    Challenge createChallenge(User creator, int duration, String role) {
        leaveChallenge(creator);
        Challenge challenge = new Challenge();
        challenge.id = nextId();
        challenge.duration = duration;
        do {
            challenge.invitationToken = randomString(CODE_CHARS, 6);
        } while (challengesByInvitation.containsKey(challenge.invitationToken));
        challengesByInvitation.put(challenge.invitationToken, challenge);
        challenges.put(challenge.id, challenge);
        challenge.members.add(creator);
        creator.challenge = challenge;
        creator.role = role;
        return challenge;
    }

    /**
     * The challenge an invitation code lets a second user join, or null. The app shows the code
     * letter-spaced and sends it as typed, so spaces and case do not count.
     */
    Challenge openInvitation(String token) {
        Challenge challenge = challengesByInvitation.get(token.replaceAll("\\s", "").toUpperCase());
        return challenge == null || challenge.cancelled || challenge.members.size() != 1 ? null : challenge;
    }

    /** Makes {@code user} the second member; the role is the inviter's opposite (B ↔ S, SB stays SB). */
    void join(User user, Challenge challenge) {
        leaveChallenge(user);
        String inviterRole = challenge.members.get(0).role;
        user.role = "B".equals(inviterRole) ? "S" : "S".equals(inviterRole) ? "B" : "SB";
        challenge.members.add(user);
        user.challenge = challenge;
    }

    private void leaveChallenge(User user) {
        if (user.challenge != null) {
            user.challenge.members.remove(user);
            user.challenge = null;
        }
    }

    /** Cancels the challenge: both members are left without challenge and role. */
    void cancel(Challenge challenge) {
        challenge.cancelled = true;
        for (User member : challenge.members) {
            member.challenge = null;
            member.role = null;
        }
    }

    /** The other member of the user's challenge, or null. */
    User partner(User user) {
        if (user.challenge != null) {
            for (User member : user.challenge.members) {
                if (member != user) {
                    return member;
                }
            }
        }
        return null;
    }

    static boolean isSmoker(User user) {
        return user.role != null && user.role.contains("S") && user.profile != null
                && user.profile.has("cigarettes_smoked") && !user.profile.get("cigarettes_smoked").isJsonNull();
    }

    /**
     * PENDING_SECOND_USER while alone, PENDING_SMOKER_PROFILE with two members until a smoker's profile
     * opens it, then OPEN until start date + duration days, CLOSED after; CANCELLED once deleted.
     */
    String status(Challenge challenge) {
        if (challenge.cancelled) {
            return "CANCELLED";
        }
        if (challenge.opened) {
            return System.currentTimeMillis() >= startMillis(challenge) + challenge.duration * DAY ? "CLOSED" : "OPEN";
        }
        return challenge.members.size() < 2 ? "PENDING_SECOND_USER" : "PENDING_SMOKER_PROFILE";
    }

    long startMillis(Challenge challenge) {
        return challenge.startDate.atStartOfDay(zone).toInstant().toEpochMilli();
    }

    /** The health benefit (1..10) the app's counters show now for an opened challenge. */
    int currentBenefit(Challenge challenge) {
        int benefit = 1;
        if (challenge.opened) {
            long hours = Math.floorDiv(System.currentTimeMillis() - startMillis(challenge), HOUR);
            for (int i = 1; i < BENEFIT_HOURS.length; i++) {
                if (hours >= BENEFIT_HOURS[i]) {
                    benefit = i + 1;
                }
            }
        }
        return benefit;
    }

    /**
     * Makes the events of an opened challenge whose time has come, for each smoker member, from the
     * keys of the events master (split at "_"): "START" is due on the start date, "NRT" / "NONRT" on
     * the start date when the smoker's profile says with / without nicotine substitute, "JOURS" with
     * a number n is due n days after the start date, "BENEFIT" with a number n (1..10) when the
     * counters reach health benefit n (see {@link #BENEFIT_HOURS}); other keys are not made. Nothing
     * is due after the challenge's last day. Each event is made once per user, in the order of due
     * times, stamped with the time it is made, and both members get a new_event push.
     */
    void makeDueEvents(Challenge challenge) throws IOException {
        if (challenge == null || !challenge.opened || challenge.cancelled) {
            return;
        }
        long start = startMillis(challenge);
        long limit = Math.min(System.currentTimeMillis(), start + challenge.duration * DAY);
        List<Due> due = new ArrayList<>();
        List<String> keys = masters.keys("events");
        for (User member : challenge.members) {
            if (!isSmoker(member)) {
                continue;
            }
            for (String key : keys) {
                Long time = dueTime(key, start, member);
                if (time != null && time <= limit && !challenge.madeEvents.contains(member.id + " " + key)) {
                    due.add(new Due(member, key, time));
                }
            }
        }
        Collections.sort(due, new Comparator<Due>() {
            @Override
            public int compare(Due a, Due b) {
                return Long.compare(a.time, b.time);
            }
        });
        for (Due made : due) {
            if (!challenge.madeEvents.add(made.member.id + " " + made.key)) {
                continue;
            }
            Entry event = new Entry();
            event.id = nextId();
            event.challengeId = challenge.id;
            event.userId = made.member.id;
            event.key = made.key;
            event.createdAt = now();
            events.add(event);
        }
        if (!due.isEmpty()) {
            for (User member : challenge.members) {
                push(member, "new_event", "New milestone in your challenge");
            }
        }
    }

    /** An event whose time has come: for whom, its master key, its due time. */
    private static final class Due {
        final User member;
        final String key;
        final long time;

        Due(User member, String key, long time) {
            this.member = member;
            this.key = key;
            this.time = time;
        }
    }

    /** When the event with this master key is due for the smoker, or null when no rule makes it. */
    private static Long dueTime(String key, long start, User smoker) {
        List<String> parts = Arrays.asList(key.toUpperCase().split("_"));
        boolean substitute = smoker.profile.get("substitute").getAsBoolean();
        if (parts.contains("START") || parts.contains(substitute ? "NRT" : "NONRT")) {
            return start;
        }
        Matcher number = NUMBER.matcher(key);
        if (!number.find()) {
            return null;
        }
        int n = Integer.parseInt(number.group());
        if (parts.contains("JOURS")) {
            return start + n * DAY;
        }
        if (parts.contains("BENEFIT") && n >= 1 && n <= BENEFIT_HOURS.length) {
            return n == 1 ? Long.MIN_VALUE : start + BENEFIT_HOURS[n - 1] * HOUR;
        }
        return null;
    }

    /**
     * The key of the alerts master for an alert of this type (and emotion): the first key having the
     * type and the emotion among its "_"-separated parts, else the first having the type, else the
     * type and emotion joined with "_".
     */
    String alertKey(String type, String emotion) throws IOException {
        String byType = null;
        for (String key : masters.keys("alerts")) {
            List<String> parts = Arrays.asList(key.toUpperCase().split("_"));
            if (parts.contains(type)) {
                if (emotion == null || parts.contains(emotion)) {
                    return key;
                }
                if (byType == null) {
                    byType = key;
                }
            }
        }
        if (byType != null) {
            return byType;
        }
        return emotion == null ? type : type + "_" + emotion;
    }

    /** The nickname of the user's profile, or a neutral word. */
    static String nickname(User user) {
        return user.profile != null ? user.profile.get("nickname").getAsString() : "Your partner";
    }

    /**
     * Keeps the push message the real server would have sent to the user's devices: the FCM data map
     * with "message" (text of the notification) and "payload" (JSON text with the "type").
     */
    void push(User user, String type, String message) {
        if (user == null) {
            return;
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("type", type);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("message", message);
        data.put("payload", payload.toString());
        user.pushes.add(data);
    }

    String randomCode() {
        return randomString(CODE_CHARS, 6);
    }

    private String randomString(String chars, int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(chars.charAt(random.nextInt(chars.length())));
        }
        return text.toString();
    }
}
