/*
 * Fills the injectable fields of an SFBFirebaseMessagingService that already exists. It keeps one
 * Provider per field, and injectMembers pulls a value from each one and assigns it through a
 * matching static setter. SFBFirebaseMessagingService_Factory calls those same static setters
 * directly after it constructs an instance. The setters write the service's package-private
 * fields, so this class has to sit in the same package as the service, and making those fields
 * private would break every setter here.
 */
package org.lorvonix.smokefreebuddy.service;

import dagger.MembersInjector;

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
 * Implements dagger's MembersInjector, so it can fill an instance that was constructed elsewhere,
 * as Android does with services.
 */
public final class SFBFirebaseMessagingService_MembersInjector implements MembersInjector<SFBFirebaseMessagingService> {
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

  public SFBFirebaseMessagingService_MembersInjector(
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

  /**
   * Only stores the providers, and nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SFBFirebaseMessagingService> create(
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
    return new SFBFirebaseMessagingService_MembersInjector(deviceServiceProvider, dbHelperProvider, alertEventManagerProvider, chatManagerProvider, rewardManagerProvider, contextManagerProvider, profileManagerProvider, moodManagerProvider, localNotificationSenderProvider, localNotificationBroadcasterProvider);
  }

  @Override
  public void injectMembers(SFBFirebaseMessagingService instance) {
    // Resolves every provider and assigns its value in declaration order. Each call overwrites
    // whatever the fields held before, including values set by the service's own constructor, and
    // a provider that throws leaves the later fields untouched.
    injectDeviceService(instance, deviceServiceProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectAlertEventManager(instance, alertEventManagerProvider.get());
    injectChatManager(instance, chatManagerProvider.get());
    injectRewardManager(instance, rewardManagerProvider.get());
    injectContextManager(instance, contextManagerProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectMoodManager(instance, moodManagerProvider.get());
    injectLocalNotificationSender(instance, localNotificationSenderProvider.get());
    injectLocalNotificationBroadcaster(instance, localNotificationBroadcasterProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null argument stores null in the service field.
   */
  public static void injectDeviceService(SFBFirebaseMessagingService instance,
      DeviceService deviceService) {
    instance.deviceService = deviceService;
  }

  /**
   * Sets the database helper that onMessageReceived passes to DataCleaner when a challenge is
   * cancelled.
   */
  public static void injectDbHelper(SFBFirebaseMessagingService instance,
      SmokeFreeOpenHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectAlertEventManager(SFBFirebaseMessagingService instance,
      AlertEventManager alertEventManager) {
    instance.alertEventManager = alertEventManager;
  }

  public static void injectChatManager(SFBFirebaseMessagingService instance,
      ChatManager chatManager) {
    instance.chatManager = chatManager;
  }

  public static void injectRewardManager(SFBFirebaseMessagingService instance,
      RewardManager rewardManager) {
    instance.rewardManager = rewardManager;
  }

  public static void injectContextManager(SFBFirebaseMessagingService instance,
      ContextManager contextManager) {
    instance.contextManager = contextManager;
  }

  public static void injectProfileManager(SFBFirebaseMessagingService instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectMoodManager(SFBFirebaseMessagingService instance,
      MoodManager moodManager) {
    instance.moodManager = moodManager;
  }

  /**
   * onMessageReceived uses this sender to show every user-visible notification, so it must be set
   * before any message is handled.
   */
  public static void injectLocalNotificationSender(SFBFirebaseMessagingService instance,
      LocalNotificationSender localNotificationSender) {
    instance.localNotificationSender = localNotificationSender;
  }

  /**
   * Sets the broadcaster that broadcastNotification uses for in-app updates such as read receipts.
   */
  public static void injectLocalNotificationBroadcaster(SFBFirebaseMessagingService instance,
      LocalNotificationBroadcaster localNotificationBroadcaster) {
    instance.localNotificationBroadcaster = localNotificationBroadcaster;
  }
}
