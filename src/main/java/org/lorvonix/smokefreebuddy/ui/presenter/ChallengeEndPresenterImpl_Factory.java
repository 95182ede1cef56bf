/*
 * Builds ChallengeEndPresenterImpl objects for Dagger from five providers. The view provider feeds
 * the constructor, and the other four supply objects that are then written straight into the
 * presenter's fields through the members injector's static setters. get() and provideInstance
 * follow the same path and create a new presenter on every call, with no caching. create() only
 * wraps the providers. newChallengeEndPresenterImpl builds a presenter from a view alone and sets
 * none of those four fields.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.view.ChallengeEndView;

public final class ChallengeEndPresenterImpl_Factory implements Factory<ChallengeEndPresenterImpl> {
  /**
   * Supplies the only constructor argument; the other four providers feed fields after
   * construction.
   */
  private final Provider<ChallengeEndView> viewProvider;

  private final Provider<ContextManager> contextManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<MoodManager> moodManagerProvider;

  public ChallengeEndPresenterImpl_Factory(
      Provider<ChallengeEndView> viewProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider) {
    this.viewProvider = viewProvider;
    this.contextManagerProvider = contextManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.moodManagerProvider = moodManagerProvider;
  }

  @Override
  public ChallengeEndPresenterImpl get() {
    return provideInstance(
        viewProvider, contextManagerProvider, profileManagerProvider, dbHelperProvider, moodManagerProvider);
  }

  public static ChallengeEndPresenterImpl provideInstance(
      Provider<ChallengeEndView> viewProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider) {
    // The view is resolved and the presenter constructed first, because the field setters need an
    // existing instance to write into.
    ChallengeEndPresenterImpl instance = new ChallengeEndPresenterImpl(viewProvider.get());
    // Each provider's get() is called once per built presenter, in this order: context manager,
    // profile manager, database helper, mood manager.
    ChallengeEndPresenterImpl_MembersInjector.injectContextManager(instance, contextManagerProvider.get());
    ChallengeEndPresenterImpl_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
    ChallengeEndPresenterImpl_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    ChallengeEndPresenterImpl_MembersInjector.injectMoodManager(instance, moodManagerProvider.get());
    return instance;
  }

  public static ChallengeEndPresenterImpl_Factory create(
      Provider<ChallengeEndView> viewProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider) {
    return new ChallengeEndPresenterImpl_Factory(
        viewProvider, contextManagerProvider, profileManagerProvider, dbHelperProvider, moodManagerProvider);
  }

  /**
   * Callers of this must set the four injected fields themselves, for example with the members
   * injector's static setters.
   */
  public static ChallengeEndPresenterImpl newChallengeEndPresenterImpl(ChallengeEndView view) {
    return new ChallengeEndPresenterImpl(view);
  }
}
