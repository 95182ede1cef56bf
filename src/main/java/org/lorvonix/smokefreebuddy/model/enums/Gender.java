/*
 * Maps two genders to short string codes and label ids from R, with a case-insensitive lookup from
 * the code.
 */
package org.lorvonix.smokefreebuddy.model.enums;

import org.lorvonix.smokefreebuddy.R;

public enum Gender {

    MALE("H", R.string.male), FEMALE("F", R.string.female);

    private String gender;
    private int resourceCode;

    /**
     * This combined code belongs to no constant, so getFromString("HF") returns null.
     */
    public static final String NEUTRAL = "HF";

    Gender(String gender, int resourceCode) {
        this.gender = gender;
        this.resourceCode = resourceCode;
    }

    public String getGender() {
        return gender;
    }

    public int getResourceCode() {
        return resourceCode;
    }

    /**
     * Matches the code in either case, e.g. "f" gives FEMALE. Unknown text or null gives null.
     */
    public static Gender getFromString(String value) {
        for (Gender gender : values()) {
            if (gender.getGender().equalsIgnoreCase(value)) {
                return gender;
            }
        }
        return null;
    }

}
