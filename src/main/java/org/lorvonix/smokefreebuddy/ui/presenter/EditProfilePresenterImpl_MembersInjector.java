/*
 * Assigns the package-private @Inject fields of EditProfilePresenterImpl from providers.
 * injectMembers reads each of the seven providers once per call and passes the values to the
 * static per-field setters, which write straight into the field. EditProfilePresenterImpl_Factory
 * calls the same static setters after construction, so the fields listed here and the factory's
 * providers must stay matched.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.ProfileService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;

public final class EditProfilePresenterImpl_MembersInjector
    implements MembersInjector<EditProfilePresenterImpl> {
  /**
   * There is no provider for the view here because the view reaches the presenter through the
   * constructor, not a field.
   */
  private final Provider<ContextManager> contextManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<ProfileService> profileServiceProvider;
  private final Provider<ChallengeService> challengeServiceProvider;
  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;
  private final Provider<MoodManager> moodManagerProvider;
  private final Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider;

  public EditProfilePresenterImpl_MembersInjector(
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    this.contextManagerProvider = contextManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.challengeServiceProvider = challengeServiceProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.moodManagerProvider = moodManagerProvider;
    this.localNotificationBroadcasterProvider = localNotificationBroadcasterProvider;
  }

  /**
   * Holds the providers unread; values are fetched only in injectMembers.
   */
  public static MembersInjector<EditProfilePresenterImpl> create(
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    return new EditProfilePresenterImpl_MembersInjector(
        contextManagerProvider,
        profileManagerProvider,
        profileServiceProvider,
        challengeServiceProvider,
        dbHelperProvider,
        moodManagerProvider,
        localNotificationBroadcasterProvider);
  }

  @Override
  public void injectMembers(EditProfilePresenterImpl instance) {
    injectContextManager(instance, contextManagerProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
    injectChallengeService(instance, challengeServiceProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMoodManager(instance, moodManagerProvider.get());
    injectLocalNotificationBroadcaster(instance, localNotificationBroadcasterProvider.get());
  }

  /**
   * The setters overwrite the field even if it is already set, and they do no null check.
   */
  public static void injectContextManager(EditProfilePresenterImpl instance,
      ContextManager contextManager) {
    instance.contextManager = contextManager;
  }

  public static void injectProfileManager(EditProfilePresenterImpl instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectProfileService(EditProfilePresenterImpl instance,
      ProfileService profileService) {
    instance.profileService = profileService;
  }

  public static void injectChallengeService(EditProfilePresenterImpl instance,
      ChallengeService challengeService) {
    instance.challengeService = challengeService;
  }

  public static void injectDbHelper(EditProfilePresenterImpl instance,
      SmokeFreeOpenHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectMoodManager(EditProfilePresenterImpl instance,
      MoodManager moodManager) {
    instance.moodManager = moodManager;
  }

  public static void injectLocalNotificationBroadcaster(EditProfilePresenterImpl instance,
      LocalNotificationBroadcaster localNotificationBroadcaster) {
    instance.localNotificationBroadcaster = localNotificationBroadcaster;
  }
}
