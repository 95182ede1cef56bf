/*
 * Sets the six injected fields of a ChatPresenterImpl on an existing instance. An injector built
 * by create() holds one provider per field. On each injectMembers call it takes a value from each
 * provider and hands it to the matching static setter. The factory also calls these static setters
 * directly. The assignments use direct field access, so the presenter's fields must remain visible
 * within this package. The fields here match the presenter's @Inject fields, so this class, the
 * factory and the presenter must change together.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.AlertEventManager;
import org.lorvonix.smokefreebuddy.domain.ChatManager;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.service.ChatService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;

public final class ChatPresenterImpl_MembersInjector implements MembersInjector<ChatPresenterImpl> {
  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<ContextManager> contextManagerProvider;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<AlertEventManager> alertEventManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public ChatPresenterImpl_MembersInjector(
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<AlertEventManager> alertEventManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.contextManagerProvider = contextManagerProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.alertEventManagerProvider = alertEventManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  public static MembersInjector<ChatPresenterImpl> create(
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<AlertEventManager> alertEventManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new ChatPresenterImpl_MembersInjector(
        dbHelperProvider, contextManagerProvider, chatServiceProvider, alertEventManagerProvider, chatManagerProvider, profileManagerProvider);
  }

  /**
   * Runs on an already constructed presenter, so values written here replace whatever the
   * constructor's own component injection set. A chat fetch started in the constructor has already
   * used the earlier chat manager by then.
   */
  @Override
  public void injectMembers(ChatPresenterImpl instance) {
    injectDbHelper(instance, dbHelperProvider.get());
    injectContextManager(instance, contextManagerProvider.get());
    injectChatService(instance, chatServiceProvider.get());
    injectAlertEventManager(instance, alertEventManagerProvider.get());
    injectChatManager(instance, chatManagerProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
  }

  /**
   * Plain assignment with no null check; a null argument leaves the field null.
   */
  public static void injectDbHelper(ChatPresenterImpl instance, SmokeFreeOpenHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectContextManager(ChatPresenterImpl instance, ContextManager contextManager) {
    instance.contextManager = contextManager;
  }

  public static void injectChatService(ChatPresenterImpl instance, ChatService chatService) {
    instance.chatService = chatService;
  }

  public static void injectAlertEventManager(ChatPresenterImpl instance, AlertEventManager alertEventManager) {
    instance.alertEventManager = alertEventManager;
  }

  /**
   * A chat manager set here is used by later calls such as sendMessage, scrollStopped and
   * refreshChatItems, not by the fetch already started in the constructor.
   */
  public static void injectChatManager(ChatPresenterImpl instance, ChatManager chatManager) {
    instance.chatManager = chatManager;
  }

  public static void injectProfileManager(ChatPresenterImpl instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }
}
