/*
 * Dagger factory for SmokerDashboardLocalReceiver. get and provideInstance construct a receiver
 * with a presenter taken from the provider on each call. newSmokerDashboardLocalReceiver accepts a
 * presenter directly.
 */
package org.lorvonix.smokefreebuddy.receiver;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.SmokerDashboardPresenter;

public final class SmokerDashboardLocalReceiver_Factory implements Factory<SmokerDashboardLocalReceiver> {

    private final Provider<SmokerDashboardPresenter> presenterProvider;

    public SmokerDashboardLocalReceiver_Factory(Provider<SmokerDashboardPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SmokerDashboardLocalReceiver get() {
        return provideInstance(presenterProvider);
    }

    public static SmokerDashboardLocalReceiver provideInstance(Provider<SmokerDashboardPresenter> presenterProvider) {
        return new SmokerDashboardLocalReceiver(presenterProvider.get());
    }

    /**
     * create only stores the provider; no presenter is requested until get or provideInstance
     * runs.
     */
    public static SmokerDashboardLocalReceiver_Factory create(Provider<SmokerDashboardPresenter> presenterProvider) {
        return new SmokerDashboardLocalReceiver_Factory(presenterProvider);
    }

    public static SmokerDashboardLocalReceiver newSmokerDashboardLocalReceiver(SmokerDashboardPresenter presenter) {
        return new SmokerDashboardLocalReceiver(presenter);
    }
}
