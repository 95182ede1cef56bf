/*
 * Factory for InvitationManager, which depends only on SharedPreferences. get passes the module
 * and preferences provider to provideInstance, which resolves the preferences.
 * proxyProvideInvitationManager then builds the manager through
 * BuddyAppModule.provideInvitationManager and checks for null.
 */
package org.lorvonix.smokefreebuddy;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.InvitationManager;

public final class BuddyAppModule_ProvideInvitationManagerFactory
    implements Factory<InvitationManager> {
  private final BuddyAppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public BuddyAppModule_ProvideInvitationManagerFactory(
      BuddyAppModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * No caching here: every call resolves the preferences and runs the module method.
   */
  @Override
  public InvitationManager get() {
    return provideInstance(module, preferencesProvider);
  }

  public static InvitationManager provideInstance(
      BuddyAppModule module, Provider<SharedPreferences> preferencesProvider) {
    // The preferences provider is resolved at this point, so any failure there surfaces before the
    // manager is built.
    return proxyProvideInvitationManager(module, preferencesProvider.get());
  }

  public static BuddyAppModule_ProvideInvitationManagerFactory create(
      BuddyAppModule module, Provider<SharedPreferences> preferencesProvider) {
    return new BuddyAppModule_ProvideInvitationManagerFactory(module, preferencesProvider);
  }

  public static InvitationManager proxyProvideInvitationManager(
      BuddyAppModule instance, SharedPreferences preferences) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideInvitationManager(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
