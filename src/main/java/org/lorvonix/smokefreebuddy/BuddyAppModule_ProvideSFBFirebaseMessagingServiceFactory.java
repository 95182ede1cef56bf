/*
 * Factory for the SFBFirebaseMessagingService binding, which has no dependencies. get and
 * provideInstance lead to proxyProvideSFBFirebaseMessagingService, which calls the module's
 * provider and checks the result. The module method constructs the service directly with new
 * rather than obtaining it from the platform.
 */
package org.lorvonix.smokefreebuddy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.service.SFBFirebaseMessagingService;

public final class BuddyAppModule_ProvideSFBFirebaseMessagingServiceFactory
    implements Factory<SFBFirebaseMessagingService> {
  private final BuddyAppModule module;

  public BuddyAppModule_ProvideSFBFirebaseMessagingServiceFactory(BuddyAppModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module method, which constructs a new service object; this factory holds
   * none.
   */
  @Override
  public SFBFirebaseMessagingService get() {
    return provideInstance(module);
  }

  public static SFBFirebaseMessagingService provideInstance(BuddyAppModule module) {
    return proxyProvideSFBFirebaseMessagingService(module);
  }

  public static BuddyAppModule_ProvideSFBFirebaseMessagingServiceFactory create(
      BuddyAppModule module) {
    return new BuddyAppModule_ProvideSFBFirebaseMessagingServiceFactory(module);
  }

  public static SFBFirebaseMessagingService proxyProvideSFBFirebaseMessagingService(
      BuddyAppModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSFBFirebaseMessagingService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
