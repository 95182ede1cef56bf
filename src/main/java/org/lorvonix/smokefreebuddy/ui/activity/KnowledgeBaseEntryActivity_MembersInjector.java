package org.lorvonix.smokefreebuddy.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.KnowledgeBaseEntryPresenter;

/**
 * Writes straight to KnowledgeBaseEntryActivity.presenter. That is why that field cannot be private.
 */
public final class KnowledgeBaseEntryActivity_MembersInjector implements MembersInjector<KnowledgeBaseEntryActivity> {
  private final Provider<KnowledgeBaseEntryPresenter> presenterProvider;

  public KnowledgeBaseEntryActivity_MembersInjector(Provider<KnowledgeBaseEntryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KnowledgeBaseEntryActivity> create(Provider<KnowledgeBaseEntryPresenter> presenterProvider) {
    return new KnowledgeBaseEntryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KnowledgeBaseEntryActivity instance) {
    // Each call asks the provider again. Whether the presenter is a shared instance depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(KnowledgeBaseEntryActivity instance, KnowledgeBaseEntryPresenter presenter) {
    instance.presenter = presenter;
  }
}
