/*
 * Builds SmokeFreeOpenHelper instances for the injection graph. get passes the provided
 * Application to the constructor, then assigns contextManager through the members injector. The
 * constructor has already asked the application component to inject, so the factory assigns the
 * field a second time.
 */
package org.lorvonix.smokefreebuddy.storage;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;

public final class SmokeFreeOpenHelper_Factory implements Factory<SmokeFreeOpenHelper> {
  private final Provider<Application> applicationProvider;
  private final Provider<ContextManager> contextManagerProvider;

  public SmokeFreeOpenHelper_Factory(Provider<Application> applicationProvider,
      Provider<ContextManager> contextManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.contextManagerProvider = contextManagerProvider;
  }

  @Override
  public SmokeFreeOpenHelper get() {
    return provideInstance(applicationProvider, contextManagerProvider);
  }

  public static SmokeFreeOpenHelper provideInstance(Provider<Application> applicationProvider,
      Provider<ContextManager> contextManagerProvider) {
    SmokeFreeOpenHelper instance = new SmokeFreeOpenHelper(applicationProvider.get());
    // Assigns the field after construction, so it cannot help an onUpgrade that runs inside the
    // constructor.
    SmokeFreeOpenHelper_MembersInjector.injectContextManager(instance, contextManagerProvider.get());
    return instance;
  }

  public static SmokeFreeOpenHelper_Factory create(Provider<Application> applicationProvider,
      Provider<ContextManager> contextManagerProvider) {
    return new SmokeFreeOpenHelper_Factory(applicationProvider, contextManagerProvider);
  }

  /**
   * Skips the factory's own contextManager assignment and relies only on the constructor's inject
   * call.
   */
  public static SmokeFreeOpenHelper newSmokeFreeOpenHelper(Application application) {
    return new SmokeFreeOpenHelper(application);
  }
}
