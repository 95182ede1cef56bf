/*
 * Fills the injectable fields of an existing ChatManager with a database helper, chat service,
 * context manager, profile manager and notification broadcaster, following Dagger's
 * MembersInjector contract. Each dependency is held as a Provider and resolved only when
 * injectMembers runs, so whether a value is fresh or shared depends on the Provider passed in. The
 * static inject methods each assign one field and can be called directly without building an
 * injector.
 */
package org.lorvonix.smokefreebuddy.domain;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.service.ChatService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;

public final class ChatManager_MembersInjector implements MembersInjector<ChatManager> {
  /**
   * Providers are stored rather than values, so constructing the injector builds none of the
   * dependencies.
   */
  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;
  private final Provider<ChatService> chatServiceProvider;
  private final Provider<ContextManager> contextManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider;

  public ChatManager_MembersInjector(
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

  /**
   * Same as the constructor; the argument order must match the constructor's, since all five
   * parameters are positional and several would be easy to swap.
   */
  public static MembersInjector<ChatManager> create(
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    return new ChatManager_MembersInjector(
        dbHelperProvider,
        chatServiceProvider,
        contextManagerProvider,
        profileManagerProvider,
        localNotificationBroadcasterProvider);
  }

  @Override
  public void injectMembers(ChatManager instance) {
    // Each provider is asked once per call, in field order, and the result is written straight
    // into the instance; calling this twice overwrites the fields again, and a provider that
    // throws leaves the fields before it already set.
    injectDbHelper(instance, dbHelperProvider.get());
    injectChatService(instance, chatServiceProvider.get());
    injectContextManager(instance, contextManagerProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectLocalNotificationBroadcaster(instance, localNotificationBroadcasterProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so ChatManager's fields must be visible from
   * this package.
   */
  public static void injectDbHelper(ChatManager instance, SmokeFreeOpenHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectChatService(ChatManager instance, ChatService chatService) {
    instance.chatService = chatService;
  }

  public static void injectContextManager(ChatManager instance, ContextManager contextManager) {
    instance.contextManager = contextManager;
  }

  public static void injectProfileManager(ChatManager instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectLocalNotificationBroadcaster(
      ChatManager instance, LocalNotificationBroadcaster localNotificationBroadcaster) {
    instance.localNotificationBroadcaster = localNotificationBroadcaster;
  }
}
