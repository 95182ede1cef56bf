/*
 * Maps three user roles to short codes and resolves a code back to its role.
 */
package org.lorvonix.smokefreebuddy.model.enums;

public enum Role {

    ROLE_SMOKER("S"),
    ROLE_BUDDY("B"),
    ROLE_SMOKER_BUDDY("SB");

    private String stringValue;

    Role(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * Compares the whole code, ignoring case, so "S" gives ROLE_SMOKER and never
     * ROLE_SMOKER_BUDDY. Unknown text or null gives null.
     */
    public static Role find(String stringValue) {

        for (Role role : Role.values()) {
            if (role.getStringValue().equalsIgnoreCase(stringValue)) {
                return role;
            }
        }
        return null;
    }

}
