/*
 * Hands out a KnowledgeBaseEntryPresenter by calling the module's
 * provideKnowledgeBaseEntryPresenter on every get. No state is kept here besides the module, so
 * two get calls give two presenters that share the module's single view.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.presenter.KnowledgeBaseEntryPresenter;

public final class KnowledgeBaseEntryModule_ProvideKnowledgeBaseEntryPresenterFactory implements Factory<KnowledgeBaseEntryPresenter> {
  private final KnowledgeBaseEntryModule module;

  public KnowledgeBaseEntryModule_ProvideKnowledgeBaseEntryPresenterFactory(KnowledgeBaseEntryModule module) {
    this.module = module;
  }

  @Override
  public KnowledgeBaseEntryPresenter get() {
    return provideInstance(module);
  }

  public static KnowledgeBaseEntryPresenter provideInstance(KnowledgeBaseEntryModule module) {
    return proxyProvideKnowledgeBaseEntryPresenter(module);
  }

  public static KnowledgeBaseEntryModule_ProvideKnowledgeBaseEntryPresenterFactory create(
      KnowledgeBaseEntryModule module) {
    return new KnowledgeBaseEntryModule_ProvideKnowledgeBaseEntryPresenterFactory(module);
  }

  public static KnowledgeBaseEntryPresenter proxyProvideKnowledgeBaseEntryPresenter(
      KnowledgeBaseEntryModule instance) {
    // The proxy is the single point where the non-null rule is enforced for every route into this
    // factory.
    return Preconditions.checkNotNull(instance.provideKnowledgeBaseEntryPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
