/*
 * Builds a profile presenter from six providers. The view goes to the constructor, and the other
 * five values are then written into its fields through BuddyProfilePresenterImpl_MembersInjector.
 * The presenter's constructor already asks the application component to inject it, so
 * provideInstance sets the same five fields a second time. The values from this factory's
 * providers are the ones left in place.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.view.BuddyProfileView;

/**
 * Keeps providers, not resolved objects, so each get() can yield a fresh presenter.
 */
public final class BuddyProfilePresenterImpl_Factory implements Factory<BuddyProfilePresenterImpl> {
  private final Provider<BuddyProfileView> viewProvider;

  private final Provider<ContextManager> contextManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ChallengeService> challengeServiceProvider;

  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<MoodManager> moodManagerProvider;

  public BuddyProfilePresenterImpl_Factory(
      Provider<BuddyProfileView> viewProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider) {
    this.viewProvider = viewProvider;
    this.contextManagerProvider = contextManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.challengeServiceProvider = challengeServiceProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.moodManagerProvider = moodManagerProvider;
  }

  @Override
  public BuddyProfilePresenterImpl get() {
    // Every call resolves all six providers once and returns a new presenter instance.
    return provideInstance(viewProvider, contextManagerProvider, profileManagerProvider, challengeServiceProvider, dbHelperProvider, moodManagerProvider);
  }

  public static BuddyProfilePresenterImpl provideInstance(
      Provider<BuddyProfileView> viewProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider) {
    // Constructing the presenter runs its own component injection and builds its error listener
    // from this view before the lines below run.
    BuddyProfilePresenterImpl instance = new BuddyProfilePresenterImpl(viewProvider.get());
    // Each setter overwrites what component injection set in the constructor. A provider that
    // throws ends the build, and no presenter is returned.
    BuddyProfilePresenterImpl_MembersInjector.injectContextManager(instance, contextManagerProvider.get());
    BuddyProfilePresenterImpl_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
    BuddyProfilePresenterImpl_MembersInjector.injectChallengeService(instance, challengeServiceProvider.get());
    BuddyProfilePresenterImpl_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    BuddyProfilePresenterImpl_MembersInjector.injectMoodManager(instance, moodManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, with the providers in the same order.
   */
  public static BuddyProfilePresenterImpl_Factory create(
      Provider<BuddyProfileView> viewProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider) {
    return new BuddyProfilePresenterImpl_Factory(viewProvider, contextManagerProvider, profileManagerProvider, challengeServiceProvider, dbHelperProvider, moodManagerProvider);
  }

  /**
   * Unlike provideInstance, this leaves field values to the component injection done inside the
   * presenter's constructor.
   */
  public static BuddyProfilePresenterImpl newBuddyProfilePresenterImpl(BuddyProfileView view) {
    return new BuddyProfilePresenterImpl(view);
  }
}
