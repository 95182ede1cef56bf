package org.lorvonix.smokefreebuddy.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.KnowledgeBasePresenter;

/**
 * Writes straight to KnowledgeBaseActivity.presenter. That is why that field cannot be private.
 */
public final class KnowledgeBaseActivity_MembersInjector implements MembersInjector<KnowledgeBaseActivity> {
  private final Provider<KnowledgeBasePresenter> presenterProvider;

  public KnowledgeBaseActivity_MembersInjector(Provider<KnowledgeBasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KnowledgeBaseActivity> create(Provider<KnowledgeBasePresenter> presenterProvider) {
    return new KnowledgeBaseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KnowledgeBaseActivity instance) {
    // Each call asks the provider again. Whether the presenter is a shared instance depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(KnowledgeBaseActivity instance, KnowledgeBasePresenter presenter) {
    instance.presenter = presenter;
  }
}
