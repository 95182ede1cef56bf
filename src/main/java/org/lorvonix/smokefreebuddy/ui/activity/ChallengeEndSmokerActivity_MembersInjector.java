/*
 * Fills ChallengeEndSmokerActivity's presenter field from a Provider. create returns a new
 * injector around the provider, and injectMembers takes one presenter from it on every call and
 * passes it to injectPresenter.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.ChallengeEndPresenter;

public final class ChallengeEndSmokerActivity_MembersInjector implements MembersInjector<ChallengeEndSmokerActivity> {
  private final Provider<ChallengeEndPresenter> presenterProvider;

  public ChallengeEndSmokerActivity_MembersInjector(Provider<ChallengeEndPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChallengeEndSmokerActivity> create(
      Provider<ChallengeEndPresenter> presenterProvider) {
    return new ChallengeEndSmokerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChallengeEndSmokerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ChallengeEndSmokerActivity instance, ChallengeEndPresenter presenter) {
    // Works as a direct write because the activity's presenter field is package-private and this
    // class shares its package.
    instance.presenter = presenter;
  }
}
