/*
 * Builds RewardService objects for Dagger. Each get() takes a BaseService from the held provider
 * and builds a new RewardService, with no caching here. create() wraps a provider into a factory,
 * and the static builders make an instance from a provider or from a ready BaseService.
 */
package org.lorvonix.smokefreebuddy.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardService_Factory implements Factory<RewardService> {
  private final Provider<BaseService> baseServiceProvider;

  public RewardService_Factory(Provider<BaseService> baseServiceProvider) {
    this.baseServiceProvider = baseServiceProvider;
  }

  @Override
  public RewardService get() {
    return provideInstance(baseServiceProvider);
  }

  public static RewardService provideInstance(Provider<BaseService> baseServiceProvider) {
    return new RewardService(baseServiceProvider.get());
  }

  public static RewardService_Factory create(Provider<BaseService> baseServiceProvider) {
    return new RewardService_Factory(baseServiceProvider);
  }

  public static RewardService newRewardService(BaseService baseService) {
    return new RewardService(baseService);
  }
}
