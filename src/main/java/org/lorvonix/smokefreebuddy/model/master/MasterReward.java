package org.lorvonix.smokefreebuddy.model.master;

/**
 * One reward of the reward master: its key, the name of its image and the message key of its
 * title.
 */
public class MasterReward {

    private String key, resourceKey, titleKey;

    public MasterReward(String key, String resourceKey, String titleKey) {
        this.key = key;
        this.resourceKey = resourceKey;
        this.titleKey = titleKey;
    }

    public String getKey() {
        return key;
    }

    /**
     * Raw image name from the master; MasterUtils.getProperImageResourceName turns it into a
     * drawable name.
     */
    public String getResourceKey() {
        return resourceKey;
    }

    public String getTitleKey() {
        return titleKey;
    }
}
