/*
 * Supplies StatsService objects for the dependency graph. get() resolves the BaseService provider
 * and calls the constructor, while newStatsService builds one from a BaseService the caller
 * already holds. Each call returns a new object.
 */
package org.lorvonix.smokefreebuddy.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsService_Factory implements Factory<StatsService> {
  private final Provider<BaseService> baseServiceProvider;

  public StatsService_Factory(Provider<BaseService> baseServiceProvider) {
    this.baseServiceProvider = baseServiceProvider;
  }

  @Override
  public StatsService get() {
    return provideInstance(baseServiceProvider);
  }

  public static StatsService provideInstance(Provider<BaseService> baseServiceProvider) {
    return new StatsService(baseServiceProvider.get());
  }

  public static StatsService_Factory create(Provider<BaseService> baseServiceProvider) {
    return new StatsService_Factory(baseServiceProvider);
  }

  public static StatsService newStatsService(BaseService baseService) {
    return new StatsService(baseService);
  }
}
