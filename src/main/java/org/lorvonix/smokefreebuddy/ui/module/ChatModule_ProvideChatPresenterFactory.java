/*
 * Builds the chat presenter for Dagger: get takes a view from viewProvider, passes it to the
 * module's provide method and rejects a null presenter with NullPointerException.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.ChatPresenter;
import org.lorvonix.smokefreebuddy.ui.view.ChatView;

public final class ChatModule_ProvideChatPresenterFactory implements Factory<ChatPresenter> {
  private final ChatModule module;

  private final Provider<ChatView> viewProvider;

  public ChatModule_ProvideChatPresenterFactory(ChatModule module, Provider<ChatView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChatPresenter get() {
    return provideInstance(module, viewProvider);
  }

  public static ChatPresenter provideInstance(ChatModule module, Provider<ChatView> viewProvider) {
    // viewProvider.get runs on each call, so each presenter request also requests a view from the
    // provider.
    return proxyProvideChatPresenter(module, viewProvider.get());
  }

  public static ChatModule_ProvideChatPresenterFactory create(ChatModule module, Provider<ChatView> viewProvider) {
    return new ChatModule_ProvideChatPresenterFactory(module, viewProvider);
  }

  public static ChatPresenter proxyProvideChatPresenter(ChatModule instance, ChatView view) {
    // The check is applied because the module method carries no Nullable annotation, so Dagger
    // requires a non-null result.
    return Preconditions.checkNotNull(instance.provideChatPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
