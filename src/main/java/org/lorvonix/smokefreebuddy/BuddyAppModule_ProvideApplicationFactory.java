/*
 * Factory for the Application binding. It resolves the BuddyApplication from its provider and
 * passes it to BuddyAppModule.provideApplication, which returns that same object. get,
 * provideInstance and the null-checking proxyProvideApplication run in that order, each delegating
 * to the next.
 */
package org.lorvonix.smokefreebuddy;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuddyAppModule_ProvideApplicationFactory implements Factory<Application> {
  private final BuddyAppModule module;

  private final Provider<BuddyApplication> buddyApplicationProvider;

  public BuddyAppModule_ProvideApplicationFactory(
      BuddyAppModule module, Provider<BuddyApplication> buddyApplicationProvider) {
    this.module = module;
    this.buddyApplicationProvider = buddyApplicationProvider;
  }

  /**
   * Nothing is cached here; each call asks the BuddyApplication provider again and reruns the
   * module method.
   */
  @Override
  public Application get() {
    return provideInstance(module, buddyApplicationProvider);
  }

  public static Application provideInstance(
      BuddyAppModule module, Provider<BuddyApplication> buddyApplicationProvider) {
    return proxyProvideApplication(module, buddyApplicationProvider.get());
  }

  public static BuddyAppModule_ProvideApplicationFactory create(
      BuddyAppModule module, Provider<BuddyApplication> buddyApplicationProvider) {
    return new BuddyAppModule_ProvideApplicationFactory(module, buddyApplicationProvider);
  }

  public static Application proxyProvideApplication(
      BuddyAppModule instance, BuddyApplication buddyApplication) {
    // Throws a NullPointerException with this message if provideApplication returns null, which
    // can happen only when the module holds a null app.
    return Preconditions.checkNotNull(
        instance.provideApplication(buddyApplication),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
