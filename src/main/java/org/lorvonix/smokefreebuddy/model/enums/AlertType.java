/*
 * Tags four alert kinds with a fixed code; RED_BUTTON carries "RED", not its constant name.
 */
package org.lorvonix.smokefreebuddy.model.enums;

public enum AlertType {

    EMOTION("EMOTION"), RED_BUTTON("RED"), CRAVING("CRAVING"), SLIP("SLIP");

    private String alertCode;

    AlertType(String alertCode) {
        this.alertCode = alertCode;
    }

    public String getAlertCode() {
        return alertCode;
    }

}
