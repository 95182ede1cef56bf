/*
 * Fills the three injected fields of KnowledgeBasePresenterImpl. It can fill an existing instance
 * from its stored providers, or the factory can use its static setters with values it has already
 * fetched. The setters assign the package-private fields directly, which is possible only from the
 * same package.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;

public final class KnowledgeBasePresenterImpl_MembersInjector implements MembersInjector<KnowledgeBasePresenterImpl> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<ContextManager> contextManagerProvider;

  public KnowledgeBasePresenterImpl_MembersInjector(Provider<ProfileManager> profileManagerProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ContextManager> contextManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.contextManagerProvider = contextManagerProvider;
  }

  /**
   * Wraps the three providers; none is called until injectMembers runs.
   */
  public static MembersInjector<KnowledgeBasePresenterImpl> create(Provider<ProfileManager> profileManagerProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<ContextManager> contextManagerProvider) {  
      return new KnowledgeBasePresenterImpl_MembersInjector(profileManagerProvider, dbHelperProvider, contextManagerProvider);
  }

  /**
   * Calls each provider once per invocation and assigns the results in the order profile manager,
   * database helper, context manager.
   */
  @Override
  public void injectMembers(KnowledgeBasePresenterImpl instance) {  
  injectProfileManager(instance, profileManagerProvider.get());  
  injectDbHelper(instance, dbHelperProvider.get());  
  injectContextManager(instance, contextManagerProvider.get());  }

  /**
   * A direct assignment with no null check, so a null value reaches the field unchanged.
   */
  public static void injectProfileManager(KnowledgeBasePresenterImpl instance, ProfileManager profileManager) {    instance.profileManager = profileManager;  }

  public static void injectDbHelper(KnowledgeBasePresenterImpl instance, SmokeFreeOpenHelper dbHelper) {    instance.dbHelper = dbHelper;  }

  public static void injectContextManager(KnowledgeBasePresenterImpl instance, ContextManager contextManager) {    instance.contextManager = contextManager;  }
}
