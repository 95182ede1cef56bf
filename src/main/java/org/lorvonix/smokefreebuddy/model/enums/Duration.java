/*
 * Offers three fixed period lengths in days, each paired with a label id from R, with reverse
 * lookup by day count.
 */
package org.lorvonix.smokefreebuddy.model.enums;

import org.lorvonix.smokefreebuddy.R;

public enum Duration {

    TEN_DAYS(10, R.string.ten_days),
    TWENTY_DAYS(20, R.string.twenty_days),
    THIRTY_DAYS(30, R.string.thirty_days);

    private int length;
    private int resourceCode;

    Duration(int length, int resourceCode) {
        this.length = length;
        this.resourceCode = resourceCode;
    }

    public int getResourceCode() {
        return resourceCode;
    }

    public int getLength() {
        return length;
    }

    /**
     * Exact match on the day count: find(20) gives TWENTY_DAYS, but find(15) or find(0) gives
     * null.
     */
    public static Duration find(int length) {
        for (Duration duration : values()) {
            if (duration.getLength() == length) {
                return duration;
            }
        }
        return null;
    }

}
