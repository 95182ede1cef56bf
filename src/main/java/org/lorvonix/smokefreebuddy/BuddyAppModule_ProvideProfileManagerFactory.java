/*
 * Factory for ProfileManager, which is built from SharedPreferences and Gson. get delegates to
 * provideInstance, which resolves preferences and then Gson. proxyProvideProfileManager passes
 * them to BuddyAppModule.provideProfileManager and checks the result for null.
 */
package org.lorvonix.smokefreebuddy;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ProfileManager;

public final class BuddyAppModule_ProvideProfileManagerFactory implements Factory<ProfileManager> {
  private final BuddyAppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public BuddyAppModule_ProvideProfileManagerFactory(
      BuddyAppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Every call resolves the dependencies and invokes the module method again; the factory caches
   * nothing.
   */
  @Override
  public ProfileManager get() {
    return provideInstance(module, preferencesProvider, gsonProvider);
  }

  public static ProfileManager provideInstance(
      BuddyAppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    // Preferences are resolved before Gson, in left-to-right argument order, and both are resolved
    // before the manager is constructed.
    return proxyProvideProfileManager(module, preferencesProvider.get(), gsonProvider.get());
  }

  public static BuddyAppModule_ProvideProfileManagerFactory create(
      BuddyAppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new BuddyAppModule_ProvideProfileManagerFactory(module, preferencesProvider, gsonProvider);
  }

  public static ProfileManager proxyProvideProfileManager(
      BuddyAppModule instance, SharedPreferences preferences, Gson gson) {
    // Throws a NullPointerException with this message if the provider returns null, since it is
    // not @Nullable.
    return Preconditions.checkNotNull(
        instance.provideProfileManager(preferences, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
