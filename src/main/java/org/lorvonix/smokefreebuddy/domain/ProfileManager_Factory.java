/*
 * Builds ProfileManager for Dagger. It calls the two-argument constructor with preferences and
 * Gson from their providers, then assigns app, profileService and contextManager through
 * ProfileManager_MembersInjector. The factory keeps no instance, so every get() call builds a new
 * ProfileManager and resolves every provider again.
 */
package org.lorvonix.smokefreebuddy.domain;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.service.ProfileService;

public final class ProfileManager_Factory implements Factory<ProfileManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<ContextManager> contextManagerProvider;

  /**
   * Only stores the providers; none is resolved until get() or provideInstance runs.
   */
  public ProfileManager_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<ContextManager> contextManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.contextManagerProvider = contextManagerProvider;
  }

  @Override
  public ProfileManager get() {
    return provideInstance(
        preferencesProvider, gsonProvider, applicationProvider, profileServiceProvider, contextManagerProvider);
  }

  /**
   * The constructor runs first, including its own component injection, and then the three static
   * setters assign the values from these providers. Each provider's get() is called exactly once
   * per instance.
   */
  public static ProfileManager provideInstance(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<ContextManager> contextManagerProvider) {
    ProfileManager instance =
        new ProfileManager(preferencesProvider.get(), gsonProvider.get());
    ProfileManager_MembersInjector.injectApp(instance, applicationProvider.get());
    ProfileManager_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
    ProfileManager_MembersInjector.injectContextManager(instance, contextManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same parameter order as the constructor.
   */
  public static ProfileManager_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<ContextManager> contextManagerProvider) {
    return new ProfileManager_Factory(
        preferencesProvider, gsonProvider, applicationProvider, profileServiceProvider, contextManagerProvider);
  }

  /**
   * Builds through the constructor alone; the three field setters are not called here.
   */
  public static ProfileManager newProfileManager(SharedPreferences preferences, Gson gson) {
    return new ProfileManager(preferences, gson);
  }
}
