/*
 * A Dagger members injector that fills RegistrationFragment.presenter from a Provider. The static
 * injectPresenter lets a caller that already holds a presenter set the field directly.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.RegistrationPresenter;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
    private final Provider<RegistrationPresenter> presenterProvider;

    public RegistrationFragment_MembersInjector(Provider<RegistrationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegistrationFragment> create(Provider<RegistrationPresenter> presenterProvider) {
        return new RegistrationFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegistrationFragment instance) {
        // Calls the provider on each injection, so whether fragments share a presenter depends on
        // the provider's scope.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(RegistrationFragment instance, RegistrationPresenter presenter) {
        instance.presenter = presenter;
    }
}
