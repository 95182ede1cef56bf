/*
 * Dagger factory for ContextManager: each get pulls the preferences and Gson from their providers
 * at that moment and builds a new instance, keeping no cache of its own.
 */
package org.lorvonix.smokefreebuddy.domain;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextManager_Factory implements Factory<ContextManager> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<Gson> gsonProvider;

  public ContextManager_Factory(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContextManager get() {
    return provideInstance(preferencesProvider, gsonProvider);
  }

  public static ContextManager provideInstance(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    // Providers are resolved in argument order on every call.
    return new ContextManager(preferencesProvider.get(), gsonProvider.get());
  }

  public static ContextManager_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new ContextManager_Factory(preferencesProvider, gsonProvider);
  }

  /**
   * Builds from values already in hand, bypassing the providers.
   */
  public static ContextManager newContextManager(SharedPreferences preferences, Gson gson) {
    return new ContextManager(preferences, gson);
  }
}
