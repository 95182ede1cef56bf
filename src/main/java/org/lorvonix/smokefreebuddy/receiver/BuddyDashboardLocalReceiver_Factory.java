/*
 * Dagger factory for BuddyDashboardLocalReceiver. get and provideInstance take a presenter from
 * the provider and pass it to the injected constructor. create wraps a provider in a new factory,
 * and newBuddyDashboardLocalReceiver skips the provider and uses a presenter the caller already
 * has.
 */
package org.lorvonix.smokefreebuddy.receiver;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.BuddyDashboardPresenter;

public final class BuddyDashboardLocalReceiver_Factory implements Factory<BuddyDashboardLocalReceiver> {

    private final Provider<BuddyDashboardPresenter> presenterProvider;

    public BuddyDashboardLocalReceiver_Factory(Provider<BuddyDashboardPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public BuddyDashboardLocalReceiver get() {
        // Each get call builds a new receiver; whether the presenter is shared depends on the
        // provider's own scoping.
        return provideInstance(presenterProvider);
    }

    public static BuddyDashboardLocalReceiver provideInstance(Provider<BuddyDashboardPresenter> presenterProvider) {
        return new BuddyDashboardLocalReceiver(presenterProvider.get());
    }

    public static BuddyDashboardLocalReceiver_Factory create(Provider<BuddyDashboardPresenter> presenterProvider) {
        return new BuddyDashboardLocalReceiver_Factory(presenterProvider);
    }

    public static BuddyDashboardLocalReceiver newBuddyDashboardLocalReceiver(BuddyDashboardPresenter presenter) {
        return new BuddyDashboardLocalReceiver(presenter);
    }
}
