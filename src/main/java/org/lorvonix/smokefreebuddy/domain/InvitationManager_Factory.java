/*
 * Dagger factory for InvitationManager: each get resolves the SharedPreferences provider and
 * constructs a new instance, with no caching here.
 */
package org.lorvonix.smokefreebuddy.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationManager_Factory implements Factory<InvitationManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  public InvitationManager_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InvitationManager get() {
    return provideInstance(preferencesProvider);
  }

  public static InvitationManager provideInstance(Provider<SharedPreferences> preferencesProvider) {
    // The provider is asked on every call, so each instance gets whatever preferences it yields at
    // that moment.
    return new InvitationManager(preferencesProvider.get());
  }

  public static InvitationManager_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new InvitationManager_Factory(preferencesProvider);
  }

  /**
   * For callers already holding the preferences, skipping the provider.
   */
  public static InvitationManager newInvitationManager(SharedPreferences preferences) {
    return new InvitationManager(preferences);
  }
}
