/*
 * Writes the five dependency fields of a profile presenter from providers. injectMembers resolves
 * each provider once and hands the value to a static setter, and BuddyProfilePresenterImpl_Factory
 * calls those same setters directly. The setters assign package-visible fields, so this class must
 * stay in the presenter's package.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;

/**
 * Carries no per-presenter state, so one injector can fill several presenters.
 */
public final class BuddyProfilePresenterImpl_MembersInjector implements MembersInjector<BuddyProfilePresenterImpl> {
  private final Provider<ContextManager> contextManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ChallengeService> challengeServiceProvider;

  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<MoodManager> moodManagerProvider;

  /**
   * Only stores providers; resolution waits for injectMembers.
   */
  public BuddyProfilePresenterImpl_MembersInjector(
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider) {
    this.contextManagerProvider = contextManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.challengeServiceProvider = challengeServiceProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.moodManagerProvider = moodManagerProvider;
  }

  public static MembersInjector<BuddyProfilePresenterImpl> create(
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider) {
    return new BuddyProfilePresenterImpl_MembersInjector(contextManagerProvider, profileManagerProvider, challengeServiceProvider, dbHelperProvider, moodManagerProvider);
  }

  @Override
  public void injectMembers(BuddyProfilePresenterImpl instance) {
    // Every call resolves the providers again, so a second injection replaces all five fields. A
    // throwing provider leaves the earlier fields set and the later ones as they were.
    injectContextManager(instance, contextManagerProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectChallengeService(instance, challengeServiceProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMoodManager(instance, moodManagerProvider.get());
  }

  public static void injectContextManager(
      BuddyProfilePresenterImpl instance, ContextManager contextManager) {
    // Direct assignment with no null check: a null value from the caller becomes the field's
    // value.
    instance.contextManager = contextManager;
  }

  public static void injectProfileManager(
      BuddyProfilePresenterImpl instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectChallengeService(
      BuddyProfilePresenterImpl instance, ChallengeService challengeService) {
    instance.challengeService = challengeService;
  }

  /**
   * Assigns the database helper that the presenter later passes to DataCleaner when a challenge is
   * cancelled.
   */
  public static void injectDbHelper(
      BuddyProfilePresenterImpl instance, SmokeFreeOpenHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  /**
   * Within the presenter, moodManager is only passed to DataCleaner during challenge cancellation.
   */
  public static void injectMoodManager(
      BuddyProfilePresenterImpl instance, MoodManager moodManager) {
    instance.moodManager = moodManager;
  }
}
