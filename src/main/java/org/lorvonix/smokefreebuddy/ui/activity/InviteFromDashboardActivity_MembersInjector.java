/*
 * Fills InviteFromDashboardActivity's presenter field from a Provider, calling get() once for each
 * injectMembers call. The static injectPresenter sets the field directly for a caller that already
 * holds a presenter.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.InviteFromDashboardPresenter;

public final class InviteFromDashboardActivity_MembersInjector implements MembersInjector<InviteFromDashboardActivity> {
  private final Provider<InviteFromDashboardPresenter> presenterProvider;

  public InviteFromDashboardActivity_MembersInjector(Provider<InviteFromDashboardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteFromDashboardActivity> create(Provider<InviteFromDashboardPresenter> presenterProvider) {
    return new InviteFromDashboardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteFromDashboardActivity instance) {
    // Whether repeated injections share one presenter or each get a new one depends on the
    // Provider supplied.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InviteFromDashboardActivity instance, InviteFromDashboardPresenter presenter) {
    instance.presenter = presenter;
  }
}
