/*
 * Factory for ContextManager, which is built from SharedPreferences and Gson. get delegates to the
 * static provideInstance, which resolves both providers. It then passes them to
 * proxyProvideContextManager, which calls BuddyAppModule.provideContextManager and rejects a null
 * result.
 */
package org.lorvonix.smokefreebuddy;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;

public final class BuddyAppModule_ProvideContextManagerFactory implements Factory<ContextManager> {
  private final BuddyAppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public BuddyAppModule_ProvideContextManagerFactory(
      BuddyAppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Holds no instance of its own; each call resolves both dependencies and runs the module method
   * again.
   */
  @Override
  public ContextManager get() {
    return provideInstance(module, preferencesProvider, gsonProvider);
  }

  public static ContextManager provideInstance(
      BuddyAppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    // Preferences are resolved before Gson, because Java evaluates arguments left to right. Both
    // are resolved before the module method runs.
    return proxyProvideContextManager(module, preferencesProvider.get(), gsonProvider.get());
  }

  public static BuddyAppModule_ProvideContextManagerFactory create(
      BuddyAppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new BuddyAppModule_ProvideContextManagerFactory(
        module, preferencesProvider, gsonProvider);
  }

  public static ContextManager proxyProvideContextManager(
      BuddyAppModule instance, SharedPreferences preferences, Gson gson) {
    // Throws a NullPointerException with this message when the module returns null, because the
    // provider is not @Nullable.
    return Preconditions.checkNotNull(
        instance.provideContextManager(preferences, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
