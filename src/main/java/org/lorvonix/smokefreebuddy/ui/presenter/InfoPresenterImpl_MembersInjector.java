/*
 * Fills the four @Inject fields of InfoPresenterImpl from providers. injectMembers fetches one
 * value from each provider per call and hands it to the matching static setter, which assigns the
 * package-private field directly.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.service.UserService;
import org.lorvonix.smokefreebuddy.service.VideoService;

public final class InfoPresenterImpl_MembersInjector implements MembersInjector<InfoPresenterImpl> {
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<ContextManager> contextManagerProvider;
  private final Provider<VideoService> videoServiceProvider;
  private final Provider<UserService> userServiceProvider;

  public InfoPresenterImpl_MembersInjector(Provider<ProfileManager> profileManagerProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<VideoService> videoServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.contextManagerProvider = contextManagerProvider;
    this.videoServiceProvider = videoServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<InfoPresenterImpl> create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<VideoService> videoServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new InfoPresenterImpl_MembersInjector(
        profileManagerProvider, contextManagerProvider, videoServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(InfoPresenterImpl instance) {
    injectProfileManager(instance, profileManagerProvider.get());
    injectContextManager(instance, contextManagerProvider.get());
    injectVideoService(instance, videoServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Overwrites the field unconditionally, including any value the constructor's component call
   * already set.
   */
  public static void injectProfileManager(
      InfoPresenterImpl instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectContextManager(
      InfoPresenterImpl instance, ContextManager contextManager) {
    instance.contextManager = contextManager;
  }

  public static void injectVideoService(InfoPresenterImpl instance, VideoService videoService) {
    instance.videoService = videoService;
  }

  public static void injectUserService(InfoPresenterImpl instance, UserService userService) {
    instance.userService = userService;
  }
}
