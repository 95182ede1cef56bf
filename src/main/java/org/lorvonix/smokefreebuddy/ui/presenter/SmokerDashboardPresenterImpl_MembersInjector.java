/*
 * Fills the fourteen injectable fields of a SmokerDashboardPresenterImpl with values taken from
 * fourteen providers. The providers are handed in once, through the constructor or the static
 * create method, and kept in final fields. injectMembers then calls get() on each one and passes
 * the result to the matching static setter, which writes straight into the presenter's field. The
 * static setters can also be called on their own to set a single field without touching any
 * provider. The providers are the only state kept, so one injector can fill many presenters.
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
import org.lorvonix.smokefreebuddy.service.AlertService;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.ProfileService;
import org.lorvonix.smokefreebuddy.service.UserService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.util.AlarmScheduler;

/**
 * Implements Dagger's MembersInjector contract for the dashboard presenter: it never constructs
 * the presenter and only fills fields of an instance that already exists.
 */
@SuppressWarnings("unchecked")
public final class SmokerDashboardPresenterImpl_MembersInjector implements MembersInjector<SmokerDashboardPresenterImpl> {
  /**
   * Providers are held instead of resolved values, so every injectMembers call asks for the
   * dependency again; whether that gives a new or a shared object depends on how the provider was
   * bound, not on this class.
   */
  private final Provider<InvitationManager> inviteManagerProvider;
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

  /**
   * Only stores the providers and calls no get(), so building the injector creates no dependency;
   * create forwards its arguments in this same order.
   */
  public SmokerDashboardPresenterImpl_MembersInjector(Provider<InvitationManager> inviteManagerProvider, Provider<ContextManager> contextManagerProvider, Provider<MasterManager> masterManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<MoodManager> moodManagerProvider, Provider<AlertService> alertServiceProvider, Provider<UserService> userServiceProvider, Provider<ProfileService> profileServiceProvider, Provider<ChallengeService> challengeServiceProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<AlertEventManager> alertEventManagerProvider, Provider<ChatManager> chatManagerProvider, Provider<RewardManager> rewardManagerProvider, Provider<AlarmScheduler> alarmSchedulerProvider) {  
    this.inviteManagerProvider = inviteManagerProvider;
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

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface; it does
   * nothing beyond calling the constructor.
   */
  public static MembersInjector<SmokerDashboardPresenterImpl> create(Provider<InvitationManager> inviteManagerProvider, Provider<ContextManager> contextManagerProvider, Provider<MasterManager> masterManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<MoodManager> moodManagerProvider, Provider<AlertService> alertServiceProvider, Provider<UserService> userServiceProvider, Provider<ProfileService> profileServiceProvider, Provider<ChallengeService> challengeServiceProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<AlertEventManager> alertEventManagerProvider, Provider<ChatManager> chatManagerProvider, Provider<RewardManager> rewardManagerProvider, Provider<AlarmScheduler> alarmSchedulerProvider) {  
      return new SmokerDashboardPresenterImpl_MembersInjector(inviteManagerProvider, contextManagerProvider, masterManagerProvider, profileManagerProvider, moodManagerProvider, alertServiceProvider, userServiceProvider, profileServiceProvider, challengeServiceProvider, dbHelperProvider, alertEventManagerProvider, chatManagerProvider, rewardManagerProvider, alarmSchedulerProvider);
  }

  /**
   * Resolves the providers in field order, invitation manager first and alarm scheduler last, and
   * writes each result into the presenter. If a provider throws, the sequence stops: fields set
   * before it keep their new values and the later ones stay as they were. A null from a provider
   * is written as it is, since the setters do no checks.
   */
  @Override
  public void injectMembers(SmokerDashboardPresenterImpl instance) {  
    injectInviteManager(instance, inviteManagerProvider.get());
    injectContextManager(instance, contextManagerProvider.get());
    injectMasterManager(instance, masterManagerProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectMoodManager(instance, moodManagerProvider.get());
    injectAlertService(instance, alertServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
    injectChallengeService(instance, challengeServiceProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectAlertEventManager(instance, alertEventManagerProvider.get());
    injectChatManager(instance, chatManagerProvider.get());
    injectRewardManager(instance, rewardManagerProvider.get());
    injectAlarmScheduler(instance, alarmSchedulerProvider.get());
  }

  /**
   * Each static setter assigns the field directly, which needs the presenter's fields to be
   * visible from this package. A setter can be used alone, for example by a factory or a test, to
   * set one dependency.
   */
  public static void injectInviteManager(SmokerDashboardPresenterImpl instance, InvitationManager invitationManager) {
    instance.inviteManager = invitationManager;
  }

  public static void injectContextManager(SmokerDashboardPresenterImpl instance, ContextManager contextManager) {
    instance.contextManager = contextManager;
  }

  public static void injectMasterManager(SmokerDashboardPresenterImpl instance, MasterManager masterManager) {
    instance.masterManager = masterManager;
  }

  public static void injectProfileManager(SmokerDashboardPresenterImpl instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectMoodManager(SmokerDashboardPresenterImpl instance, MoodManager moodManager) {
    instance.moodManager = moodManager;
  }

  public static void injectAlertService(SmokerDashboardPresenterImpl instance, AlertService alertService) {
    instance.alertService = alertService;
  }

  public static void injectUserService(SmokerDashboardPresenterImpl instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectProfileService(SmokerDashboardPresenterImpl instance, ProfileService profileService) {
    instance.profileService = profileService;
  }

  public static void injectChallengeService(SmokerDashboardPresenterImpl instance, ChallengeService challengeService) {
    instance.challengeService = challengeService;
  }

  /**
   * Writes only the helper reference into the presenter; nothing here opens or closes it.
   */
  public static void injectDbHelper(SmokerDashboardPresenterImpl instance, SmokeFreeOpenHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectAlertEventManager(SmokerDashboardPresenterImpl instance, AlertEventManager alertEventManager) {
    instance.alertEventManager = alertEventManager;
  }

  public static void injectChatManager(SmokerDashboardPresenterImpl instance, ChatManager chatManager) {
    instance.chatManager = chatManager;
  }

  public static void injectRewardManager(SmokerDashboardPresenterImpl instance, RewardManager rewardManager) {
    instance.rewardManager = rewardManager;
  }

  /**
   * Last field written by injectMembers, so it is set only if every earlier provider returned
   * without throwing.
   */
  public static void injectAlarmScheduler(SmokerDashboardPresenterImpl instance, AlarmScheduler alarmScheduler) {
    instance.alarmScheduler = alarmScheduler;
  }
}
