/*
 * Builds fully wired SFBFirebaseMessagingService objects for the dependency graph. The factory
 * holds one javax.inject Provider for each injected field. get() forwards the providers to
 * provideInstance, which calls the no-argument constructor and then fills the ten fields one by
 * one through the static setters of SFBFirebaseMessagingService_MembersInjector. create() is the
 * static entry point for building the factory, and newSFBFirebaseMessagingService() returns an
 * instance without the provider step. Nothing is cached, so every get() returns a new object.
 */
package org.lorvonix.smokefreebuddy.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.AlertEventManager;
import org.lorvonix.smokefreebuddy.domain.ChatManager;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.domain.RewardManager;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;
import org.lorvonix.smokefreebuddy.util.LocalNotificationSender;

/**
 * Holds no state beyond its providers, so one factory can serve any number of get() calls.
 */
public final class SFBFirebaseMessagingService_Factory implements Factory<SFBFirebaseMessagingService> {
  /**
   * Each provider field pairs with the service field of the same name. The constructor and
   * provideInstance take the providers in the same order in which the injector setters are called.
   */
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<AlertEventManager> alertEventManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<RewardManager> rewardManagerProvider;

  private final Provider<ContextManager> contextManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<MoodManager> moodManagerProvider;

  private final Provider<LocalNotificationSender> localNotificationSenderProvider;

  private final Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider;

  public SFBFirebaseMessagingService_Factory(
      Provider<DeviceService> deviceServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<AlertEventManager> alertEventManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<RewardManager> rewardManagerProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<MoodManager> moodManagerProvider,
      Provider<LocalNotificationSender> localNotificationSenderProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.alertEventManagerProvider = alertEventManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.rewardManagerProvider = rewardManagerProvider;
    this.contextManagerProvider = contextManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.moodManagerProvider = moodManagerProvider;
    this.localNotificationSenderProvider = localNotificationSenderProvider;
    this.localNotificationBroadcasterProvider = localNotificationBroadcasterProvider;
  }

  @Override
  public SFBFirebaseMessagingService get() {
    // Delegates to the static provideInstance, so creating the instance and setting its fields
    // happen in one place that callers holding providers can also reach directly.
    return provideInstance(deviceServiceProvider, dbHelperProvider, alertEventManagerProvider, chatManagerProvider, rewardManagerProvider, contextManagerProvider, profileManagerProvider, moodManagerProvider, localNotificationSenderProvider, localNotificationBroadcasterProvider);
  }

  public static SFBFirebaseMessagingService provideInstance(
      Provider<DeviceService> deviceServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<AlertEventManager> alertEventManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<RewardManager> rewardManagerProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<MoodManager> moodManagerProvider,
      Provider<LocalNotificationSender> localNotificationSenderProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    // The constructor already injects every field from BuddyApplication's component. The setter
    // calls below then assign each field again, so the values from these providers are the ones
    // that remain.
    SFBFirebaseMessagingService instance = new SFBFirebaseMessagingService();
    // Each provider's get() is called exactly once per instance, in field declaration order.
    // Whether two instances share a dependency depends on that provider's scope.
    SFBFirebaseMessagingService_MembersInjector.injectDeviceService(instance, deviceServiceProvider.get());
    SFBFirebaseMessagingService_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    SFBFirebaseMessagingService_MembersInjector.injectAlertEventManager(instance, alertEventManagerProvider.get());
    SFBFirebaseMessagingService_MembersInjector.injectChatManager(instance, chatManagerProvider.get());
    SFBFirebaseMessagingService_MembersInjector.injectRewardManager(instance, rewardManagerProvider.get());
    SFBFirebaseMessagingService_MembersInjector.injectContextManager(instance, contextManagerProvider.get());
    SFBFirebaseMessagingService_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
    SFBFirebaseMessagingService_MembersInjector.injectMoodManager(instance, moodManagerProvider.get());
    SFBFirebaseMessagingService_MembersInjector.injectLocalNotificationSender(instance, localNotificationSenderProvider.get());
    SFBFirebaseMessagingService_MembersInjector.injectLocalNotificationBroadcaster(instance, localNotificationBroadcasterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and looks nothing up, so none of them is invoked until get() runs.
   */
  public static SFBFirebaseMessagingService_Factory create(
      Provider<DeviceService> deviceServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<AlertEventManager> alertEventManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<RewardManager> rewardManagerProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<MoodManager> moodManagerProvider,
      Provider<LocalNotificationSender> localNotificationSenderProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    return new SFBFirebaseMessagingService_Factory(deviceServiceProvider, dbHelperProvider, alertEventManagerProvider, chatManagerProvider, rewardManagerProvider, contextManagerProvider, profileManagerProvider, moodManagerProvider, localNotificationSenderProvider, localNotificationBroadcasterProvider);
  }

  /**
   * Skips the provider step, so the fields hold only what the constructor's own BuddyApplication
   * component injection supplied.
   */
  public static SFBFirebaseMessagingService newSFBFirebaseMessagingService() {
    return new SFBFirebaseMessagingService();
  }
}
