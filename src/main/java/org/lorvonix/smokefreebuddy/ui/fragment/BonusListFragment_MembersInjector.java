/*
 * Fills BonusListFragment's presenter field from a Provider of ChatPresenter. injectMembers asks
 * the provider for a presenter on each call and passes it to injectPresenter, which assigns the
 * field directly. The static create method and injectPresenter allow the same work without holding
 * an instance.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.ChatPresenter;

public final class BonusListFragment_MembersInjector implements MembersInjector<BonusListFragment> {
  private final Provider<ChatPresenter> presenterProvider;

  public BonusListFragment_MembersInjector(Provider<ChatPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BonusListFragment> create(Provider<ChatPresenter> presenterProvider) {
      return new BonusListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BonusListFragment instance) {
    // The provider is queried on every injection, so whether fragments share one presenter depends
    // on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BonusListFragment instance, ChatPresenter presenter) {
    instance.presenter = presenter;
  }
}
