/*
 * Builds ChatService objects for Dagger. Each get() takes a BaseService from the held provider and
 * builds a new ChatService, with no caching here. create() and the static builders let code make a
 * factory from a provider, or an instance from a provider or a ready BaseService.
 */
package org.lorvonix.smokefreebuddy.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatService_Factory implements Factory<ChatService> {
  private final Provider<BaseService> baseServiceProvider;

  public ChatService_Factory(Provider<BaseService> baseServiceProvider) {
    this.baseServiceProvider = baseServiceProvider;
  }

  @Override
  public ChatService get() {
    return provideInstance(baseServiceProvider);
  }

  public static ChatService provideInstance(Provider<BaseService> baseServiceProvider) {
    return new ChatService(baseServiceProvider.get());
  }

  public static ChatService_Factory create(Provider<BaseService> baseServiceProvider) {
    return new ChatService_Factory(baseServiceProvider);
  }

  public static ChatService newChatService(BaseService baseService) {
    return new ChatService(baseService);
  }
}
