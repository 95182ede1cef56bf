/*
 * Fills the four dependencies of a SmokerAlertEventDetailPresenterImpl from providers kept since
 * construction. The constructor and create only store the providers, so nothing is looked up until
 * injectMembers runs. injectMembers calls get on each provider and passes the value to the
 * matching static inject method. Those static methods write straight into the presenter's fields,
 * so the fields must stay visible to this package. Each static method can also be called on its
 * own to set a single dependency.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MasterManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;

public final class SmokerAlertEventDetailPresenterImpl_MembersInjector implements MembersInjector<SmokerAlertEventDetailPresenterImpl> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<MasterManager> masterManagerProvider;

  private final Provider<ContextManager> contextManagerProvider;

  public SmokerAlertEventDetailPresenterImpl_MembersInjector(Provider<ProfileManager> profileManagerProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<MasterManager> masterManagerProvider, Provider<ContextManager> contextManagerProvider) {  
    this.profileManagerProvider = profileManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.masterManagerProvider = masterManagerProvider;
    this.contextManagerProvider = contextManagerProvider;
  }

  /**
   * Only wraps the four providers in a new injector, exactly as the constructor does; no provider
   * is queried here.
   */
  public static MembersInjector<SmokerAlertEventDetailPresenterImpl> create(Provider<ProfileManager> profileManagerProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<MasterManager> masterManagerProvider, Provider<ContextManager> contextManagerProvider) {  
      return new SmokerAlertEventDetailPresenterImpl_MembersInjector(profileManagerProvider, dbHelperProvider, masterManagerProvider, contextManagerProvider);
  }

  @Override
  public void injectMembers(SmokerAlertEventDetailPresenterImpl instance) {  
    // Provider.get is called on every injection rather than once at construction, so each provider
    // decides at that moment what the presenter receives; no value is checked for null before it
    // is stored.
    injectProfileManager(instance, profileManagerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMasterManager(instance, masterManagerProvider.get());
    injectContextManager(instance, contextManagerProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null argument leaves the field null; the other
   * three static inject methods behave the same way for their own field.
   */
  public static void injectProfileManager(SmokerAlertEventDetailPresenterImpl instance, ProfileManager profileManager) {  
    instance.profileManager = profileManager;
  }

  public static void injectDbHelper(SmokerAlertEventDetailPresenterImpl instance, SmokeFreeOpenHelper dbHelper) {  
    instance.dbHelper = dbHelper;
  }

  public static void injectMasterManager(SmokerAlertEventDetailPresenterImpl instance, MasterManager masterManager) {  
    instance.masterManager = masterManager;
  }

  public static void injectContextManager(SmokerAlertEventDetailPresenterImpl instance, ContextManager contextManager) {  
    instance.contextManager = contextManager;
  }
}
