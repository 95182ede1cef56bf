/*
 * Assigns AlertEventDetailPresenterImpl's five package-visible injected fields from providers.
 * This happens either all at once through injectMembers or one at a time through the static
 * setters, which the factory also calls. The setters write the fields directly, so those fields
 * cannot be private.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.AlertEventManager;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MasterManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;

public final class AlertEventDetailPresenterImpl_MembersInjector implements MembersInjector<AlertEventDetailPresenterImpl> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches fresh values from
   * them.
   */
  private final Provider<AlertEventManager> alertEventManagerProvider;
  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;
  private final Provider<MasterManager> masterManagerProvider;
  private final Provider<ContextManager> contextManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;

  public AlertEventDetailPresenterImpl_MembersInjector(Provider<AlertEventManager> alertEventManagerProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<MasterManager> masterManagerProvider, Provider<ContextManager> contextManagerProvider, Provider<ProfileManager> profileManagerProvider) {  
    this.alertEventManagerProvider = alertEventManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.masterManagerProvider = masterManagerProvider;
    this.contextManagerProvider = contextManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  /**
   * Returns a new injector wrapping the given providers; no values are fetched until injectMembers
   * runs.
   */
  public static MembersInjector<AlertEventDetailPresenterImpl> create(Provider<AlertEventManager> alertEventManagerProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<MasterManager> masterManagerProvider, Provider<ContextManager> contextManagerProvider, Provider<ProfileManager> profileManagerProvider) {  
      return new AlertEventDetailPresenterImpl_MembersInjector(alertEventManagerProvider, dbHelperProvider, masterManagerProvider, contextManagerProvider, profileManagerProvider);
  }

  @Override
  public void injectMembers(AlertEventDetailPresenterImpl instance) {
    // Calls the providers in field-declaration order. On an existing instance this overwrites
    // whatever the fields hold, including values from its constructor's component injection.
    injectAlertEventManager(instance, alertEventManagerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMasterManager(instance, masterManagerProvider.get());
    injectContextManager(instance, contextManagerProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectAlertEventManager(AlertEventDetailPresenterImpl instance, AlertEventManager alertEventManager) {
    instance.alertEventManager = alertEventManager;
  }

  public static void injectDbHelper(AlertEventDetailPresenterImpl instance, SmokeFreeOpenHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectMasterManager(AlertEventDetailPresenterImpl instance, MasterManager masterManager) {
    instance.masterManager = masterManager;
  }

  public static void injectContextManager(AlertEventDetailPresenterImpl instance, ContextManager contextManager) {
    instance.contextManager = contextManager;
  }

  public static void injectProfileManager(AlertEventDetailPresenterImpl instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }
}
