package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.view.BuddyProfileView;

/**
 * Reads the module's stored view on every get.
 */
public final class BuddyProfileModule_ProvideViewProfileViewFactory implements Factory<BuddyProfileView> {
  private final BuddyProfileModule module;

  public BuddyProfileModule_ProvideViewProfileViewFactory(BuddyProfileModule module) {
    this.module = module;
  }

  @Override
  public BuddyProfileView get() {
    return provideInstance(module);
  }

  public static BuddyProfileView provideInstance(BuddyProfileModule module) {
    return proxyProvideViewProfileView(module);
  }

  public static BuddyProfileModule_ProvideViewProfileViewFactory create(BuddyProfileModule module) {
    return new BuddyProfileModule_ProvideViewProfileViewFactory(module);
  }

  public static BuddyProfileView proxyProvideViewProfileView(BuddyProfileModule instance) {
    // A module built with a null view throws here on first use, not at construction.
    return Preconditions.checkNotNull(instance.provideViewProfileView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
