/*
 * Factory for LocalNotificationBroadcaster, which is built from the Application. get hands off to
 * the static provideInstance, which resolves the Application from its provider. The null-checking
 * proxy then calls BuddyAppModule.provideLocalNotificationBroadcaster with it.
 */
package org.lorvonix.smokefreebuddy;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;

public final class BuddyAppModule_ProvideLocalNotificationBroadcasterFactory
    implements Factory<LocalNotificationBroadcaster> {
  private final BuddyAppModule module;

  private final Provider<Application> applicationProvider;

  public BuddyAppModule_ProvideLocalNotificationBroadcasterFactory(
      BuddyAppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The factory keeps no instance; each call resolves the Application and calls the module method
   * again.
   */
  @Override
  public LocalNotificationBroadcaster get() {
    return provideInstance(module, applicationProvider);
  }

  public static LocalNotificationBroadcaster provideInstance(
      BuddyAppModule module, Provider<Application> applicationProvider) {
    // Resolves the Application on every call before the module method runs.
    return proxyProvideLocalNotificationBroadcaster(module, applicationProvider.get());
  }

  public static BuddyAppModule_ProvideLocalNotificationBroadcasterFactory create(
      BuddyAppModule module, Provider<Application> applicationProvider) {
    return new BuddyAppModule_ProvideLocalNotificationBroadcasterFactory(
        module, applicationProvider);
  }

  public static LocalNotificationBroadcaster proxyProvideLocalNotificationBroadcaster(
      BuddyAppModule instance, Application application) {
    // Throws a NullPointerException with this message when the module method returns null, since
    // it is not declared @Nullable.
    return Preconditions.checkNotNull(
        instance.provideLocalNotificationBroadcaster(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
