/*
 * Wipes locally kept user state in one call, in order: context data (reset and saved, not
 * deleted), both profiles, moods, then every database entry; if a step throws, the later steps do
 * not run.
 */
package org.lorvonix.smokefreebuddy.domain;

import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;

public class DataCleaner {

    public static void cleanupExistingData(ContextManager contextManager, ProfileManager profileManager,
                                           final MoodManager moodManager,
                                           final SmokeFreeOpenHelper dbHelper) {
        contextManager.clearLocalData();
        profileManager.clearMyProfile();
        profileManager.clearOtherProfile();
        moodManager.clearMoods();
        dbHelper.clearAllEntries();
    }
}
