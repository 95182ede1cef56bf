/*
 * Factory for the BuddyApplication binding, which has no dependencies. Each get call ends in
 * BuddyAppModule.provideBuddyApplication, which returns the app stored in the module.
 */
package org.lorvonix.smokefreebuddy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuddyAppModule_ProvideBuddyApplicationFactory implements Factory<BuddyApplication> {
  private final BuddyAppModule module;

  public BuddyAppModule_ProvideBuddyApplicationFactory(BuddyAppModule module) {
    this.module = module;
  }

  @Override
  public BuddyApplication get() {
    return provideInstance(module);
  }

  public static BuddyApplication provideInstance(BuddyAppModule module) {
    return proxyProvideBuddyApplication(module);
  }

  public static BuddyAppModule_ProvideBuddyApplicationFactory create(BuddyAppModule module) {
    return new BuddyAppModule_ProvideBuddyApplicationFactory(module);
  }

  public static BuddyApplication proxyProvideBuddyApplication(BuddyAppModule instance) {
    // If the module was constructed with a null application, this throws a NullPointerException on
    // first use rather than when the module is created.
    return Preconditions.checkNotNull(
        instance.provideBuddyApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
