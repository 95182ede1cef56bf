/*
 * Writes a ChallengeEndPresenterImpl's four injected fields (context manager, profile manager,
 * database helper, mood manager) into an already constructed instance. An injector built by
 * create() pulls one value from each stored provider per injectMembers call. The static inject
 * methods each set a single field directly, and the factory also calls them right after the
 * constructor. Fields are assigned by direct access, so they must not become private and the
 * presenter must stay in this package.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;

public final class ChallengeEndPresenterImpl_MembersInjector implements MembersInjector<ChallengeEndPresenterImpl> {
  private final Provider<ContextManager> contextManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<MoodManager> moodManagerProvider;

  public ChallengeEndPresenterImpl_MembersInjector(
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider) {
    this.contextManagerProvider = contextManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.moodManagerProvider = moodManagerProvider;
  }

  public static MembersInjector<ChallengeEndPresenterImpl> create(
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider) {
    return new ChallengeEndPresenterImpl_MembersInjector(
        contextManagerProvider, profileManagerProvider, dbHelperProvider, moodManagerProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same presenter twice may replace its
   * fields with different objects when the providers hand out new ones.
   */
  @Override
  public void injectMembers(ChallengeEndPresenterImpl instance) {
    injectContextManager(instance, contextManagerProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMoodManager(instance, moodManagerProvider.get());
  }

  /**
   * Plain assignment with no null check; passing null leaves the field null.
   */
  public static void injectContextManager(ChallengeEndPresenterImpl instance, ContextManager contextManager) {
    instance.contextManager = contextManager;
  }

  public static void injectProfileManager(ChallengeEndPresenterImpl instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectDbHelper(ChallengeEndPresenterImpl instance, SmokeFreeOpenHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectMoodManager(ChallengeEndPresenterImpl instance, MoodManager moodManager) {
    instance.moodManager = moodManager;
  }
}
