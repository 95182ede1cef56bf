/*
 * Supplies the KnowledgeBaseEntryView held by its module, giving back the same object on every get
 * call. It takes no other dependency, so the view never depends on other bindings.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.view.KnowledgeBaseEntryView;

public final class KnowledgeBaseEntryModule_ProvideKnowledgeBaseEntryViewFactory implements Factory<KnowledgeBaseEntryView> {
  private final KnowledgeBaseEntryModule module;

  public KnowledgeBaseEntryModule_ProvideKnowledgeBaseEntryViewFactory(
      KnowledgeBaseEntryModule module) {
    this.module = module;
  }

  @Override
  public KnowledgeBaseEntryView get() {
    return provideInstance(module);
  }

  public static KnowledgeBaseEntryView provideInstance(KnowledgeBaseEntryModule module) {
    return proxyProvideKnowledgeBaseEntryView(module);
  }

  public static KnowledgeBaseEntryModule_ProvideKnowledgeBaseEntryViewFactory create(
      KnowledgeBaseEntryModule module) {
    return new KnowledgeBaseEntryModule_ProvideKnowledgeBaseEntryViewFactory(module);
  }

  public static KnowledgeBaseEntryView proxyProvideKnowledgeBaseEntryView(
      KnowledgeBaseEntryModule instance) {
    // A module built with a null view causes NullPointerException here, with the message naming
    // the non-null rule for provide methods.
    return Preconditions.checkNotNull(instance.provideKnowledgeBaseEntryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
