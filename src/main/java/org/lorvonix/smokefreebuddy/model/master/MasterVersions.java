/*
 * Mutable holder for seven independent int version numbers. Four belong to the alert, event, kb
 * and reward masters. The other three belong to messages in fr, de and it, the same three codes
 * Language defines. Each field reads 0 until its setter runs, and the setters accept any value
 * without checks, including negatives or decreases. Nothing links the fields, so each version must
 * be read and compared on its own.
 */
package org.lorvonix.smokefreebuddy.model.master;

public class MasterVersions {

    private int alertMasterVersion, eventMasterVersion, kbMasterVersion, rewardMasterVersion, messageFrMasterVersion,
            messageDeMasterVersion, messageItMasterVersion;

    public int getAlertMasterVersion() {
        return alertMasterVersion;
    }

    public void setAlertMasterVersion(int alertMasterVersion) {
        this.alertMasterVersion = alertMasterVersion;
    }

    public int getEventMasterVersion() {
        return eventMasterVersion;
    }

    public void setEventMasterVersion(int eventMasterVersion) {
        this.eventMasterVersion = eventMasterVersion;
    }

    public int getKbMasterVersion() {
        return kbMasterVersion;
    }

    public void setKbMasterVersion(int kbMasterVersion) {
        this.kbMasterVersion = kbMasterVersion;
    }

    public int getRewardMasterVersion() {
        return rewardMasterVersion;
    }

    public void setRewardMasterVersion(int rewardMasterVersion) {
        this.rewardMasterVersion = rewardMasterVersion;
    }

    public int getMessageFrMasterVersion() {
        return messageFrMasterVersion;
    }

    public void setMessageFrMasterVersion(int messageFrMasterVersion) {
        this.messageFrMasterVersion = messageFrMasterVersion;
    }

    public int getMessageDeMasterVersion() {
        return messageDeMasterVersion;
    }

    public void setMessageDeMasterVersion(int messageDeMasterVersion) {
        this.messageDeMasterVersion = messageDeMasterVersion;
    }

    public int getMessageItMasterVersion() {
        return messageItMasterVersion;
    }

    public void setMessageItMasterVersion(int messageItMasterVersion) {
        this.messageItMasterVersion = messageItMasterVersion;
    }
}
