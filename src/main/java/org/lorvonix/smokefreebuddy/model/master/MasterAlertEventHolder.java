/*
 * Mutable holder for the explanation and smoker messages plus the lists of pregenerated messages
 * and reward keys. Every field starts as null and changes only through its setter. The list
 * setters keep the caller's list object, so later changes the caller makes to that list show
 * through the getters.
 */
package org.lorvonix.smokefreebuddy.model.master;

import java.util.List;

/**
 * Holds the messages and reward keys that belong to one alert event.
 */
public class MasterAlertEventHolder {

    private String explMessage, smokerMessage;
    private List<String> pregeneratedMessages, rewardKeys;

    public String getExplMessage() {
        return explMessage;
    }

    public void setExplMessage(String explMessage) {
        this.explMessage = explMessage;
    }

    public String getSmokerMessage() {
        return smokerMessage;
    }

    public void setSmokerMessage(String smokerMessage) {
        this.smokerMessage = smokerMessage;
    }

    public List<String> getPregeneratedMessages() {
        return pregeneratedMessages;
    }

    public void setPregeneratedMessages(List<String> pregeneratedMessages) {
        this.pregeneratedMessages = pregeneratedMessages;
    }

    public List<String> getRewardKeys() {
        return rewardKeys;
    }

    public void setRewardKeys(List<String> rewardKeys) {
        this.rewardKeys = rewardKeys;
    }
}
