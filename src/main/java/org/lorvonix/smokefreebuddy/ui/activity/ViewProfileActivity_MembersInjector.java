/*
 * Puts a ViewProfilePresenter into ViewProfileActivity's package-visible presenter field, asking
 * the provider for a value each time injectMembers runs.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.ViewProfilePresenter;

public final class ViewProfileActivity_MembersInjector implements MembersInjector<ViewProfileActivity> {
  private final Provider<ViewProfilePresenter> presenterProvider;

  public ViewProfileActivity_MembersInjector(Provider<ViewProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ViewProfileActivity> create(
      Provider<ViewProfilePresenter> presenterProvider) {
    return new ViewProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ViewProfileActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it works only because the field
   * is non-private and in the same package.
   */
  public static void injectPresenter(
      ViewProfileActivity instance, ViewProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
