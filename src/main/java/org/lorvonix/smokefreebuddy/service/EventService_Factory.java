/*
 * Builds EventService objects for Dagger. Each get() takes a BaseService from the held provider
 * and builds a new EventService, with no caching here. create() and the static builders let code
 * make a factory from a provider, or an instance from a provider or a ready BaseService.
 */
package org.lorvonix.smokefreebuddy.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventService_Factory implements Factory<EventService> {
  private final Provider<BaseService> baseServiceProvider;

  public EventService_Factory(Provider<BaseService> baseServiceProvider) {
    this.baseServiceProvider = baseServiceProvider;
  }

  @Override
  public EventService get() {
    return provideInstance(baseServiceProvider);
  }

  public static EventService provideInstance(Provider<BaseService> baseServiceProvider) {
    return new EventService(baseServiceProvider.get());
  }

  public static EventService_Factory create(Provider<BaseService> baseServiceProvider) {
    return new EventService_Factory(baseServiceProvider);
  }

  public static EventService newEventService(BaseService baseService) {
    return new EventService(baseService);
  }
}
