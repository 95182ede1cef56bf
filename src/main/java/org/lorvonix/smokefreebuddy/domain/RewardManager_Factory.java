/*
 * Builds RewardManager for Dagger. It calls the no-argument constructor and then assigns all ten
 * dependencies through RewardManager_MembersInjector's static setters. The factory holds one
 * Provider per dependency and no instance, so each get() builds a new RewardManager and resolves
 * every provider again.
 */
package org.lorvonix.smokefreebuddy.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.ChatService;
import org.lorvonix.smokefreebuddy.service.EventService;
import org.lorvonix.smokefreebuddy.service.RewardService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;

public final class RewardManager_Factory implements Factory<RewardManager> {
  /**
   * One provider per injected field; the constructor, get, provideInstance and create all take
   * them in this same order, so a new dependency has to be added in the same position everywhere.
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
   * Only stores the providers; nothing is resolved until get().
   */
  public RewardManager_Factory(Provider<SmokeFreeOpenHelper> dbHelperProvider,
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

  @Override
  public RewardManager get() {
    return provideInstance(
        dbHelperProvider, rewardServiceProvider, eventServiceProvider,
        chatServiceProvider, masterManagerProvider, challengeServiceProvider,
        contextManagerProvider, profileManagerProvider, moodManagerProvider,
        localNotificationBroadcasterProvider);
  }

  /**
   * The constructor runs first, including its own component injection, and then the ten setters
   * assign provider values in a fixed order. Each provider's get() is called exactly once per
   * instance.
   */
  public static RewardManager provideInstance(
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
    // Created before any setter call, so the constructor sees only what the component injection
    // gives it.
    RewardManager instance = new RewardManager();
    RewardManager_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    RewardManager_MembersInjector.injectRewardService(instance, rewardServiceProvider.get());
    RewardManager_MembersInjector.injectEventService(instance, eventServiceProvider.get());
    RewardManager_MembersInjector.injectChatService(instance, chatServiceProvider.get());
    RewardManager_MembersInjector.injectMasterManager(instance, masterManagerProvider.get());
    RewardManager_MembersInjector.injectChallengeService(instance, challengeServiceProvider.get());
    RewardManager_MembersInjector.injectContextManager(instance, contextManagerProvider.get());
    RewardManager_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
    RewardManager_MembersInjector.injectMoodManager(instance, moodManagerProvider.get());
    // Set last; it is the dependency that fetchNewRewards uses to announce new rewards.
    RewardManager_MembersInjector.injectLocalNotificationBroadcaster(instance, localNotificationBroadcasterProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the providers in the same order as the constructor.
   */
  public static RewardManager_Factory create(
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
    return new RewardManager_Factory(
        dbHelperProvider, rewardServiceProvider, eventServiceProvider,
        chatServiceProvider, masterManagerProvider, challengeServiceProvider,
        contextManagerProvider, profileManagerProvider, moodManagerProvider,
        localNotificationBroadcasterProvider);
  }

  /**
   * Builds through the constructor alone; none of the ten setters is called here.
   */
  public static RewardManager newRewardManager() {
    return new RewardManager();
  }
}
