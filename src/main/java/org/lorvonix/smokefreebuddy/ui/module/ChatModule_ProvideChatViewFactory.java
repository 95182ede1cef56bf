/*
 * Gives Dagger the chat view held by the module; get routes through provideInstance and the proxy
 * method to the module and rejects a null result.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.view.ChatView;

/**
 * Holds only the module, since its provide method needs no other dependency.
 */
public final class ChatModule_ProvideChatViewFactory implements Factory<ChatView> {
  private final ChatModule module;

  public ChatModule_ProvideChatViewFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ChatView get() {
    return provideInstance(module);
  }

  public static ChatView provideInstance(ChatModule module) {
    return proxyProvideChatView(module);
  }

  public static ChatModule_ProvideChatViewFactory create(ChatModule module) {
    return new ChatModule_ProvideChatViewFactory(module);
  }

  public static ChatView proxyProvideChatView(ChatModule instance) {
    return Preconditions.checkNotNull(instance.provideChatView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
