/*
 * Factory for the AlarmScheduler binding, which needs the Application. get, provideInstance and
 * proxyProvideAlarmScheduler form a chain: get passes its stored module and provider to the static
 * provideInstance. provideInstance resolves the Application and hands it to the proxy, which calls
 * BuddyAppModule.provideAlarmScheduler and checks the result.
 */
package org.lorvonix.smokefreebuddy;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.util.AlarmScheduler;

public final class BuddyAppModule_ProvideAlarmSchedulerFactory implements Factory<AlarmScheduler> {
  private final BuddyAppModule module;

  private final Provider<Application> applicationProvider;

  public BuddyAppModule_ProvideAlarmSchedulerFactory(
      BuddyAppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The factory caches nothing, so every call resolves the Application again and invokes the
   * module method again.
   */
  @Override
  public AlarmScheduler get() {
    return provideInstance(module, applicationProvider);
  }

  public static AlarmScheduler provideInstance(
      BuddyAppModule module, Provider<Application> applicationProvider) {
    return proxyProvideAlarmScheduler(module, applicationProvider.get());
  }

  public static BuddyAppModule_ProvideAlarmSchedulerFactory create(
      BuddyAppModule module, Provider<Application> applicationProvider) {
    return new BuddyAppModule_ProvideAlarmSchedulerFactory(module, applicationProvider);
  }

  public static AlarmScheduler proxyProvideAlarmScheduler(
      BuddyAppModule instance, Application application) {
    // Throws a NullPointerException with this message if the module returns null, since the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideAlarmScheduler(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
