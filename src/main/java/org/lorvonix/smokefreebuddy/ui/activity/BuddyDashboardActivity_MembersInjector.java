/*
 * Puts the presenter and the local broadcast receiver into a BuddyDashboardActivity for Dagger.
 * injectMembers takes one object from each provider, presenter first, and passes it to a static
 * setter that writes the matching package-visible field. The static setters can also be called on
 * their own, and neither checks for null.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.receiver.BuddyDashboardLocalReceiver;
import org.lorvonix.smokefreebuddy.ui.presenter.BuddyDashboardPresenter;

public final class BuddyDashboardActivity_MembersInjector
    implements MembersInjector<BuddyDashboardActivity> {
  /**
   * Both providers are fixed at construction; what each get call returns depends on how that
   * provider was bound.
   */
  private final Provider<BuddyDashboardPresenter> presenterProvider;

  private final Provider<BuddyDashboardLocalReceiver> localReceiverProvider;

  public BuddyDashboardActivity_MembersInjector(
      Provider<BuddyDashboardPresenter> presenterProvider,
      Provider<BuddyDashboardLocalReceiver> localReceiverProvider) {
    this.presenterProvider = presenterProvider;
    this.localReceiverProvider = localReceiverProvider;
  }

  public static MembersInjector<BuddyDashboardActivity> create(
      Provider<BuddyDashboardPresenter> presenterProvider,
      Provider<BuddyDashboardLocalReceiver> localReceiverProvider) {
    return new BuddyDashboardActivity_MembersInjector(presenterProvider, localReceiverProvider);
  }

  @Override
  public void injectMembers(BuddyDashboardActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // This setter's name differs from the field it writes, localReceiver.
    injectBuddyDashboardLocalReceiver(instance, localReceiverProvider.get());
  }

  public static void injectPresenter(BuddyDashboardActivity instance,
      BuddyDashboardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBuddyDashboardLocalReceiver(BuddyDashboardActivity instance,
      BuddyDashboardLocalReceiver localReceiver) {
    instance.localReceiver = localReceiver;
  }
}
