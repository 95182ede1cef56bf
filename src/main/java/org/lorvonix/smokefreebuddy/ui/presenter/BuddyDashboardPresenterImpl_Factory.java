/*
 * Builds a dashboard presenter from thirteen providers, one for the view and twelve for its
 * collaborators. get() hands the stored providers to provideInstance, which creates the presenter
 * with the view alone and then sets the other twelve fields through the static setters of
 * BuddyDashboardPresenterImpl_MembersInjector. The fields are assigned only after the constructor
 * returns, so code in the presenter's constructor cannot rely on them. create wraps this class's
 * constructor, and newBuddyDashboardPresenterImpl builds a bare presenter whose fields the caller
 * must fill.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.internal.Factory;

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
import org.lorvonix.smokefreebuddy.ui.view.BuddyDashboardView;

/**
 * Each instance keeps providers rather than resolved objects, so nothing is looked up until get()
 * is called.
 */
public final class BuddyDashboardPresenterImpl_Factory implements Factory<BuddyDashboardPresenterImpl> {
  /**
   * This is the only provider whose value reaches the presenter's constructor; the rest are
   * applied as field writes afterwards.
   */
  private final Provider<BuddyDashboardView> viewProvider;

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
   * Only stores the thirteen providers; none of them is called here, so building the factory
   * resolves no dependency.
   */
  public BuddyDashboardPresenterImpl_Factory(
      Provider<BuddyDashboardView> viewProvider,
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
    this.viewProvider = viewProvider;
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

  @Override
  public BuddyDashboardPresenterImpl get() {
    // Each call asks every provider for a value once and returns a new presenter. Whether the
    // collaborators are shared between presenters depends on how those providers are scoped.
    return provideInstance(viewProvider, invitationManagerProvider, contextManagerProvider, profileManagerProvider, moodManagerProvider, userServiceProvider, alertEventManagerProvider, chatManagerProvider, rewardManagerProvider, masterManagerProvider, profileServiceProvider, dbHelperProvider, challengeServiceProvider);
  }

  /**
   * This method is static so the same build steps can be reused without a factory instance. It
   * takes providers rather than values, so the caller decides when resolution happens.
   */
  public static BuddyDashboardPresenterImpl provideInstance(
      Provider<BuddyDashboardView> viewProvider,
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
    // The view is resolved first and is the only constructor argument. If any provider below
    // throws, the exception propagates and the partly filled presenter is never returned.
    BuddyDashboardPresenterImpl instance = new BuddyDashboardPresenterImpl(viewProvider.get());
    // Fields are set in a fixed order, the same one injectMembers uses. Each setter writes the
    // value as given, with no null check, so a provider that returns null leaves that field null.
    BuddyDashboardPresenterImpl_MembersInjector.injectInviteManager(instance, invitationManagerProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectContextManager(instance, contextManagerProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectMoodManager(instance, moodManagerProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectAlertEventManager(instance, alertEventManagerProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectChatManager(instance, chatManagerProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectRewardManager(instance, rewardManagerProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectMasterManager(instance, masterManagerProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectChallengeService(instance, challengeServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same
   * thirteen-argument order.
   */
  public static BuddyDashboardPresenterImpl_Factory create(
      Provider<BuddyDashboardView> viewProvider,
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
    return new BuddyDashboardPresenterImpl_Factory(viewProvider, invitationManagerProvider, contextManagerProvider, profileManagerProvider, moodManagerProvider, userServiceProvider, alertEventManagerProvider, chatManagerProvider, rewardManagerProvider, masterManagerProvider, profileServiceProvider, dbHelperProvider, challengeServiceProvider);
  }

  /**
   * Builds a presenter from the view alone. No collaborator field is set here, so they stay null
   * until the caller injects them, for example through
   * BuddyDashboardPresenterImpl_MembersInjector.injectMembers.
   */
  public static BuddyDashboardPresenterImpl newBuddyDashboardPresenterImpl(BuddyDashboardView view) {
    return new BuddyDashboardPresenterImpl(view);
  }
}
