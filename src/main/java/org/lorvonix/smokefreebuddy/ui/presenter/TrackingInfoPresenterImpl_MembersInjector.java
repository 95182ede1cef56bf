/*
 * Fills the three injectable fields of a TrackingInfoPresenterImpl from providers stored at
 * construction: context manager, profile manager and user service. injectMembers resolves each
 * provider once per call, in that order, and passes the result to a static setter that writes the
 * field directly. The setters can also be called alone to set one field, and a null value is
 * written without checks.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.service.UserService;

/**
 * Works on an existing presenter and never constructs one.
 */
@SuppressWarnings("unchecked")
public final class TrackingInfoPresenterImpl_MembersInjector implements MembersInjector<TrackingInfoPresenterImpl> {
  private final Provider<ContextManager> contextManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<UserService> userServiceProvider;

  public TrackingInfoPresenterImpl_MembersInjector(Provider<ContextManager> contextManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<UserService> userServiceProvider) {  
    this.contextManagerProvider = contextManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<TrackingInfoPresenterImpl> create(Provider<ContextManager> contextManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<UserService> userServiceProvider) {  
      return new TrackingInfoPresenterImpl_MembersInjector(contextManagerProvider, profileManagerProvider, userServiceProvider);
  }

  /**
   * If a provider throws, the fields set before it keep their values and the later ones stay as
   * they were.
   */
  @Override
  public void injectMembers(TrackingInfoPresenterImpl instance) {  
    injectContextManager(instance, contextManagerProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectContextManager(TrackingInfoPresenterImpl instance, ContextManager contextManager) {
    instance.contextManager = contextManager;
  }

  public static void injectProfileManager(TrackingInfoPresenterImpl instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectUserService(TrackingInfoPresenterImpl instance, UserService userService) {
    instance.userService = userService;
  }
}
