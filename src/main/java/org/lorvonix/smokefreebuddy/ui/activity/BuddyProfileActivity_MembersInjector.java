/*
 * Fills BuddyProfileActivity's presenter field from a Provider. create wraps the provider in an
 * injector, and injectMembers asks the provider for a presenter on every call, so whether
 * instances are shared depends on the provider.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.BuddyProfilePresenter;

public final class BuddyProfileActivity_MembersInjector implements MembersInjector<BuddyProfileActivity> {
  private final Provider<BuddyProfilePresenter> presenterProvider;

  public BuddyProfileActivity_MembersInjector(Provider<BuddyProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BuddyProfileActivity> create(
      Provider<BuddyProfilePresenter> presenterProvider) {
    return new BuddyProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BuddyProfileActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BuddyProfileActivity instance, BuddyProfilePresenter presenter) {
    // A plain field write, which works because presenter in the activity is package-private and in
    // the same package.
    instance.presenter = presenter;
  }
}
