/*
 * Supplies VideoService objects for the dependency graph. get() resolves the BaseService provider
 * and calls the constructor, while newVideoService builds one from a BaseService the caller
 * already holds. Each call returns a new object.
 */
package org.lorvonix.smokefreebuddy.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoService_Factory implements Factory<VideoService> {
  private final Provider<BaseService> baseServiceProvider;

  public VideoService_Factory(Provider<BaseService> baseServiceProvider) {
    this.baseServiceProvider = baseServiceProvider;
  }

  @Override
  public VideoService get() {
    return provideInstance(baseServiceProvider);
  }

  public static VideoService provideInstance(Provider<BaseService> baseServiceProvider) {
    return new VideoService(baseServiceProvider.get());
  }

  public static VideoService_Factory create(Provider<BaseService> baseServiceProvider) {
    return new VideoService_Factory(baseServiceProvider);
  }

  public static VideoService newVideoService(BaseService baseService) {
    return new VideoService(baseService);
  }
}
