/*
 * Fills the six injectable fields of an existing AlertEventManager. injectMembers takes one value
 * from each provider in turn and passes it to a static setter, and the factory calls those same
 * setters directly. The setters write AlertEventManager's package-private fields, which is why
 * this class must sit in the same package.
 */
package org.lorvonix.smokefreebuddy.domain;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.service.AlertService;
import org.lorvonix.smokefreebuddy.service.ChatService;
import org.lorvonix.smokefreebuddy.service.EventService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;

public final class AlertEventManager_MembersInjector implements MembersInjector<AlertEventManager> {
  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<MasterManager> masterManagerProvider;

  private final Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider;

  public AlertEventManager_MembersInjector(
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<MasterManager> masterManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.masterManagerProvider = masterManagerProvider;
    this.localNotificationBroadcasterProvider = localNotificationBroadcasterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the providers are stored here,
   * not queried.
   */
  public static MembersInjector<AlertEventManager> create(
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<MasterManager> masterManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    return new AlertEventManager_MembersInjector(
        dbHelperProvider,
        alertServiceProvider,
        eventServiceProvider,
        chatServiceProvider,
        masterManagerProvider,
        localNotificationBroadcasterProvider);
  }

  @Override
  public void injectMembers(AlertEventManager instance) {
    // Each provider is asked once per call, in field declaration order; calling injectMembers
    // twice replaces every field with new provider values.
    injectDbHelper(instance, dbHelperProvider.get());
    injectAlertService(instance, alertServiceProvider.get());
    injectEventService(instance, eventServiceProvider.get());
    injectChatService(instance, chatServiceProvider.get());
    injectMasterManager(instance, masterManagerProvider.get());
    injectLocalNotificationBroadcaster(instance, localNotificationBroadcasterProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null leaves the field null.
   */
  public static void injectDbHelper(AlertEventManager instance, SmokeFreeOpenHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectAlertService(AlertEventManager instance, AlertService alertService) {
    instance.alertService = alertService;
  }

  public static void injectEventService(AlertEventManager instance, EventService eventService) {
    instance.eventService = eventService;
  }

  public static void injectChatService(AlertEventManager instance, ChatService chatService) {
    instance.chatService = chatService;
  }

  public static void injectMasterManager(AlertEventManager instance, MasterManager masterManager) {
    instance.masterManager = masterManager;
  }

  public static void injectLocalNotificationBroadcaster(
      AlertEventManager instance, LocalNotificationBroadcaster localNotificationBroadcaster) {
    // Same direct write as the other setters; the factory uses it to set the broadcaster after
    // construction.
    instance.localNotificationBroadcaster = localNotificationBroadcaster;
  }
}
