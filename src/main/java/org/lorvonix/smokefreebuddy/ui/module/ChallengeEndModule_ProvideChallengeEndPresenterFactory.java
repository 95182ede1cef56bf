/*
 * Produces the challenge end presenter for Dagger: get obtains a view from viewProvider, calls the
 * module's provide method with it and throws if the result is null. The static create and proxy
 * methods let a component build the factory or call the module without going through get.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.ChallengeEndPresenter;
import org.lorvonix.smokefreebuddy.ui.view.ChallengeEndView;

public final class ChallengeEndModule_ProvideChallengeEndPresenterFactory implements Factory<ChallengeEndPresenter> {
  private final ChallengeEndModule module;

  private final Provider<ChallengeEndView> viewProvider;

  public ChallengeEndModule_ProvideChallengeEndPresenterFactory(ChallengeEndModule module, Provider<ChallengeEndView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChallengeEndPresenter get() {
    return provideInstance(module, viewProvider);
  }

  public static ChallengeEndPresenter provideInstance(ChallengeEndModule module, Provider<ChallengeEndView> viewProvider) {
    // A provider is stored instead of a view, so the view is looked up only when a presenter is
    // requested.
    return proxyProvideChallengeEndPresenter(module, viewProvider.get());
  }

  public static ChallengeEndModule_ProvideChallengeEndPresenterFactory create(ChallengeEndModule module, Provider<ChallengeEndView> viewProvider) {
    return new ChallengeEndModule_ProvideChallengeEndPresenterFactory(module, viewProvider);
  }

  public static ChallengeEndPresenter proxyProvideChallengeEndPresenter(ChallengeEndModule instance, ChallengeEndView view) {
    return Preconditions.checkNotNull(instance.provideChallengeEndPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
