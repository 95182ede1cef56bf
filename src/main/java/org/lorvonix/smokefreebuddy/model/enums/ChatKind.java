/*
 * Maps chat entry kinds to string codes and resolves a code back to its constant.
 */
package org.lorvonix.smokefreebuddy.model.enums;

public enum ChatKind {

    MESSAGE("MESSAGE"), EVENT("EVENT"), ALERT("ALERT"), REWARD("REWARD");

    private String kind;

    ChatKind(String kind) {
        this.kind = kind;

    }

    public String getKind() {
        return kind;
    }

    /**
     * Case-insensitive full-text match, e.g. "alert" gives ALERT. Unknown text or null gives null.
     */
    public static ChatKind find(String kind) {
        for (ChatKind chatKind : ChatKind.values()) {
            if (chatKind.getKind().equalsIgnoreCase(kind)) {
                return chatKind;
            }
        }
        return null;
    }
}
