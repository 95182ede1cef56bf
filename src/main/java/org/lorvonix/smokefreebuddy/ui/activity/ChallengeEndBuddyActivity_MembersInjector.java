/*
 * Fills ChallengeEndBuddyActivity's presenter field from a Provider. create builds the injector,
 * and injectMembers fetches one presenter from the provider on each call and hands it to
 * injectPresenter.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.ChallengeEndPresenter;

public final class ChallengeEndBuddyActivity_MembersInjector implements MembersInjector<ChallengeEndBuddyActivity> {
  private final Provider<ChallengeEndPresenter> presenterProvider;

  public ChallengeEndBuddyActivity_MembersInjector(Provider<ChallengeEndPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChallengeEndBuddyActivity> create(
      Provider<ChallengeEndPresenter> presenterProvider) {
    return new ChallengeEndBuddyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChallengeEndBuddyActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ChallengeEndBuddyActivity instance, ChallengeEndPresenter presenter) {
    // Direct assignment, possible because the activity declares presenter without private in this
    // same package.
    instance.presenter = presenter;
  }
}
