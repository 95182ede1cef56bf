/*
 * Fills the five @Inject fields of InviteFromDashboardPresenterImpl from providers. injectMembers
 * fetches one value from each provider per call, in the order challenge service, context manager,
 * profile manager, mood manager and database helper. It passes each value to the matching static
 * setter, which writes the package-private field directly. The view has no provider because it
 * arrives through the constructor.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;

public final class InviteFromDashboardPresenterImpl_MembersInjector
    implements MembersInjector<InviteFromDashboardPresenterImpl> {
  private final Provider<ChallengeService> challengeServiceProvider;
  private final Provider<ContextManager> contextManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<MoodManager> moodManagerProvider;
  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  /**
   * Stores the providers only; none of them is called here.
   */
  public InviteFromDashboardPresenterImpl_MembersInjector(
      Provider<ChallengeService> challengeServiceProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<MoodManager> moodManagerProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider) {
    this.challengeServiceProvider = challengeServiceProvider;
    this.contextManagerProvider = contextManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.moodManagerProvider = moodManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * Static entry point that returns an injector equal to one built with the constructor.
   */
  public static MembersInjector<InviteFromDashboardPresenterImpl> create(
      Provider<ChallengeService> challengeServiceProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<MoodManager> moodManagerProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider) {
    return new InviteFromDashboardPresenterImpl_MembersInjector(
        challengeServiceProvider,
        contextManagerProvider,
        profileManagerProvider,
        moodManagerProvider,
        dbHelperProvider);
  }

  @Override
  public void injectMembers(InviteFromDashboardPresenterImpl instance) {
    injectChallengeService(instance, challengeServiceProvider.get());
    injectContextManager(instance, contextManagerProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectMoodManager(instance, moodManagerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * Plain assignments with no null check; a later call replaces an earlier value, including one
   * set by the constructor's component call.
   */
  public static void injectChallengeService(InviteFromDashboardPresenterImpl instance,
      ChallengeService challengeService) {
    instance.challengeService = challengeService;
  }

  public static void injectContextManager(InviteFromDashboardPresenterImpl instance,
      ContextManager contextManager) {
    instance.contextManager = contextManager;
  }

  public static void injectProfileManager(InviteFromDashboardPresenterImpl instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectMoodManager(InviteFromDashboardPresenterImpl instance,
      MoodManager moodManager) {
    instance.moodManager = moodManager;
  }

  public static void injectDbHelper(InviteFromDashboardPresenterImpl instance,
      SmokeFreeOpenHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
