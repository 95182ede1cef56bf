/*
 * Fills the dashboard activity's two injected fields from providers. Each injectMembers call asks
 * each provider once, presenter first and then receiver, and assigns the results directly to the
 * activity's package-visible fields.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.receiver.SmokerDashboardLocalReceiver;
import org.lorvonix.smokefreebuddy.ui.presenter.SmokerDashboardPresenter;

public final class SmokerDashboardActivity_MembersInjector implements MembersInjector<SmokerDashboardActivity> {
  private final Provider<SmokerDashboardPresenter> presenterProvider;

  private final Provider<SmokerDashboardLocalReceiver> localReceiverProvider;

  public SmokerDashboardActivity_MembersInjector(
      Provider<SmokerDashboardPresenter> presenterProvider,
      Provider<SmokerDashboardLocalReceiver> localReceiverProvider) {
    this.presenterProvider = presenterProvider;
    this.localReceiverProvider = localReceiverProvider;
  }

  /**
   * Static factory matching the constructor, so callers need not use new.
   */
  public static MembersInjector<SmokerDashboardActivity> create(
      Provider<SmokerDashboardPresenter> presenterProvider,
      Provider<SmokerDashboardLocalReceiver> localReceiverProvider) {
    return new SmokerDashboardActivity_MembersInjector(presenterProvider, localReceiverProvider);
  }

  @Override
  public void injectMembers(SmokerDashboardActivity instance) {
    // Each call fetches fresh values from the providers; whether they are new objects depends on
    // how each provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectSmokerDashboardLocalReceiver(instance, localReceiverProvider.get());
  }

  /**
   * Static setters let a single field be set without an injector instance.
   */
  public static void injectPresenter(
      SmokerDashboardActivity instance, SmokerDashboardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSmokerDashboardLocalReceiver(
      SmokerDashboardActivity instance,
      SmokerDashboardLocalReceiver localReceiver) {
    instance.localReceiver = localReceiver;
  }
}
