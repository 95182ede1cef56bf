/*
 * Builds AlertEventManager instances for Dagger from six providers, one per injected field. get
 * delegates to provideInstance, which creates the object with its no-argument constructor. It then
 * overwrites each field with a value from the matching provider, using the members injector's
 * static setters. create wraps the providers in a factory, and newAlertEventManager builds an
 * instance without the provider step.
 */
package org.lorvonix.smokefreebuddy.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.service.AlertService;
import org.lorvonix.smokefreebuddy.service.ChatService;
import org.lorvonix.smokefreebuddy.service.EventService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;

public final class AlertEventManager_Factory implements Factory<AlertEventManager> {
  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<MasterManager> masterManagerProvider;

  private final Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider;

  public AlertEventManager_Factory(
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

  @Override
  public AlertEventManager get() {
    // No instance is cached here; each get call builds and fills a new AlertEventManager.
    return provideInstance(
        dbHelperProvider,
        alertServiceProvider,
        eventServiceProvider,
        chatServiceProvider,
        masterManagerProvider,
        localNotificationBroadcasterProvider);
  }

  public static AlertEventManager provideInstance(
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<MasterManager> masterManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    // The constructor already injects through BuddyApplication's component, so that component must
    // be set before this runs; the provider values below are then written over those fields.
    AlertEventManager instance = new AlertEventManager();
    // Fields are set in this order, with one provider lookup per field; an exception from any
    // provider propagates out, and no instance is returned.
    AlertEventManager_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    AlertEventManager_MembersInjector.injectAlertService(instance, alertServiceProvider.get());
    AlertEventManager_MembersInjector.injectEventService(instance, eventServiceProvider.get());
    AlertEventManager_MembersInjector.injectChatService(instance, chatServiceProvider.get());
    AlertEventManager_MembersInjector.injectMasterManager(instance, masterManagerProvider.get());
    AlertEventManager_MembersInjector.injectLocalNotificationBroadcaster(
        instance, localNotificationBroadcasterProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; none is queried until get is called.
   */
  public static AlertEventManager_Factory create(
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<MasterManager> masterManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    return new AlertEventManager_Factory(
        dbHelperProvider,
        alertServiceProvider,
        eventServiceProvider,
        chatServiceProvider,
        masterManagerProvider,
        localNotificationBroadcasterProvider);
  }

  /**
   * Only the constructor runs here, so the fields hold whatever the component's own inject call
   * gave them.
   */
  public static AlertEventManager newAlertEventManager() {
    return new AlertEventManager();
  }
}
