/*
 * Sets the three injected fields of KnowledgeBaseEntryPresenterImpl. It either fills an existing
 * instance from the providers it holds, or the factory calls its static setters with values it has
 * already fetched. The setters write the package-private fields directly, which works only because
 * this class shares their package.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;

public final class KnowledgeBaseEntryPresenterImpl_MembersInjector implements MembersInjector<KnowledgeBaseEntryPresenterImpl> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<ContextManager> contextManagerProvider;

  public KnowledgeBaseEntryPresenterImpl_MembersInjector(Provider<ProfileManager> profileManagerProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ContextManager> contextManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.contextManagerProvider = contextManagerProvider;
  }

  /**
   * Wraps the providers without calling them; values are fetched only in injectMembers.
   */
  public static MembersInjector<KnowledgeBaseEntryPresenterImpl> create(Provider<ProfileManager> profileManagerProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<ContextManager> contextManagerProvider) {  
      return new KnowledgeBaseEntryPresenterImpl_MembersInjector(profileManagerProvider, dbHelperProvider, contextManagerProvider);
  }

  /**
   * Fetches one value from each provider per call and assigns them in the order profile manager,
   * database helper, context manager.
   */
  @Override
  public void injectMembers(KnowledgeBaseEntryPresenterImpl instance) {  
  injectProfileManager(instance, profileManagerProvider.get());  
  injectDbHelper(instance, dbHelperProvider.get());  
  injectContextManager(instance, contextManagerProvider.get());  }

  /**
   * A plain assignment with no null check; a null value passes straight into the field.
   */
  public static void injectProfileManager(KnowledgeBaseEntryPresenterImpl instance, ProfileManager profileManager) {    instance.profileManager = profileManager;  }

  public static void injectDbHelper(KnowledgeBaseEntryPresenterImpl instance, SmokeFreeOpenHelper dbHelper) {    instance.dbHelper = dbHelper;  }

  public static void injectContextManager(KnowledgeBaseEntryPresenterImpl instance, ContextManager contextManager) {    instance.contextManager = contextManager;  }
}
