/*
 * Builds EditProfilePresenterImpl instances from providers. get() hands the stored providers to
 * provideInstance, which constructs the presenter with the view and then assigns the seven @Inject
 * fields through the static setters of EditProfilePresenterImpl_MembersInjector. create wraps a
 * set of providers in a factory, and newEditProfilePresenterImpl constructs from a view alone.
 * Nothing is cached, so every get() call yields a new presenter and pulls a fresh value from each
 * provider.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.ProfileService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.view.EditProfileView;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;

public final class EditProfilePresenterImpl_Factory implements Factory<EditProfilePresenterImpl> {
  /**
   * One provider per constructor argument or injected field; the view is the only one passed to
   * the constructor, and all the others feed fields.
   */
  private final Provider<EditProfileView> viewProvider;
  private final Provider<ContextManager> contextManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<ProfileService> profileServiceProvider;
  private final Provider<ChallengeService> challengeServiceProvider;
  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;
  private final Provider<MoodManager> moodManagerProvider;
  private final Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider;

  public EditProfilePresenterImpl_Factory(Provider<EditProfileView> viewProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    this.viewProvider = viewProvider;
    this.contextManagerProvider = contextManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.challengeServiceProvider = challengeServiceProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.moodManagerProvider = moodManagerProvider;
    this.localNotificationBroadcasterProvider = localNotificationBroadcasterProvider;
  }

  @Override
  public EditProfilePresenterImpl get() {
    return provideInstance(
        viewProvider,
        contextManagerProvider,
        profileManagerProvider,
        profileServiceProvider,
        challengeServiceProvider,
        dbHelperProvider,
        moodManagerProvider,
        localNotificationBroadcasterProvider);
  }

  /**
   * Order matters: the constructor runs first, including its own call to the application
   * component's inject. The assignments below then overwrite each field with the matching
   * provider's value, so these providers decide the final field values.
   */
  public static EditProfilePresenterImpl provideInstance(Provider<EditProfileView> viewProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    EditProfilePresenterImpl instance = new EditProfilePresenterImpl(viewProvider.get());
    EditProfilePresenterImpl_MembersInjector.injectContextManager(instance,
        contextManagerProvider.get());
    EditProfilePresenterImpl_MembersInjector.injectProfileManager(instance,
        profileManagerProvider.get());
    EditProfilePresenterImpl_MembersInjector.injectProfileService(instance,
        profileServiceProvider.get());
    EditProfilePresenterImpl_MembersInjector.injectChallengeService(instance,
        challengeServiceProvider.get());
    EditProfilePresenterImpl_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    EditProfilePresenterImpl_MembersInjector.injectMoodManager(instance, moodManagerProvider.get());
    EditProfilePresenterImpl_MembersInjector.injectLocalNotificationBroadcaster(instance, localNotificationBroadcasterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static EditProfilePresenterImpl_Factory create(Provider<EditProfileView> viewProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    return new EditProfilePresenterImpl_Factory(
        viewProvider,
        contextManagerProvider,
        profileManagerProvider,
        profileServiceProvider,
        challengeServiceProvider,
        dbHelperProvider,
        moodManagerProvider,
        localNotificationBroadcasterProvider);
  }

  /**
   * Uses the constructor alone, so the fields keep whatever the constructor's own component call
   * assigns, not values from these providers.
   */
  public static EditProfilePresenterImpl newEditProfilePresenterImpl(EditProfileView view) {
    return new EditProfilePresenterImpl(view);
  }
}
