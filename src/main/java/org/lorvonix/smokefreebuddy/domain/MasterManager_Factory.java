/*
 * Builds MasterManager instances for Dagger. Each get() takes the preferences from their provider
 * for the constructor, then assigns the other four dependencies through
 * MasterManager_MembersInjector. The providers are kept and called again on every get(), so
 * whether the same dependency objects come back depends on how those dependencies are scoped.
 */
package org.lorvonix.smokefreebuddy.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.service.MasterService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;

public final class MasterManager_Factory implements Factory<MasterManager> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;
  private final Provider<MasterService> masterServiceProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<ContextManager> contextManagerProvider;
  
  /**
   * Stores the five providers without calling them; no dependency is resolved until get().
   */
  public MasterManager_Factory(
      Provider<SharedPreferences> preferencesProvider, 
      Provider<SmokeFreeOpenHelper> dbHelperProvider, 
      Provider<MasterService> masterServiceProvider, 
      Provider<ProfileManager> profileManagerProvider, 
      Provider<ContextManager> contextManagerProvider) {
        this.preferencesProvider = preferencesProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.masterServiceProvider = masterServiceProvider;
        this.profileManagerProvider = profileManagerProvider;
        this.contextManagerProvider = contextManagerProvider;
      }
  
  @Override public MasterManager get() {
    return provideInstance(preferencesProvider, dbHelperProvider, masterServiceProvider, profileManagerProvider, contextManagerProvider);
  }

  /**
   * Construction comes first, then fields are assigned in this order: database helper, service,
   * profile manager, context manager. The constructor also runs the application component's
   * inject, so these fields are set there and then set again here.
   */
  public static MasterManager provideInstance(
      Provider<SharedPreferences> preferencesProvider, 
      Provider<SmokeFreeOpenHelper> dbHelperProvider, 
      Provider<MasterService> masterServiceProvider, 
      Provider<ProfileManager> profileManagerProvider, 
      Provider<ContextManager> contextManagerProvider) {
    MasterManager instance = new MasterManager(preferencesProvider.get());
    MasterManager_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    MasterManager_MembersInjector.injectMasterService(instance, masterServiceProvider.get());
    MasterManager_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
    MasterManager_MembersInjector.injectContextManager(instance, contextManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the given providers in a new factory.
   */
  public static MasterManager_Factory create(
      Provider<SharedPreferences> preferencesProvider, 
      Provider<SmokeFreeOpenHelper> dbHelperProvider, 
      Provider<MasterService> masterServiceProvider, 
      Provider<ProfileManager> profileManagerProvider, 
      Provider<ContextManager> contextManagerProvider) {  
    return new MasterManager_Factory(preferencesProvider, dbHelperProvider, masterServiceProvider, profileManagerProvider, contextManagerProvider);
  }

  /**
   * Builds the manager from the preferences alone; the other fields are filled only by the
   * constructor's own call to the application component.
   */
  public static MasterManager newMasterManager(SharedPreferences preferences) {
    return new MasterManager(preferences);
  }
}
