/*
 * Builds ChallengeService objects for Dagger. Each get() draws a BaseService from the held
 * provider and builds a new ChallengeService, with no caching here. create() and the static
 * builders let code make a factory from a provider, or an instance from a provider or a ready
 * BaseService.
 */
package org.lorvonix.smokefreebuddy.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeService_Factory implements Factory<ChallengeService> {
  private final Provider<BaseService> baseServiceProvider;

  public ChallengeService_Factory(Provider<BaseService> baseServiceProvider) {
    this.baseServiceProvider = baseServiceProvider;
  }

  @Override
  public ChallengeService get() {
    return provideInstance(baseServiceProvider);
  }

  public static ChallengeService provideInstance(Provider<BaseService> baseServiceProvider) {
    return new ChallengeService(baseServiceProvider.get());
  }

  public static ChallengeService_Factory create(Provider<BaseService> baseServiceProvider) {
    return new ChallengeService_Factory(baseServiceProvider);
  }

  public static ChallengeService newChallengeService(BaseService baseService) {
    return new ChallengeService(baseService);
  }
}
