/*
 * Lists five time buckets for a first cigarette. Each pairs a stored text value with a label id
 * from R, and getFromString turns the stored text back into a constant.
 */
package org.lorvonix.smokefreebuddy.model.enums;

import org.lorvonix.smokefreebuddy.R;

public enum FirstCigarette {
    /**
     * The first four values are minute ranges, but MORE_THAN_SIXTY stores non-numeric text, so
     * callers cannot parse these values as numbers.
     */
    ZERO_TO_FIVE("0 - 5 minutes", R.string.first_cigarette_zero_to_five),
    SIX_TO_FIFTEEN("6 - 15 minutes", R.string.first_cigarette_six_to_fifteen),
    SIXTEEN_TO_THIRTY("16 - 30 minutes", R.string.first_cigarette_sixteen_to_thirty),
    THIRTY_ONE_TO_SIXTY("31 - 60 minutes", R.string.first_cigarette_thirty_one_to_sixty),
    MORE_THAN_SIXTY("Plus d'une heure", R.string.first_cigarette_more_than_sixty);

    private String value;
    private int resourceCode;

    FirstCigarette(String value, int resourceCode) {
        this.value = value;
        this.resourceCode = resourceCode;
    }

    public int getResourceCode() {
        return resourceCode;
    }

    public String getValue() {
        return value;
    }

    /**
     * Case-sensitive exact match on the stored text, including its spaces and dash. Any other
     * spelling, or null, returns null.
     */
    public static FirstCigarette getFromString(String value) {
        for (FirstCigarette firstCigarette : values()) {
            if (firstCigarette.value.equals(value)) {
                return firstCigarette;
            }
        }
        return null;
    }

}
