/*
 * Fills the eleven fields of a RegistrationPresenterImpl listed below from providers stored when
 * this injector is built. The constructor and create only keep the providers. Each injectMembers
 * call asks every provider for a value and hands it to a static setter that assigns one field. The
 * static setters can also be called on their own to set a single dependency without building this
 * object. Because the setters write the presenter's fields directly, those fields must stay
 * visible to this package.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.InvitationManager;
import org.lorvonix.smokefreebuddy.domain.MasterManager;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.ProfileService;
import org.lorvonix.smokefreebuddy.service.SFBFirebaseMessagingService;
import org.lorvonix.smokefreebuddy.service.UserService;
import org.lorvonix.smokefreebuddy.service.VideoService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;

public final class RegistrationPresenterImpl_MembersInjector
    implements MembersInjector<RegistrationPresenterImpl> {
  /**
   * One provider per presenter dependency. None is read during construction, so building this
   * injector resolves no dependency; they are read only inside injectMembers.
   */
  private final Provider<ContextManager> contextManagerProvider;

  private final Provider<InvitationManager> invitationManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ChallengeService> challengeServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<MasterManager> masterManagerProvider;

  private final Provider<VideoService> videoServiceProvider;

  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<MoodManager> moodManagerProvider;

  private final Provider<SFBFirebaseMessagingService> messagingServiceProvider;

  /**
   * Only stores the providers. All eleven provider types differ, so passing arguments in the wrong
   * order fails to compile rather than wiring the wrong object.
   */
  public RegistrationPresenterImpl_MembersInjector(
      Provider<ContextManager> contextManagerProvider,
      Provider<InvitationManager> invitationManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<MasterManager> masterManagerProvider,
      Provider<VideoService> videoServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider,
      Provider<SFBFirebaseMessagingService> messagingServiceProvider) {
    this.contextManagerProvider = contextManagerProvider;
    this.invitationManagerProvider = invitationManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.challengeServiceProvider = challengeServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.masterManagerProvider = masterManagerProvider;
    this.videoServiceProvider = videoServiceProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.moodManagerProvider = moodManagerProvider;
    this.messagingServiceProvider = messagingServiceProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor and returns the result as MembersInjector,
   * so callers depend only on that interface.
   */
  public static MembersInjector<RegistrationPresenterImpl> create(
      Provider<ContextManager> contextManagerProvider,
      Provider<InvitationManager> invitationManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<MasterManager> masterManagerProvider,
      Provider<VideoService> videoServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider,
      Provider<SFBFirebaseMessagingService> messagingServiceProvider) {
    return new RegistrationPresenterImpl_MembersInjector(
        contextManagerProvider,
        invitationManagerProvider,
        profileManagerProvider,
        userServiceProvider,
        challengeServiceProvider,
        profileServiceProvider,
        masterManagerProvider,
        videoServiceProvider,
        dbHelperProvider,
        moodManagerProvider,
        messagingServiceProvider);
  }

  /**
   * Resolves each provider once per call. Calling this twice on the same presenter assigns all
   * fields again with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(RegistrationPresenterImpl instance) {
    // The assignments run no presenter code, so their order only matters if a provider throws. In
    // that case the fields assigned before it are already set and the rest keep their old values.
    injectContextManager(instance, contextManagerProvider.get());
    injectInviteManager(instance, invitationManagerProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectChallengeService(instance, challengeServiceProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
    injectMasterManager(instance, masterManagerProvider.get());
    injectVideoService(instance, videoServiceProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMoodManager(instance, moodManagerProvider.get());
    injectMessagingService(instance, messagingServiceProvider.get());
  }

  /**
   * Plain field write with no null check; passing null stores null in the presenter.
   */
  public static void injectContextManager(
      RegistrationPresenterImpl instance, ContextManager contextManager) {
    instance.contextManager = contextManager;
  }

  /**
   * The method says InviteManager but writes the invitationManager field, so search for both names
   * when renaming either one.
   */
  public static void injectInviteManager(
      RegistrationPresenterImpl instance, InvitationManager inviteManager) {
    instance.invitationManager = inviteManager;
  }

  public static void injectProfileManager(
      RegistrationPresenterImpl instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectUserService(
      RegistrationPresenterImpl instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectChallengeService(
      RegistrationPresenterImpl instance, ChallengeService challengeService) {
    instance.challengeService = challengeService;
  }

  public static void injectProfileService(
      RegistrationPresenterImpl instance, ProfileService profileService) {
    instance.profileService = profileService;
  }

  public static void injectMasterManager(
      RegistrationPresenterImpl instance, MasterManager masterManager) {
    instance.masterManager = masterManager;
  }

  public static void injectVideoService(
      RegistrationPresenterImpl instance, VideoService videoService) {
    instance.videoService = videoService;
  }

  /**
   * Writes the presenter's openHelper field even though this method and its provider are named
   * dbHelper.
   */
  public static void injectDbHelper(
      RegistrationPresenterImpl instance, SmokeFreeOpenHelper dbHelper) {
    instance.openHelper = dbHelper;
  }

  public static void injectMoodManager(
      RegistrationPresenterImpl instance, MoodManager moodManager) {
    instance.moodManager = moodManager;
  }

  /**
   * To add a dependency to the presenter, add a provider field, a constructor and create
   * parameter, an injectMembers line and a setter like this one.
   */
  public static void injectMessagingService(
      RegistrationPresenterImpl instance, SFBFirebaseMessagingService messagingService) {
    instance.messagingService = messagingService;
  }
}
