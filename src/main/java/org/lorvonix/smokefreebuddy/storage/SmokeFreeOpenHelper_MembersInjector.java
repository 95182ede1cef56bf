/*
 * Assigns SmokeFreeOpenHelper's package-visible contextManager field, either from a stored
 * provider through injectMembers or directly through the static injectContextManager that the
 * factory calls.
 */
package org.lorvonix.smokefreebuddy.storage;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;

public final class SmokeFreeOpenHelper_MembersInjector implements MembersInjector<SmokeFreeOpenHelper> {
  private final Provider<ContextManager> contextManagerProvider;

  public SmokeFreeOpenHelper_MembersInjector(Provider<ContextManager> contextManagerProvider) {
    this.contextManagerProvider = contextManagerProvider;
  }

  public static MembersInjector<SmokeFreeOpenHelper> create(
      Provider<ContextManager> contextManagerProvider) {
    return new SmokeFreeOpenHelper_MembersInjector(contextManagerProvider);
  }

  @Override
  public void injectMembers(SmokeFreeOpenHelper instance) {
    injectContextManager(instance, contextManagerProvider.get());
  }

  public static void injectContextManager(SmokeFreeOpenHelper instance,
      ContextManager contextManager) {
    // This plain field write works only because this class is in the helper's package.
    instance.contextManager = contextManager;
  }
}
