/*
 * Obtains a KnowledgeBasePresenter from the module on each get call, so callers receive a new
 * presenter each time unless they keep one. The static methods let code skip creating the factory,
 * and all paths go through the proxy's null check.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.presenter.KnowledgeBasePresenter;

public final class KnowledgeBaseModule_ProvideKnowledgeBasePresenterFactory implements Factory<KnowledgeBasePresenter> {
  private final KnowledgeBaseModule module;

  public KnowledgeBaseModule_ProvideKnowledgeBasePresenterFactory(KnowledgeBaseModule module) {
    this.module = module;
  }

  @Override
  public KnowledgeBasePresenter get() {
    return provideInstance(module);
  }

  public static KnowledgeBasePresenter provideInstance(KnowledgeBaseModule module) {
    return proxyProvideKnowledgeBasePresenter(module);
  }

  public static KnowledgeBaseModule_ProvideKnowledgeBasePresenterFactory create(
      KnowledgeBaseModule module) {
    return new KnowledgeBaseModule_ProvideKnowledgeBasePresenterFactory(module);
  }

  public static KnowledgeBasePresenter proxyProvideKnowledgeBasePresenter(KnowledgeBaseModule instance) {
    // Throws NullPointerException if the module's method ever returns null, so get never returns
    // null.
    return Preconditions.checkNotNull(instance.provideKnowledgeBasePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
