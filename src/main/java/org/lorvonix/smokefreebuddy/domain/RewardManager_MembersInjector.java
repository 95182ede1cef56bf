/*
 * Fills RewardManager's ten package-private @Inject fields. injectMembers resolves each held
 * provider once and hands the value to the matching static setter, and RewardManager_Factory calls
 * those same setters directly with values it has already resolved. The class shares
 * RewardManager's package, which lets each setter write its field directly.
 */
package org.lorvonix.smokefreebuddy.domain;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.ChatService;
import org.lorvonix.smokefreebuddy.service.EventService;
import org.lorvonix.smokefreebuddy.service.RewardService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;

public final class RewardManager_MembersInjector implements MembersInjector<RewardManager> {
  /**
   * One provider per field, in the same order as in RewardManager_Factory and in the constructor
   * parameters.
   */
  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<RewardService> rewardServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<MasterManager> masterManagerProvider;

  private final Provider<ChallengeService> challengeServiceProvider;

  private final Provider<ContextManager> contextManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<MoodManager> moodManagerProvider;

  private final Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider;

  /**
   * Holds the providers only; values are fetched fresh on each injectMembers call.
   */
  public RewardManager_MembersInjector(Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<RewardService> rewardServiceProvider,
      Provider<EventService> eventServiceProvider, Provider<ChatService> chatServiceProvider,
      Provider<MasterManager> masterManagerProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<MoodManager> moodManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.rewardServiceProvider = rewardServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.masterManagerProvider = masterManagerProvider;
    this.challengeServiceProvider = challengeServiceProvider;
    this.contextManagerProvider = contextManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.moodManagerProvider = moodManagerProvider;
    this.localNotificationBroadcasterProvider = localNotificationBroadcasterProvider;
  }

  /**
   * Returns the instance typed as the MembersInjector interface.
   */
  public static MembersInjector<RewardManager> create(
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<RewardService> rewardServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<MasterManager> masterManagerProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<MoodManager> moodManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    return new RewardManager_MembersInjector(
        dbHelperProvider, rewardServiceProvider, eventServiceProvider,
        chatServiceProvider, masterManagerProvider, challengeServiceProvider,
        contextManagerProvider, profileManagerProvider, moodManagerProvider,
        localNotificationBroadcasterProvider);
  }

  @Override
  public void injectMembers(RewardManager instance) {
    injectDbHelper(instance, dbHelperProvider.get());
    injectRewardService(instance, rewardServiceProvider.get());
    injectEventService(instance, eventServiceProvider.get());
    injectChatService(instance, chatServiceProvider.get());
    injectMasterManager(instance, masterManagerProvider.get());
    injectChallengeService(instance, challengeServiceProvider.get());
    injectContextManager(instance, contextManagerProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectMoodManager(instance, moodManagerProvider.get());
    injectLocalNotificationBroadcaster(instance, localNotificationBroadcasterProvider.get());
  }

  /**
   * Sets the database helper that fetchNewRewards reads the last reward from and writes the new
   * list to. Like every setter here, it is a plain assignment with no null check.
   */
  public static void injectDbHelper(
      RewardManager instance, SmokeFreeOpenHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  /**
   * Sets the service whose getRewardsSince call fetchNewRewards depends on.
   */
  public static void injectRewardService(
      RewardManager instance, RewardService rewardService) {
    instance.rewardService = rewardService;
  }

  public static void injectEventService(
      RewardManager instance, EventService eventService) {
    instance.eventService = eventService;
  }

  /**
   * Direct field write; a null argument leaves the field null.
   */
  public static void injectChatService(RewardManager instance, ChatService chatService) {
    instance.chatService = chatService;
  }

  /**
   * Direct field write; a null argument leaves the field null.
   */
  public static void injectMasterManager(RewardManager instance, MasterManager masterManager) {
    instance.masterManager = masterManager;
  }

  public static void injectChallengeService(
      RewardManager instance, ChallengeService challengeService) {
    instance.challengeService = challengeService;
  }

  /**
   * Direct field write; a null argument leaves the field null.
   */
  public static void injectContextManager(
      RewardManager instance, ContextManager contextManager) {
    instance.contextManager = contextManager;
  }

  /**
   * Direct field write; a null argument leaves the field null.
   */
  public static void injectProfileManager(
      RewardManager instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectMoodManager(RewardManager instance, MoodManager moodManager) {
    instance.moodManager = moodManager;
  }

  /**
   * Sets the broadcaster that fetchNewRewards uses for the REWARD notification when the response
   * is non-empty.
   */
  public static void injectLocalNotificationBroadcaster(
      RewardManager instance, LocalNotificationBroadcaster localNotificationBroadcaster) {
    instance.localNotificationBroadcaster = localNotificationBroadcaster;
  }
}
