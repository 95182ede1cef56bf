/*
 * Builds DeviceService objects for Dagger. Each get() takes a BaseService from the held provider
 * and returns a new DeviceService, with no caching here. create() wraps a provider into a factory,
 * and the static builders make an instance from a provider or from a ready BaseService.
 */
package org.lorvonix.smokefreebuddy.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceService_Factory implements Factory<DeviceService> {
  private final Provider<BaseService> baseServiceProvider;

  public DeviceService_Factory(Provider<BaseService> baseServiceProvider) {
    this.baseServiceProvider = baseServiceProvider;
  }

  @Override
  public DeviceService get() {
    return provideInstance(baseServiceProvider);
  }

  public static DeviceService provideInstance(Provider<BaseService> baseServiceProvider) {
    return new DeviceService(baseServiceProvider.get());
  }

  public static DeviceService_Factory create(Provider<BaseService> baseServiceProvider) {
    return new DeviceService_Factory(baseServiceProvider);
  }

  public static DeviceService newDeviceService(BaseService baseService) {
    return new DeviceService(baseService);
  }
}
