/*
 * Builds MasterService objects for Dagger from two providers. Each get() asks the BaseService
 * provider and the Application provider once and passes both results to a new MasterService, with
 * no caching of its own. create() wraps the two providers into a factory. newMasterService builds
 * an instance directly from a ready BaseService and Application, for code outside the graph.
 */
package org.lorvonix.smokefreebuddy.service;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterService_Factory implements Factory<MasterService> {
  private final Provider<BaseService> baseServiceProvider;
  /**
   * Supplies the Application that MasterService receives as its context argument.
   */
  private final Provider<Application> applicationProvider;

  public MasterService_Factory(Provider<BaseService> baseServiceProvider, Provider<Application> applicationProvider) {
    this.baseServiceProvider = baseServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MasterService get() {
    return provideInstance(baseServiceProvider, applicationProvider);
  }

  public static MasterService provideInstance(Provider<BaseService> baseServiceProvider, Provider<Application> applicationProvider) {
    return new MasterService(baseServiceProvider.get(), applicationProvider.get());
  }

  public static MasterService_Factory create(Provider<BaseService> baseServiceProvider, Provider<Application> applicationProvider) {
    return new MasterService_Factory(baseServiceProvider, applicationProvider);
  }

  public static MasterService newMasterService(BaseService baseService, Application context) {
    return new MasterService(baseService, context);
  }
}
