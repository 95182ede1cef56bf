/*
 * Builds BaseService objects for Dagger. Each get() takes a ContextManager from the held provider
 * and builds a new BaseService, with no caching of its own. create() wraps a provider into a
 * factory, and the two static builders let code outside the graph make an instance from a provider
 * or from a ready ContextManager.
 */
package org.lorvonix.smokefreebuddy.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;

public final class BaseService_Factory implements Factory<BaseService> {
  private final Provider<ContextManager> contextManagerProvider;

  public BaseService_Factory(Provider<ContextManager> contextManagerProvider) {
    this.contextManagerProvider = contextManagerProvider;
  }

  @Override
  public BaseService get() {
    return provideInstance(contextManagerProvider);
  }

  public static BaseService provideInstance(Provider<ContextManager> contextManagerProvider) {
    return new BaseService(contextManagerProvider.get());
  }

  public static BaseService_Factory create(Provider<ContextManager> contextManagerProvider) {
    return new BaseService_Factory(contextManagerProvider);
  }

  public static BaseService newBaseService(ContextManager contextManager) {
    return new BaseService(contextManager);
  }
}
