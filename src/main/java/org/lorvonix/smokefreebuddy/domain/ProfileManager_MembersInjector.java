/*
 * Assigns ProfileManager's three package-private @Inject fields. injectMembers resolves the held
 * providers and passes each value to a static setter, while ProfileManager_Factory calls the same
 * setters directly with values it has already resolved. Being in the same package lets the setters
 * write the fields directly.
 */
package org.lorvonix.smokefreebuddy.domain;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.service.ProfileService;

public final class ProfileManager_MembersInjector implements MembersInjector<ProfileManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<ContextManager> contextManagerProvider;

  /**
   * Holds providers only; values are fetched on each injectMembers call.
   */
  public ProfileManager_MembersInjector(Provider<Application> applicationProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<ContextManager> contextManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.contextManagerProvider = contextManagerProvider;
  }

  public static MembersInjector<ProfileManager> create(
      Provider<Application> applicationProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<ContextManager> contextManagerProvider) {
    return new ProfileManager_MembersInjector(
        applicationProvider, profileServiceProvider, contextManagerProvider);
  }

  @Override
  public void injectMembers(ProfileManager instance) {
    injectApp(instance, applicationProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
    injectContextManager(instance, contextManagerProvider.get());
  }

  /**
   * Plain assignment with no check, so a null argument leaves the field null.
   */
  public static void injectApp(ProfileManager instance, Application app) {
    instance.app = app;
  }

  /**
   * Sets the service that updateProfilePictureIfNeeded and the picture upload methods call.
   */
  public static void injectProfileService(
      ProfileManager instance, ProfileService profileService) {
    instance.profileService = profileService;
  }

  /**
   * Sets the manager whose data chooses the user for picture fetches.
   */
  public static void injectContextManager(
      ProfileManager instance, ContextManager contextManager) {
    instance.contextManager = contextManager;
  }
}
