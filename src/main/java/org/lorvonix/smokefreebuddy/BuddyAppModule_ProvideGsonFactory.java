/*
 * Factory for the shared Gson binding, which has no dependencies. get and provideInstance lead to
 * proxyProvideGson, which calls BuddyAppModule.provideGson and checks the result for null.
 */
package org.lorvonix.smokefreebuddy;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuddyAppModule_ProvideGsonFactory implements Factory<Gson> {
  private final BuddyAppModule module;

  public BuddyAppModule_ProvideGsonFactory(BuddyAppModule module) {
    this.module = module;
  }

  /**
   * Each call runs the module method, which constructs a new Gson; this factory does no caching.
   */
  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(BuddyAppModule module) {
    return proxyProvideGson(module);
  }

  public static BuddyAppModule_ProvideGsonFactory create(BuddyAppModule module) {
    return new BuddyAppModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(BuddyAppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
