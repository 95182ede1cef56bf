/*
 * Supplies UserService objects for the dependency graph. get() resolves the BaseService provider
 * and calls the constructor, while newUserService builds one from a BaseService the caller already
 * holds. Each call returns a new object.
 */
package org.lorvonix.smokefreebuddy.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserService_Factory implements Factory<UserService> {
  private final Provider<BaseService> baseServiceProvider;

  public UserService_Factory(Provider<BaseService> baseServiceProvider) {
    this.baseServiceProvider = baseServiceProvider;
  }

  @Override
  public UserService get() {
    return provideInstance(baseServiceProvider);
  }

  public static UserService provideInstance(Provider<BaseService> baseServiceProvider) {
    return new UserService(baseServiceProvider.get());
  }

  public static UserService_Factory create(Provider<BaseService> baseServiceProvider) {
    return new UserService_Factory(baseServiceProvider);
  }

  public static UserService newUserService(BaseService baseService) {
    return new UserService(baseService);
  }
}
