package org.lorvonix.smokefreebuddy.util;

/**
 * Simple interface that must be available in order for fragments dependent on challenge
 * details and secondary smoker model data to react to user interaction and data refresh.
 */
public interface ChallengeRefresher {

    /**
     * Refreshes the data being available for the given challenge.
     */
    void refreshChallengeData();
}
