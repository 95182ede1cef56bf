/*
 * Builds ChatPresenterImpl objects for Dagger from seven providers. The view provider feeds the
 * constructor. The other six supply the database helper, context manager, chat service,
 * alert/event manager, chat manager and profile manager, which are then written into the
 * presenter's fields in that order. get() and provideInstance create a new presenter on every
 * call. create() only stores the providers, and newChatPresenterImpl calls the constructor alone.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.AlertEventManager;
import org.lorvonix.smokefreebuddy.domain.ChatManager;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.service.ChatService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.view.ChatView;

public final class ChatPresenterImpl_Factory implements Factory<ChatPresenterImpl> {
  /**
   * The only provider used for the constructor; the rest feed fields afterwards.
   */
  private final Provider<ChatView> chatViewProvider;

  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<ContextManager> contextManagerProvider;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<AlertEventManager> alertEventManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public ChatPresenterImpl_Factory(
      Provider<ChatView> chatViewProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<AlertEventManager> alertEventManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.chatViewProvider = chatViewProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.contextManagerProvider = contextManagerProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.alertEventManagerProvider = alertEventManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public ChatPresenterImpl get() {
    return provideInstance(chatViewProvider, dbHelperProvider, contextManagerProvider, chatServiceProvider, alertEventManagerProvider, chatManagerProvider, profileManagerProvider);
  }

  public static ChatPresenterImpl provideInstance(
      Provider<ChatView> chatViewProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<AlertEventManager> alertEventManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    // The constructor already injects its own fields through the application component and starts
    // a message fetch with that chat manager. That first fetch therefore uses the component's
    // objects, not these providers'.
    ChatPresenterImpl instance = new ChatPresenterImpl(chatViewProvider.get());
    // These six assignments then replace the constructor-set fields with the providers' values.
    // Nothing here runs the constructor's fetch again.
    ChatPresenterImpl_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    ChatPresenterImpl_MembersInjector.injectContextManager(instance, contextManagerProvider.get());
    ChatPresenterImpl_MembersInjector.injectChatService(instance, chatServiceProvider.get());
    ChatPresenterImpl_MembersInjector.injectAlertEventManager(instance, alertEventManagerProvider.get());
    ChatPresenterImpl_MembersInjector.injectChatManager(instance, chatManagerProvider.get());
    ChatPresenterImpl_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
    return instance;
  }

  public static ChatPresenterImpl_Factory create(
      Provider<ChatView> chatViewProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<AlertEventManager> alertEventManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new ChatPresenterImpl_Factory(
        chatViewProvider, dbHelperProvider, contextManagerProvider, chatServiceProvider, alertEventManagerProvider, chatManagerProvider, profileManagerProvider);
  }

  /**
   * Skips the field assignments in provideInstance, so the presenter relies only on the injection
   * its constructor performs through the application component.
   */
  public static ChatPresenterImpl newChatPresenterImpl(ChatView view) {
    return new ChatPresenterImpl(view);
  }
}
