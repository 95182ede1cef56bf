/*
 * Gives out the KnowledgeBaseView stored in its module. The module returns a field, so every get
 * call yields the same object.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.view.KnowledgeBaseView;

public final class KnowledgeBaseModule_ProvideKnowledgeBaseViewFactory implements Factory<KnowledgeBaseView> {
  private final KnowledgeBaseModule module;

  public KnowledgeBaseModule_ProvideKnowledgeBaseViewFactory(KnowledgeBaseModule module) {
    this.module = module;
  }

  @Override
  public KnowledgeBaseView get() {
    return provideInstance(module);
  }

  public static KnowledgeBaseView provideInstance(KnowledgeBaseModule module) {
    return proxyProvideKnowledgeBaseView(module);
  }

  public static KnowledgeBaseModule_ProvideKnowledgeBaseViewFactory create(
      KnowledgeBaseModule module) {
    return new KnowledgeBaseModule_ProvideKnowledgeBaseViewFactory(module);
  }

  public static KnowledgeBaseView proxyProvideKnowledgeBaseView(KnowledgeBaseModule instance) {
    // The check runs on each lookup, so a null view makes every get call fail, not only the first.
    return Preconditions.checkNotNull(instance.provideKnowledgeBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
