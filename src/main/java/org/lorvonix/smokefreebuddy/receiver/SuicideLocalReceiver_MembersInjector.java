/*
 * Dagger members injector for SuicideLocalReceiver, which calls the application component's inject
 * from its constructor. It keeps one provider for each of the four injected fields. injectMembers
 * takes a value from each provider in turn (context manager, profile manager, database helper,
 * mood manager) and passes it to a static setter that assigns the package-visible field. The
 * setters can also be used alone with ready values.
 */
package org.lorvonix.smokefreebuddy.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;

public final class SuicideLocalReceiver_MembersInjector implements MembersInjector<SuicideLocalReceiver> {

    private final Provider<ContextManager> contextManagerProvider;

    private final Provider<ProfileManager> profileManagerProvider;

    private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

    private final Provider<MoodManager> moodManagerProvider;

    /**
     * The constructor only stores the providers; nothing is requested from them until
     * injectMembers runs.
     */
    public SuicideLocalReceiver_MembersInjector(Provider<ContextManager> contextManagerProvider,
                                                Provider<ProfileManager> profileManagerProvider,
                                                Provider<SmokeFreeOpenHelper> dbHelperProvider,
                                                Provider<MoodManager> moodManagerProvider) {
        this.contextManagerProvider = contextManagerProvider;
        this.profileManagerProvider = profileManagerProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.moodManagerProvider = moodManagerProvider;
    }

    /**
     * create builds a new injector around the same four providers, in the same order as the
     * constructor.
     */
    public static MembersInjector<SuicideLocalReceiver> create(
            Provider<ContextManager> contextManagerProvider,
            Provider<ProfileManager> profileManagerProvider,
            Provider<SmokeFreeOpenHelper> dbHelperProvider,
            Provider<MoodManager> moodManagerProvider) {
        return new SuicideLocalReceiver_MembersInjector(
                contextManagerProvider, profileManagerProvider, dbHelperProvider, moodManagerProvider);
    }

    @Override
    public void injectMembers(SuicideLocalReceiver instance) {
        // Each provider is queried once per injectMembers call, so a receiver gets whatever
        // instance the provider yields at that moment, shared or new.
        injectContextManager(instance, contextManagerProvider.get());
        injectProfileManager(instance, profileManagerProvider.get());
        injectDbHelper(instance, dbHelperProvider.get());
        injectMoodManager(instance, moodManagerProvider.get());
    }

    public static void injectContextManager(SuicideLocalReceiver instance,
                                            ContextManager contextManager) {
        // The direct assignment depends on the receiver's field staying non-private and in this
        // package.
        instance.contextManager = contextManager;
    }

    public static void injectProfileManager(SuicideLocalReceiver instance,
                                            ProfileManager profileManager) {
        instance.profileManager = profileManager;
    }

    /**
     * The database helper is assigned exactly as passed, with no check, so a null from the
     * provider leaves the field null.
     */
    public static void injectDbHelper(SuicideLocalReceiver instance, SmokeFreeOpenHelper dbHelper) {
        instance.dbHelper = dbHelper;
    }

    public static void injectMoodManager(SuicideLocalReceiver instance, MoodManager moodManager) {
        instance.moodManager = moodManager;
    }
}
