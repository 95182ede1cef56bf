/*
 * Fills InfoActivity's presenter field from a Provider, calling get() once for each injectMembers
 * call. The static injectPresenter lets a caller that already holds a presenter assign the field
 * directly.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.InfoPresenter;

public final class InfoActivity_MembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<InfoPresenter> presenterProvider;

  public InfoActivity_MembersInjector(Provider<InfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoActivity> create(Provider<InfoPresenter> presenterProvider) {
    return new InfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    // Whether repeated injections share one presenter or each get a new one depends on the
    // Provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InfoActivity instance, InfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
