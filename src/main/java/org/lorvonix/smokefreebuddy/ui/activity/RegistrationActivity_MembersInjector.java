package org.lorvonix.smokefreebuddy.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.RegistrationPresenter;

/**
 * Writes straight to RegistrationActivity.presenter. That is why that field cannot be private.
 */
public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<RegistrationPresenter> presenterProvider;

  public RegistrationActivity_MembersInjector(Provider<RegistrationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationActivity> create(Provider<RegistrationPresenter> presenterProvider) {
    return new RegistrationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // Each call asks the provider again. Whether the presenter is a shared instance depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegistrationActivity instance, RegistrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
