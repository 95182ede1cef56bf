/*
 * Dagger factory that builds KnowledgeBaseEntryPresenterImpl. It passes the view from its provider
 * to the constructor, then sets profileManager, dbHelper and contextManager through the members
 * injector's static setters. The presenter's constructor already injects itself from the
 * application component, so these setters replace whatever values that call left. The four
 * providers come from create or the constructor, and each of them is asked for a value again on
 * every get.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.view.KnowledgeBaseEntryView;

public final class KnowledgeBaseEntryPresenterImpl_Factory implements Factory<KnowledgeBaseEntryPresenterImpl> {
  private final Provider<KnowledgeBaseEntryView> viewProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<ContextManager> contextManagerProvider;

  public KnowledgeBaseEntryPresenterImpl_Factory(Provider<KnowledgeBaseEntryView> viewProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ContextManager> contextManagerProvider) {
    this.viewProvider = viewProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.contextManagerProvider = contextManagerProvider;
  }

  @Override
  public KnowledgeBaseEntryPresenterImpl get() {  
    // Each call yields a new presenter, because provideInstance always calls new.
    return provideInstance(viewProvider, profileManagerProvider, dbHelperProvider, contextManagerProvider);
  }

  /**
   * The constructor runs first with the view and the three setters follow, so the provider values
   * are the ones left in the fields when the instance is returned.
   */
  public static KnowledgeBaseEntryPresenterImpl provideInstance(Provider<KnowledgeBaseEntryView> viewProvider, Provider<ProfileManager> profileManagerProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<ContextManager> contextManagerProvider) {    KnowledgeBaseEntryPresenterImpl instance = new KnowledgeBaseEntryPresenterImpl(viewProvider.get());        KnowledgeBaseEntryPresenterImpl_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());        KnowledgeBaseEntryPresenterImpl_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());        KnowledgeBaseEntryPresenterImpl_MembersInjector.injectContextManager(instance, contextManagerProvider.get());    return instance;  }

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public static KnowledgeBaseEntryPresenterImpl_Factory create(Provider<KnowledgeBaseEntryView> viewProvider, Provider<ProfileManager> profileManagerProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<ContextManager> contextManagerProvider) {  
      return new KnowledgeBaseEntryPresenterImpl_Factory(viewProvider, profileManagerProvider, dbHelperProvider, contextManagerProvider);
  }
  
  /**
   * Builds a presenter from a ready view without the factory's setters, so its fields hold only
   * what the constructor's own component injection set.
   */
  public static KnowledgeBaseEntryPresenterImpl newKnowledgeBaseEntryPresenterImpl(KnowledgeBaseEntryView v) {  
    return new KnowledgeBaseEntryPresenterImpl(v);
  }
}
