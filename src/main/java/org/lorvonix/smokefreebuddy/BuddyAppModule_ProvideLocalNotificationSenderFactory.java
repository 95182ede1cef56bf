/*
 * Factory for LocalNotificationSender, which takes an Application and a ContextManager. get
 * delegates to provideInstance, which resolves both providers. proxyProvideLocalNotificationSender
 * then calls BuddyAppModule.provideLocalNotificationSender with them and rejects a null result.
 */
package org.lorvonix.smokefreebuddy;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.util.LocalNotificationSender;

public final class BuddyAppModule_ProvideLocalNotificationSenderFactory
    implements Factory<LocalNotificationSender> {
  private final BuddyAppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ContextManager> contextManagerProvider;

  public BuddyAppModule_ProvideLocalNotificationSenderFactory(
      BuddyAppModule module,
      Provider<Application> applicationProvider,
      Provider<ContextManager> contextManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.contextManagerProvider = contextManagerProvider;
  }

  /**
   * Nothing is stored between calls; every call resolves both dependencies and rebuilds through
   * the module.
   */
  @Override
  public LocalNotificationSender get() {
    return provideInstance(module, applicationProvider, contextManagerProvider);
  }

  public static LocalNotificationSender provideInstance(
      BuddyAppModule module,
      Provider<Application> applicationProvider,
      Provider<ContextManager> contextManagerProvider) {
    // The Application is resolved and passed even though the module method builds the sender from
    // its own app field. Resolution happens left to right: Application first, then ContextManager.
    return proxyProvideLocalNotificationSender(
        module, applicationProvider.get(), contextManagerProvider.get());
  }

  public static BuddyAppModule_ProvideLocalNotificationSenderFactory create(
      BuddyAppModule module,
      Provider<Application> applicationProvider,
      Provider<ContextManager> contextManagerProvider) {
    return new BuddyAppModule_ProvideLocalNotificationSenderFactory(
        module, applicationProvider, contextManagerProvider);
  }

  public static LocalNotificationSender proxyProvideLocalNotificationSender(
      BuddyAppModule instance, Application application, ContextManager contextManager) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideLocalNotificationSender(application, contextManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
