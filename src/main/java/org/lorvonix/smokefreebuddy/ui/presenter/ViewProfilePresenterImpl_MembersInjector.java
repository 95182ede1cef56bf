/*
 * Assigns the six injectable fields of an existing ViewProfilePresenterImpl. Static setters write
 * each package-private field directly, which works because this class sits in the same package;
 * the factory calls them right after construction. injectMembers resolves every provider at call
 * time and applies the setters in a fixed order. Calling it again therefore replaces all six
 * fields with fresh provider results.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.StatsService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;

public final class ViewProfilePresenterImpl_MembersInjector
    implements MembersInjector<ViewProfilePresenterImpl> {
  /**
   * Providers are held instead of their values, so each injectMembers call asks them again.
   */
  private final Provider<ContextManager> contextManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<StatsService> statsServiceProvider;

  private final Provider<ChallengeService> challengeServiceProvider;

  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<MoodManager> moodManagerProvider;

  public ViewProfilePresenterImpl_MembersInjector(
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<StatsService> statsServiceProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider) {
    this.contextManagerProvider = contextManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.statsServiceProvider = statsServiceProvider;
    this.challengeServiceProvider = challengeServiceProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.moodManagerProvider = moodManagerProvider;
  }

  /**
   * Static factory matching the constructor's parameter order.
   */
  public static MembersInjector<ViewProfilePresenterImpl> create(
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<StatsService> statsServiceProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider) {
    return new ViewProfilePresenterImpl_MembersInjector(
        contextManagerProvider,
        profileManagerProvider,
        statsServiceProvider,
        challengeServiceProvider,
        dbHelperProvider,
        moodManagerProvider);
  }

  /**
   * Writes the field with no null check; a null argument is stored as is.
   */
  public static void injectContextManager(
      ViewProfilePresenterImpl instance, ContextManager contextManager) {
    instance.contextManager = contextManager;
  }

  public static void injectProfileManager(
      ViewProfilePresenterImpl instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectStatsService(
      ViewProfilePresenterImpl instance, StatsService statsService) {
    instance.statsService = statsService;
  }

  public static void injectChallengeService(
      ViewProfilePresenterImpl instance, ChallengeService challengeService) {
    instance.challengeService = challengeService;
  }

  public static void injectDbHelper(
      ViewProfilePresenterImpl instance, SmokeFreeOpenHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectMoodManager(
      ViewProfilePresenterImpl instance, MoodManager moodManager) {
    instance.moodManager = moodManager;
  }

  @Override
  public void injectMembers(ViewProfilePresenterImpl instance) {
    injectContextManager(instance, contextManagerProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectStatsService(instance, statsServiceProvider.get());
    injectChallengeService(instance, challengeServiceProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMoodManager(instance, moodManagerProvider.get());
  }
}
