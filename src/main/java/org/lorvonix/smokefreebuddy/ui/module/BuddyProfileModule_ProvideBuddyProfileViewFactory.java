/*
 * Supplies the BuddyProfileView of BuddyProfileModule as a Dagger Factory: get and provideInstance
 * both end in proxyProvideBuddyProfileView, which calls the module's provideBuddyProfileView on
 * every call and does not keep the result.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.view.BuddyProfileView;

public final class BuddyProfileModule_ProvideBuddyProfileViewFactory implements Factory<BuddyProfileView> {
  private final BuddyProfileModule module;

  public BuddyProfileModule_ProvideBuddyProfileViewFactory(BuddyProfileModule module) {
    this.module = module;
  }

  @Override
  public BuddyProfileView get() {
    return provideInstance(module);
  }

  public static BuddyProfileView provideInstance(BuddyProfileModule module) {
    return proxyProvideBuddyProfileView(module);
  }

  public static BuddyProfileModule_ProvideBuddyProfileViewFactory create(BuddyProfileModule module) {
    return new BuddyProfileModule_ProvideBuddyProfileViewFactory(module);
  }

  public static BuddyProfileView proxyProvideBuddyProfileView(BuddyProfileModule instance) {
    // A null from the module throws a NullPointerException with this message here, when the view
    // is injected, not where it is used.
    return Preconditions.checkNotNull(instance.provideBuddyProfileView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
