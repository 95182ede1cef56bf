/*
 * Builds ChatManager instances for Dagger from five providers: the database helper, chat service,
 * ContextManager, ProfileManager and notification broadcaster. provideInstance constructs through
 * the no-argument constructor, which injects from BuddyApplication's component. It then assigns
 * each field again from its provider through ChatManager_MembersInjector's static setters. get
 * builds a new instance on every call.
 */
package org.lorvonix.smokefreebuddy.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.service.ChatService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;

public final class ChatManager_Factory implements Factory<ChatManager> {
  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<ContextManager> contextManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider;

  public ChatManager_Factory(
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.contextManagerProvider = contextManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.localNotificationBroadcasterProvider = localNotificationBroadcasterProvider;
  }

  @Override
  public ChatManager get() {
    // Same steps as the static provideInstance: one new ChatManager and five provider lookups per
    // call.
    return provideInstance(
        dbHelperProvider,
        chatServiceProvider,
        contextManagerProvider,
        profileManagerProvider,
        localNotificationBroadcasterProvider);
  }

  public static ChatManager provideInstance(
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    // Each new ChatManager starts with lastFetchTime at the epoch, so its first fetchNewMessages
    // call is not throttled.
    ChatManager instance = new ChatManager();
    // Provider values are fetched in this order; if any provider throws, the exception leaves
    // provideInstance, and no instance is returned.
    ChatManager_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    ChatManager_MembersInjector.injectChatService(instance, chatServiceProvider.get());
    ChatManager_MembersInjector.injectContextManager(instance, contextManagerProvider.get());
    ChatManager_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
    ChatManager_MembersInjector.injectLocalNotificationBroadcaster(
        instance, localNotificationBroadcasterProvider.get());
    return instance;
  }

  /**
   * create only keeps the providers; none is queried until get is called.
   */
  public static ChatManager_Factory create(
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    return new ChatManager_Factory(
        dbHelperProvider,
        chatServiceProvider,
        contextManagerProvider,
        profileManagerProvider,
        localNotificationBroadcasterProvider);
  }

  /**
   * Skips the provider step; the fields hold only what the constructor's component injection set.
   */
  public static ChatManager newChatManager() {
    return new ChatManager();
  }
}
