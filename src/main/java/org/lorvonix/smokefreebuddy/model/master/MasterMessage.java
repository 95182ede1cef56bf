package org.lorvonix.smokefreebuddy.model.master;

/**
 * One label of the message master: the text of a message key in one language, for the genders
 * listed in gender ("H", "F" or "HF").
 */
public class MasterMessage {

    private String lang, key, gender, label;

    public MasterMessage(String lang, String key, String gender, String label) {
        this.lang = lang;
        this.key = key;
        this.gender = gender;
        this.label = label;
    }

    public String getLang() {
        return lang;
    }

    public String getKey() {
        return key;
    }

    public String getGender() {
        return gender;
    }

    public String getLabel() {
        return label;
    }
}
