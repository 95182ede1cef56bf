/*
 * Gives Dagger the challenge end view by asking the module, which returns the view it was
 * constructed with.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.view.ChallengeEndView;

public final class ChallengeEndModule_ProvideChallengeEndViewFactory implements Factory<ChallengeEndView> {
  private final ChallengeEndModule module;

  public ChallengeEndModule_ProvideChallengeEndViewFactory(ChallengeEndModule module) {
    this.module = module;
  }

  @Override
  public ChallengeEndView get() {
    return provideInstance(module);
  }

  public static ChallengeEndView provideInstance(ChallengeEndModule module) {
    // Both static paths end in the same module call; get uses them, and a component can call them
    // without a factory instance.
    return proxyProvideChallengeEndView(module);
  }

  public static ChallengeEndModule_ProvideChallengeEndViewFactory create(ChallengeEndModule module) {
    return new ChallengeEndModule_ProvideChallengeEndViewFactory(module);
  }

  public static ChallengeEndView proxyProvideChallengeEndView(ChallengeEndModule instance) {
    // A null view stored in the module surfaces here as NullPointerException.
    return Preconditions.checkNotNull(instance.provideChallengeEndView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
