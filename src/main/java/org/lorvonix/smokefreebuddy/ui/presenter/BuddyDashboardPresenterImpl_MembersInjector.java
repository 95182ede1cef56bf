/*
 * Fills the dependency fields of an existing dashboard presenter from twelve providers.
 * injectMembers asks each provider once, in a fixed order, and passes the value to a matching
 * static setter. BuddyDashboardPresenterImpl_Factory calls the same setters directly after it
 * constructs the presenter, so both paths write the fields the same way. The setters assign
 * package-visible fields of BuddyDashboardPresenterImpl directly, which is why this class sits in
 * the presenter's package. The view is not handled here; it reaches the presenter only through its
 * constructor.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.AlertEventManager;
import org.lorvonix.smokefreebuddy.domain.ChatManager;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.InvitationManager;
import org.lorvonix.smokefreebuddy.domain.MasterManager;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.domain.RewardManager;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.ProfileService;
import org.lorvonix.smokefreebuddy.service.UserService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;

/**
 * Holds only providers and no per-presenter state, so one instance can fill any number of
 * presenters.
 */
public final class BuddyDashboardPresenterImpl_MembersInjector implements MembersInjector<BuddyDashboardPresenterImpl> {
  /**
   * Provider fields are final and set once in the constructor, so the injector's sources never
   * change after creation.
   */
  private final Provider<InvitationManager> invitationManagerProvider;

  private final Provider<ContextManager> contextManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<MoodManager> moodManagerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AlertEventManager> alertEventManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<RewardManager> rewardManagerProvider;

  private final Provider<MasterManager> masterManagerProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<ChallengeService> challengeServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public BuddyDashboardPresenterImpl_MembersInjector(
      Provider<InvitationManager> invitationManagerProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<MoodManager> moodManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<AlertEventManager> alertEventManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<RewardManager> rewardManagerProvider,
      Provider<MasterManager> masterManagerProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ChallengeService> challengeServiceProvider) {
    this.invitationManagerProvider = invitationManagerProvider;
    this.contextManagerProvider = contextManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.moodManagerProvider = moodManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.alertEventManagerProvider = alertEventManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.rewardManagerProvider = rewardManagerProvider;
    this.masterManagerProvider = masterManagerProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.challengeServiceProvider = challengeServiceProvider;
  }

  /**
   * Returns the injector through its MembersInjector interface, with the same twelve providers in
   * the same order as the constructor.
   */
  public static MembersInjector<BuddyDashboardPresenterImpl> create(
      Provider<InvitationManager> invitationManagerProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<MoodManager> moodManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<AlertEventManager> alertEventManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<RewardManager> rewardManagerProvider,
      Provider<MasterManager> masterManagerProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ChallengeService> challengeServiceProvider) {
    return new BuddyDashboardPresenterImpl_MembersInjector(invitationManagerProvider, contextManagerProvider, profileManagerProvider, moodManagerProvider, userServiceProvider, alertEventManagerProvider, chatManagerProvider, rewardManagerProvider, masterManagerProvider, profileServiceProvider, dbHelperProvider, challengeServiceProvider);
  }

  /**
   * Each call resolves every provider again. Injecting the same presenter twice therefore
   * overwrites all twelve fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(BuddyDashboardPresenterImpl instance) {
    // The order matches the factory's provideInstance. A provider that throws stops the sequence,
    // leaving the earlier fields set and the later ones untouched.
    injectInviteManager(instance, invitationManagerProvider.get());
    injectContextManager(instance, contextManagerProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectMoodManager(instance, moodManagerProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectAlertEventManager(instance, alertEventManagerProvider.get());
    injectChatManager(instance, chatManagerProvider.get());
    injectRewardManager(instance, rewardManagerProvider.get());
    injectMasterManager(instance, masterManagerProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectChallengeService(instance, challengeServiceProvider.get());
  }

  /**
   * Writes the invitationManager field. Setters here do no null check and keep no reference, so
   * calling one again simply replaces the field.
   */
  public static void injectInviteManager(
      BuddyDashboardPresenterImpl instance, InvitationManager invitationManager) {
    instance.invitationManager = invitationManager;
  }

  public static void injectContextManager(
      BuddyDashboardPresenterImpl instance, ContextManager contextManager) {
    instance.contextManager = contextManager;
  }

  public static void injectProfileManager(
      BuddyDashboardPresenterImpl instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectMoodManager(
      BuddyDashboardPresenterImpl instance, MoodManager moodManager) {
    instance.moodManager = moodManager;
  }

  /**
   * Sets userService. Like every setter here, it is public and static so the factory can call it
   * without creating an injector.
   */
  public static void injectUserService(
      BuddyDashboardPresenterImpl instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectAlertEventManager(
      BuddyDashboardPresenterImpl instance, AlertEventManager alertEventManager) {
    instance.alertEventManager = alertEventManager;
  }

  public static void injectChatManager(
      BuddyDashboardPresenterImpl instance, ChatManager chatManager) {
    instance.chatManager = chatManager;
  }

  public static void injectRewardManager(
      BuddyDashboardPresenterImpl instance, RewardManager rewardManager) {
    instance.rewardManager = rewardManager;
  }

  public static void injectMasterManager(
      BuddyDashboardPresenterImpl instance, MasterManager masterManager) {
    instance.masterManager = masterManager;
  }

  /**
   * Writes profileService, a service-layer object, alongside the profileManager written by
   * injectProfileManager; the two are separate fields.
   */
  public static void injectProfileService(
      BuddyDashboardPresenterImpl instance, ProfileService profileService) {
    instance.profileService = profileService;
  }

  /**
   * Writes the database helper field; the presenter receives the same object the provider returns.
   */
  public static void injectDbHelper(
      BuddyDashboardPresenterImpl instance, SmokeFreeOpenHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  /**
   * This setter is last in the injection order, so once this field is set, every collaborator the
   * injector knows about has been assigned.
   */
  public static void injectChallengeService(
      BuddyDashboardPresenterImpl instance, ChallengeService challengeService) {
    instance.challengeService = challengeService;
  }
}
