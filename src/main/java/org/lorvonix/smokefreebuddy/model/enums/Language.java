/*
 * Pairs three language codes with label ids from R. find falls back to FR instead of returning
 * null.
 */
package org.lorvonix.smokefreebuddy.model.enums;

import org.lorvonix.smokefreebuddy.R;

public enum Language {

    DE("de", R.string.de),
    FR("fr", R.string.fr),
    IT("it", R.string.it);

    private String language;
    private int resourceCode;

    Language(String language, int resourceCode) {
        this.language = language;
        this.resourceCode = resourceCode;
    }

    /**
     * Returns the lowercase code, so string concatenation and logging give "de" rather than "DE".
     */
    @Override
    public String toString() {
        return getLanguage();
    }

    public String getLanguage() {
        return language;
    }

    public int getResourceCode() {
        return resourceCode;
    }

    /**
     * Case-insensitive match on the code. Any unmatched input, including null or "en", returns FR.
     */
    public static Language find(String language) {
        for (Language lang : Language.values()) {
            if (lang.getLanguage().equalsIgnoreCase(language)) {
                return lang;
            }
        }
        return FR;
    }


}
