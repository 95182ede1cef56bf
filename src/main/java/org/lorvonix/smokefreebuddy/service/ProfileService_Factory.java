/*
 * Builds ProfileService objects for Dagger. Each get() takes a BaseService from the held provider
 * and builds a new ProfileService, with no caching here. create() wraps a provider into a factory,
 * and the static builders make an instance from a provider or from a ready BaseService.
 */
package org.lorvonix.smokefreebuddy.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileService_Factory implements Factory<ProfileService> {
  private final Provider<BaseService> baseServiceProvider;

  public ProfileService_Factory(Provider<BaseService> baseServiceProvider) {
    this.baseServiceProvider = baseServiceProvider;
  }

  @Override
  public ProfileService get() {
    return provideInstance(baseServiceProvider);
  }

  public static ProfileService provideInstance(Provider<BaseService> baseServiceProvider) {
    return new ProfileService(baseServiceProvider.get());
  }

  public static ProfileService_Factory create(Provider<BaseService> baseServiceProvider) {
    return new ProfileService_Factory(baseServiceProvider);
  }

  public static ProfileService newProfileService(BaseService baseService) {
    return new ProfileService(baseService);
  }
}
