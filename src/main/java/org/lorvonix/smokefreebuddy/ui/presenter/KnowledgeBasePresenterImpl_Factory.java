/*
 * Dagger factory that builds KnowledgeBasePresenterImpl. It calls the constructor with the view
 * taken from its provider, then fills profileManager, dbHelper and contextManager through the
 * members injector's static setters. The constructor already runs the application component's
 * injection, so these setters overwrite the values it left. Every get asks all four providers for
 * values again, and no instance is kept between calls.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.view.KnowledgeBaseView;

public final class KnowledgeBasePresenterImpl_Factory implements Factory<KnowledgeBasePresenterImpl> {
  private final Provider<KnowledgeBaseView> viewProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<ContextManager> contextManagerProvider;

  public KnowledgeBasePresenterImpl_Factory(Provider<KnowledgeBaseView> viewProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ContextManager> contextManagerProvider) {
    this.viewProvider = viewProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.contextManagerProvider = contextManagerProvider;
  }

  @Override
  public KnowledgeBasePresenterImpl get() {  
    // Delegates to provideInstance with the held providers, so each call returns a newly
    // constructed presenter.
    return provideInstance(viewProvider, profileManagerProvider, dbHelperProvider, contextManagerProvider);
  }

  /**
   * Order matters: construction with the view comes first and the three setters follow, so the
   * provider values are what the returned instance holds.
   */
  public static KnowledgeBasePresenterImpl provideInstance(Provider<KnowledgeBaseView> viewProvider, Provider<ProfileManager> profileManagerProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<ContextManager> contextManagerProvider) {    KnowledgeBasePresenterImpl instance = new KnowledgeBasePresenterImpl(viewProvider.get());        KnowledgeBasePresenterImpl_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());        KnowledgeBasePresenterImpl_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());        KnowledgeBasePresenterImpl_MembersInjector.injectContextManager(instance, contextManagerProvider.get());    return instance;  }

  /**
   * Stores the providers without calling them; values are fetched only when get runs.
   */
  public static KnowledgeBasePresenterImpl_Factory create(Provider<KnowledgeBaseView> viewProvider, Provider<ProfileManager> profileManagerProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<ContextManager> contextManagerProvider) {  
      return new KnowledgeBasePresenterImpl_Factory(viewProvider, profileManagerProvider, dbHelperProvider, contextManagerProvider);
  }
  
  /**
   * Skips the factory's setters, so the fields keep only what the constructor's component
   * injection assigned.
   */
  public static KnowledgeBasePresenterImpl newKnowledgeBasePresenterImpl(KnowledgeBaseView v) {  
    return new KnowledgeBasePresenterImpl(v);
  }
}
