/*
 * Puts an AlertEventDetailPresenter into an AlertEventDetailActivity for Dagger. injectMembers
 * asks the provider for a presenter on each call and hands it to injectPresenter, which writes the
 * activity's package-visible field directly.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.AlertEventDetailPresenter;

public final class AlertEventDetailActivity_MembersInjector implements MembersInjector<AlertEventDetailActivity> {
  private final Provider<AlertEventDetailPresenter> presenterProvider;

  public AlertEventDetailActivity_MembersInjector(Provider<AlertEventDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlertEventDetailActivity> create(Provider<AlertEventDetailPresenter> presenterProvider) {
    return new AlertEventDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AlertEventDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Can also be called on its own with any presenter; it writes the field without a null check.
   */
  public static void injectPresenter(AlertEventDetailActivity instance,
      AlertEventDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
