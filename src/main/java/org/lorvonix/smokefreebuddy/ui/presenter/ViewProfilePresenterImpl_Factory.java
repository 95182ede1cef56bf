/*
 * Builds ViewProfilePresenterImpl instances from one provider per dependency: the view passed to
 * the constructor and six services assigned to fields. get resolves all seven providers on each
 * call and hands them to provideInstance. provideInstance constructs the presenter and then
 * assigns each field through the static setters of ViewProfilePresenterImpl_MembersInjector.
 * create is a static way to build the factory itself, and newViewProfilePresenterImpl constructs a
 * presenter without the field assignments.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.StatsService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.view.ViewProfileView;

public final class ViewProfilePresenterImpl_Factory implements Factory<ViewProfilePresenterImpl> {
  /**
   * Supplies the constructor argument; the other six providers feed the field setters.
   */
  private final Provider<ViewProfileView> viewProvider;

  private final Provider<ContextManager> contextManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<StatsService> statsServiceProvider;

  private final Provider<ChallengeService> challengeServiceProvider;

  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<MoodManager> moodManagerProvider;

  public ViewProfilePresenterImpl_Factory(
      Provider<ViewProfileView> viewProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<StatsService> statsServiceProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider) {
    this.viewProvider = viewProvider;
    this.contextManagerProvider = contextManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.statsServiceProvider = statsServiceProvider;
    this.challengeServiceProvider = challengeServiceProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.moodManagerProvider = moodManagerProvider;
  }

  @Override
  public ViewProfilePresenterImpl get() {
    return provideInstance(
        viewProvider,
        contextManagerProvider,
        profileManagerProvider,
        statsServiceProvider,
        challengeServiceProvider,
        dbHelperProvider,
        moodManagerProvider);
  }

  /**
   * The constructor already runs the component's own injection. The setters below then assign the
   * fields from these providers, so the provider values are the ones left in the fields. Fields
   * are set in declaration order with no null checks.
   */
  public static ViewProfilePresenterImpl provideInstance(
      Provider<ViewProfileView> viewProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<StatsService> statsServiceProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider) {
    ViewProfilePresenterImpl instance = new ViewProfilePresenterImpl(viewProvider.get());
    ViewProfilePresenterImpl_MembersInjector.injectContextManager(
        instance, contextManagerProvider.get());
    ViewProfilePresenterImpl_MembersInjector.injectProfileManager(
        instance, profileManagerProvider.get());
    ViewProfilePresenterImpl_MembersInjector.injectStatsService(
        instance, statsServiceProvider.get());
    ViewProfilePresenterImpl_MembersInjector.injectChallengeService(
        instance, challengeServiceProvider.get());
    ViewProfilePresenterImpl_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    ViewProfilePresenterImpl_MembersInjector.injectMoodManager(instance, moodManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, keeping the provider order: view, context,
   * profile, stats, challenge, database helper, mood.
   */
  public static ViewProfilePresenterImpl_Factory create(
      Provider<ViewProfileView> viewProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<StatsService> statsServiceProvider,
      Provider<ChallengeService> challengeServiceProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MoodManager> moodManagerProvider) {
    return new ViewProfilePresenterImpl_Factory(
        viewProvider,
        contextManagerProvider,
        profileManagerProvider,
        statsServiceProvider,
        challengeServiceProvider,
        dbHelperProvider,
        moodManagerProvider);
  }

  /**
   * Skips the field setters, so the presenter's fields hold only what its constructor's component
   * injection assigned.
   */
  public static ViewProfilePresenterImpl newViewProfilePresenterImpl(ViewProfileView view) {
    return new ViewProfilePresenterImpl(view);
  }
}
