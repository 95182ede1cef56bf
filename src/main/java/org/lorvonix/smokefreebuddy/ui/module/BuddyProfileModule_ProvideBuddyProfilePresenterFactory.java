/*
 * Supplies the BuddyProfilePresenter of BuddyProfileModule as a Dagger Factory: get and
 * provideInstance both end in proxyProvideBuddyProfilePresenter, which calls the module's
 * provideBuddyProfilePresenter on every call and does not keep the result.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.presenter.BuddyProfilePresenter;

public final class BuddyProfileModule_ProvideBuddyProfilePresenterFactory implements Factory<BuddyProfilePresenter> {
  private final BuddyProfileModule module;

  public BuddyProfileModule_ProvideBuddyProfilePresenterFactory(BuddyProfileModule module) {
    this.module = module;
  }

  @Override
  public BuddyProfilePresenter get() {
    return provideInstance(module);
  }

  public static BuddyProfilePresenter provideInstance(BuddyProfileModule module) {
    return proxyProvideBuddyProfilePresenter(module);
  }

  public static BuddyProfileModule_ProvideBuddyProfilePresenterFactory create(BuddyProfileModule module) {
    return new BuddyProfileModule_ProvideBuddyProfilePresenterFactory(module);
  }

  public static BuddyProfilePresenter proxyProvideBuddyProfilePresenter(BuddyProfileModule instance) {
    // A null from the module throws a NullPointerException with this message here, when the
    // presenter is injected, instead of later where it is used.
    return Preconditions.checkNotNull(instance.provideBuddyProfilePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
