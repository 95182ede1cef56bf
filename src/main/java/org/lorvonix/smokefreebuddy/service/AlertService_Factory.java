/*
 * Builds AlertService objects for Dagger. Each get() asks the held provider for a BaseService and
 * wraps it in a new AlertService, with no caching here. The static create() and builder methods
 * let code make a factory from a provider, or an instance from a provider or a ready BaseService.
 */
package org.lorvonix.smokefreebuddy.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertService_Factory implements Factory<AlertService> {
  private final Provider<BaseService> baseServiceProvider;

  public AlertService_Factory(Provider<BaseService> baseServiceProvider) {
    this.baseServiceProvider = baseServiceProvider;
  }

  @Override
  public AlertService get() {
    return provideInstance(baseServiceProvider);
  }

  public static AlertService provideInstance(Provider<BaseService> baseServiceProvider) {
    return new AlertService(baseServiceProvider.get());
  }

  public static AlertService_Factory create(Provider<BaseService> baseServiceProvider) {
    return new AlertService_Factory(baseServiceProvider);
  }

  public static AlertService newAlertService(BaseService baseService) {
    return new AlertService(baseService);
  }
}
