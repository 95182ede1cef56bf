/*
 * Sets the presenter field of SendRewardActivity from a provider. create wraps the provider, and
 * injectMembers fetches one presenter per call and hands it to injectPresenter, which writes the
 * package-private field directly.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.SendRewardPresenter;

public final class SendRewardActivity_MembersInjector implements MembersInjector<SendRewardActivity> {
  private final Provider<SendRewardPresenter> presenterProvider;

  public SendRewardActivity_MembersInjector(Provider<SendRewardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendRewardActivity> create(
      Provider<SendRewardPresenter> presenterProvider) {
    return new SendRewardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendRewardActivity instance) {
    // get is called on each injection, so the provider's own scoping decides whether activities
    // share a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SendRewardActivity instance,
      SendRewardPresenter presenter) {
    instance.sendRewardPresenter = presenter;
  }
}
