/*
 * Dagger factory for RegistrationPresenterImpl. It holds twelve providers: one supplies the view
 * passed to the constructor, and eleven supply dependencies that provideInstance then sets one by
 * one through RegistrationPresenterImpl_MembersInjector's static setters. Both get and
 * provideInstance ask every provider for a value on each call, so each get returns a new presenter
 * wired from the providers' current outputs. create builds the factory from the same twelve
 * providers, while newRegistrationPresenterImpl builds a presenter with no field setting at all.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.internal.Factory;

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
import org.lorvonix.smokefreebuddy.ui.view.RegistrationView;

public final class RegistrationPresenterImpl_Factory implements Factory<RegistrationPresenterImpl> {
  /**
   * Supplies the only constructor argument; every other provider feeds a field setter after
   * construction.
   */
  private final Provider<RegistrationView> viewProvider;

  private final Provider<ContextManager> contextManagerProvider;

  /**
   * Feeds injectInviteManager, whose name differs from this provider's; the pairing is fixed in
   * provideInstance.
   */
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
   * The parameter order must match create and provideInstance, since all three pass providers by
   * position; every provider type here differs, so a swapped pair fails to compile rather than
   * miswiring.
   */
  public RegistrationPresenterImpl_Factory(Provider<RegistrationView> viewProvider,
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
    this.viewProvider = viewProvider;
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

  @Override
  public RegistrationPresenterImpl get() {  
    // Passes the held providers in their declared order; provideInstance fetches their values, so
    // nothing is cached between calls.
    return provideInstance(viewProvider, contextManagerProvider, invitationManagerProvider, profileManagerProvider, userServiceProvider, challengeServiceProvider, profileServiceProvider, masterManagerProvider, videoServiceProvider, dbHelperProvider, moodManagerProvider, messagingServiceProvider);
  }

  /**
   * Constructs with the view first, then runs eleven setters in a fixed order, from context
   * manager to messaging service. Each provider's get is called exactly once per build, and the
   * instance is returned only after all eleven fields are set.
   */
  public static RegistrationPresenterImpl provideInstance(Provider<RegistrationView> viewProvider, Provider<ContextManager> contextManagerProvider, Provider<InvitationManager> invitationManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<UserService> userServiceProvider, Provider<ChallengeService> challengeServiceProvider, Provider<ProfileService> profileServiceProvider, Provider<MasterManager> masterManagerProvider, Provider<VideoService> videoServiceProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<MoodManager> moodManagerProvider, Provider<SFBFirebaseMessagingService> messagingServiceProvider) {    RegistrationPresenterImpl instance = new RegistrationPresenterImpl(viewProvider.get());        RegistrationPresenterImpl_MembersInjector.injectContextManager(instance, contextManagerProvider.get());        RegistrationPresenterImpl_MembersInjector.injectInviteManager(instance, invitationManagerProvider.get());        RegistrationPresenterImpl_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());        RegistrationPresenterImpl_MembersInjector.injectUserService(instance, userServiceProvider.get());        RegistrationPresenterImpl_MembersInjector.injectChallengeService(instance, challengeServiceProvider.get());        RegistrationPresenterImpl_MembersInjector.injectProfileService(instance, profileServiceProvider.get());        RegistrationPresenterImpl_MembersInjector.injectMasterManager(instance, masterManagerProvider.get());        RegistrationPresenterImpl_MembersInjector.injectVideoService(instance, videoServiceProvider.get());        RegistrationPresenterImpl_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());        RegistrationPresenterImpl_MembersInjector.injectMoodManager(instance, moodManagerProvider.get());        RegistrationPresenterImpl_MembersInjector.injectMessagingService(instance, messagingServiceProvider.get());    return instance;  }

  /**
   * Only stores the twelve providers without calling any of them; values are fetched only when get
   * runs.
   */
  public static RegistrationPresenterImpl_Factory create(Provider<RegistrationView> viewProvider, Provider<ContextManager> contextManagerProvider, Provider<InvitationManager> invitationManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<UserService> userServiceProvider, Provider<ChallengeService> challengeServiceProvider, Provider<ProfileService> profileServiceProvider, Provider<MasterManager> masterManagerProvider, Provider<VideoService> videoServiceProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<MoodManager> moodManagerProvider, Provider<SFBFirebaseMessagingService> messagingServiceProvider) {  
      return new RegistrationPresenterImpl_Factory(viewProvider, contextManagerProvider, invitationManagerProvider, profileManagerProvider, userServiceProvider, challengeServiceProvider, profileServiceProvider, masterManagerProvider, videoServiceProvider, dbHelperProvider, moodManagerProvider, messagingServiceProvider);
  }
  
  /**
   * Skips every setter, so the eleven dependency fields stay as the RegistrationPresenterImpl
   * constructor itself leaves them.
   */
  public static RegistrationPresenterImpl newRegistrationPresenterImpl(RegistrationView registrationView) {  
    return new RegistrationPresenterImpl(registrationView);
  }
}
