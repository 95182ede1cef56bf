/*
 * Lists the kinds of local notification, each bound to an action string that serves as its Intent
 * action.
 */
package org.lorvonix.smokefreebuddy.util;

public enum LocalNotificationType {
    ALERT("org.lorvonix.smokefreebuddy.alert"),
    EVENT("org.lorvonix.smokefreebuddy.event"),
    REWARD("org.lorvonix.smokefreebuddy.reward"),
    MESSAGE("org.lorvonix.smokefreebuddy.message"),
    READ("org.lorvonix.smokefreebuddy.read"),
    SELF_PICTURE_CHANGED("org.lorvonix.smokefreebuddy.self_picture"),
    OTHER_PICTURE_CHANGED("org.lorvonix.smokefreebuddy.other_picture"),
    UNREAD_MESSAGES("org.lorvonix.smokefreebuddy.unread_messages"),
    PROFILE_UPDATED("org.lorvonix.smokefreebuddy.profile_updated"),
    CHALLENGE_CANCELLED("org.lorvonix.smokefreebuddy.challenge_cancelled"),
    CHALLENGE_SELF_CANCELLED("org.lorvonix.smokefreebuddy.challenge_self_cancelled"),
    MOOD_RESET("org.lorvonix.smokefreebuddy.mood_reset"),
    NO_ACCOUNT("org.lorvonix.smokefreebuddy.no_account"),
    START_DATE_CHANGED("org.lorvonix.smokefreebuddy.changed_start_date");

    /**
     * Returns the action string instead of the constant name, and LocalNotificationBroadcaster
     * passes it straight through as the Intent action.
     */
    public String toString() {
        return action;
    }

    LocalNotificationType(String action) {
        this.action = action;
    }

    private String action;

    /**
     * Overloads rather than overrides Object.equals, so it is chosen only when the argument's
     * static type is String. It compares the action, e.g.
     * MESSAGE.equals("org.lorvonix.smokefreebuddy.message") is true.
     */
    public boolean equals(String obj) {
        return action.equals(obj);
    }
}
