/*
 * Fills the four @Inject fields of an existing MasterManager. injectMembers asks each provider for
 * a value on every call and passes it to the matching static method, which writes the
 * package-private field directly. MasterManager_Factory uses those same static methods after
 * construction.
 */
package org.lorvonix.smokefreebuddy.domain;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.service.MasterService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;

public final class MasterManager_MembersInjector implements MembersInjector<MasterManager> {
  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;
  private final Provider<MasterService> masterServiceProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<ContextManager> contextManagerProvider;
  
  /**
   * Only stores the providers; their values are fetched later by injectMembers.
   */
  public MasterManager_MembersInjector(
      Provider<SmokeFreeOpenHelper> dbHelperProvider, 
      Provider<MasterService> masterServiceProvider, 
      Provider<ProfileManager> profileManagerProvider, 
      Provider<ContextManager> contextManagerProvider) {  
    this.dbHelperProvider = dbHelperProvider;
    this.masterServiceProvider = masterServiceProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.contextManagerProvider = contextManagerProvider;
  }
  
  public static MembersInjector<MasterManager> create(
      Provider<SmokeFreeOpenHelper> dbHelperProvider, 
      Provider<MasterService> masterServiceProvider, 
      Provider<ProfileManager> profileManagerProvider, 
      Provider<ContextManager> contextManagerProvider) {  
    return new MasterManager_MembersInjector(dbHelperProvider, masterServiceProvider, profileManagerProvider, contextManagerProvider);
  }
  
/**
 * Assigns the fields in a fixed order: database helper, service, profile manager, context manager.
 * If a provider throws, the fields after it keep their previous values.
 */
@Override
  public void injectMembers(MasterManager instance) {  
    injectDbHelper(instance, dbHelperProvider.get());
    injectMasterService(instance, masterServiceProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectContextManager(instance, contextManagerProvider.get());
  }

  /**
   * These direct field writes work only because this class is in the same package as MasterManager
   * and the fields have package access.
   */
  public static void injectDbHelper(MasterManager instance, SmokeFreeOpenHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectMasterService(MasterManager instance, MasterService masterService) {
    instance.masterService = masterService;
  }

  public static void injectProfileManager(MasterManager instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectContextManager(MasterManager instance, ContextManager contextManager) {
    instance.contextManager = contextManager;
  }
}
