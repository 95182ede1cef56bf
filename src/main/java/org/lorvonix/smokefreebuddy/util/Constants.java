package org.lorvonix.smokefreebuddy.util;

/**
 * Constants interface that makes shared keys and values available to all instances that
 * implement the interface.
 */
public interface Constants {

    String CHALLENGE_NEVER_ENDS = "CHALLENGE_NEVER_ENDS";
    /**
     * This differs from the action string that AlarmScheduler broadcasts, so the two do not match.
     */
    String NOTIFICATION_ACTION = "org.lorvonix.smokefree.DISPLAY_NOTIFICATION";
    String NOTIFICATION_MESSAGE = "NOTIFICATION_MESSAGE";
    String NOTIFICATION_TYPE = "NOTIFICATION_TYPE";
}
