/*
 * Lists five states, each with a code equal to its constant name, and looks a state up by that
 * code.
 */
package org.lorvonix.smokefreebuddy.model.enums;

public enum Status {

    PENDING_SECOND_USER("PENDING_SECOND_USER"),
    PENDING_SMOKER_PROFILE("PENDING_SMOKER_PROFILE"),
    OPEN("OPEN"),
    CLOSED("CLOSED"),
    CANCELLED("CANCELLED");

    private String stringValue;

    Status(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * Case-insensitive, so "open" gives OPEN. Text that matches no code, or null, returns null
     * rather than throwing as valueOf would.
     */
    public static Status find(String stringValue) {

        for (Status status : Status.values()) {
            if (status.getStringValue().equalsIgnoreCase(stringValue)) {
                return status;
            }
        }
        return null;
    }


}
