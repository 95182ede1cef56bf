/*
 * Builds a SmokerDashboardPresenterImpl from fifteen providers: one for the view and one for each
 * injected field. get delegates to provideInstance, which first constructs the presenter with the
 * view. provideInstance then passes a value from each remaining provider to the matching static
 * inject method of SmokerDashboardPresenterImpl_MembersInjector, in the order the presenter
 * declares its fields. The presenter's constructor already runs component injection and builds its
 * counter computer. Any work the constructor does therefore sees the values from that injection,
 * not the ones this factory passes in afterwards.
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
import org.lorvonix.smokefreebuddy.service.AlertService;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.ProfileService;
import org.lorvonix.smokefreebuddy.service.UserService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.view.SmokerDashboardView;
import org.lorvonix.smokefreebuddy.util.AlarmScheduler;

public final class SmokerDashboardPresenterImpl_Factory implements Factory<SmokerDashboardPresenterImpl> {
  /**
   * The only provider whose value goes into the constructor; the other fourteen are used after
   * construction.
   */
  private final Provider<SmokerDashboardView> viewProvider;

  private final Provider<InvitationManager> invitationManagerProvider;

  private final Provider<ContextManager> contextManagerProvider;

  private final Provider<MasterManager> masterManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<MoodManager> moodManagerProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<ChallengeService> challengeServiceProvider;

  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<AlertEventManager> alertEventManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<RewardManager> rewardManagerProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  public SmokerDashboardPresenterImpl_Factory(Provider<SmokerDashboardView> viewProvider, Provider<InvitationManager> invitationManagerProvider, Provider<ContextManager> contextManagerProvider, Provider<MasterManager> masterManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<MoodManager> moodManagerProvider, Provider<AlertService> alertServiceProvider, Provider<UserService> userServiceProvider, Provider<ProfileService> profileServiceProvider, Provider<ChallengeService> challengeServiceProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<AlertEventManager> alertEventManagerProvider, Provider<ChatManager> chatManagerProvider, Provider<RewardManager> rewardManagerProvider, Provider<AlarmScheduler> alarmSchedulerProvider) {  
    this.viewProvider = viewProvider;
    this.invitationManagerProvider = invitationManagerProvider;
    this.contextManagerProvider = contextManagerProvider;
    this.masterManagerProvider = masterManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.moodManagerProvider = moodManagerProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.challengeServiceProvider = challengeServiceProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.alertEventManagerProvider = alertEventManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.rewardManagerProvider = rewardManagerProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
  }

  @Override
  public SmokerDashboardPresenterImpl get() {  
    // Each call builds a new presenter and queries every provider again; nothing is cached in this
    // factory.
    return provideInstance(viewProvider, invitationManagerProvider, contextManagerProvider, masterManagerProvider, profileManagerProvider, moodManagerProvider, alertServiceProvider, userServiceProvider, profileServiceProvider, challengeServiceProvider, dbHelperProvider, alertEventManagerProvider, chatManagerProvider, rewardManagerProvider, alarmSchedulerProvider);
  }

  /**
   * Static, so an instance can be built straight from providers without creating a factory object.
   */
  public static SmokerDashboardPresenterImpl provideInstance(Provider<SmokerDashboardView> viewProvider, Provider<InvitationManager> invitationManagerProvider, Provider<ContextManager> contextManagerProvider, Provider<MasterManager> masterManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<MoodManager> moodManagerProvider, Provider<AlertService> alertServiceProvider, Provider<UserService> userServiceProvider, Provider<ProfileService> profileServiceProvider, Provider<ChallengeService> challengeServiceProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<AlertEventManager> alertEventManagerProvider, Provider<ChatManager> chatManagerProvider, Provider<RewardManager> rewardManagerProvider, Provider<AlarmScheduler> alarmSchedulerProvider) {  
    // Construction must come first because the inject calls below need an existing instance. Each
    // of those calls then supplies a value for a field that the constructor's own component
    // injection has already filled.
    SmokerDashboardPresenterImpl instance = new SmokerDashboardPresenterImpl(viewProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectInviteManager(instance, invitationManagerProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectContextManager(instance, contextManagerProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectMasterManager(instance, masterManagerProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectMoodManager(instance, moodManagerProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectAlertService(instance, alertServiceProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectUserService(instance, userServiceProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectChallengeService(instance, challengeServiceProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectAlertEventManager(instance, alertEventManagerProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectChatManager(instance, chatManagerProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectRewardManager(instance, rewardManagerProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectAlarmScheduler(instance, alarmSchedulerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get is called.
   */
  public static SmokerDashboardPresenterImpl_Factory create(Provider<SmokerDashboardView> viewProvider, Provider<InvitationManager> invitationManagerProvider, Provider<ContextManager> contextManagerProvider, Provider<MasterManager> masterManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<MoodManager> moodManagerProvider, Provider<AlertService> alertServiceProvider, Provider<UserService> userServiceProvider, Provider<ProfileService> profileServiceProvider, Provider<ChallengeService> challengeServiceProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<AlertEventManager> alertEventManagerProvider, Provider<ChatManager> chatManagerProvider, Provider<RewardManager> rewardManagerProvider, Provider<AlarmScheduler> alarmSchedulerProvider) {  
    return new SmokerDashboardPresenterImpl_Factory(viewProvider, invitationManagerProvider, contextManagerProvider, masterManagerProvider, profileManagerProvider, moodManagerProvider, alertServiceProvider, userServiceProvider, profileServiceProvider, challengeServiceProvider, dbHelperProvider, alertEventManagerProvider, chatManagerProvider, rewardManagerProvider, alarmSchedulerProvider);
  }

  /**
   * Builds a presenter from a view alone, without the fourteen inject calls made by
   * provideInstance. Its fields therefore hold only what the constructor's component injection
   * set.
   */
  public static SmokerDashboardPresenterImpl newSmokerDashboardPresenterImpl(SmokerDashboardView view) {  
    return new SmokerDashboardPresenterImpl(view);
  }
}
