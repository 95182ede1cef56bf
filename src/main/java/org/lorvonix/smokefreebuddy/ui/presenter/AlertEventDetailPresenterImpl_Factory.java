/*
 * Builds AlertEventDetailPresenterImpl instances for Dagger from six providers: get() runs the
 * constructor with the provided view, then assigns each of the five injected fields through the
 * members injector's static setters. The constructor already injects through the application
 * component, so the provider values set afterwards replace the ones it assigned. Each call to
 * get() creates a fresh presenter.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.AlertEventManager;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MasterManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.view.AlertEventDetailView;

public final class AlertEventDetailPresenterImpl_Factory implements Factory<AlertEventDetailPresenterImpl> {
  /**
   * The view provider feeds the constructor; the other five feed the field assignments.
   */
  private final Provider<AlertEventDetailView> viewProvider;
  private final Provider<AlertEventManager> alertEventManagerProvider;
  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;
  private final Provider<MasterManager> masterManagerProvider;
  private final Provider<ContextManager> contextManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;

  public AlertEventDetailPresenterImpl_Factory(Provider<AlertEventDetailView> viewProvider, Provider<AlertEventManager> alertEventManagerProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<MasterManager> masterManagerProvider, Provider<ContextManager> contextManagerProvider, Provider<ProfileManager> profileManagerProvider) {  
    this.viewProvider = viewProvider;
    this.alertEventManagerProvider = alertEventManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.masterManagerProvider = masterManagerProvider;
    this.contextManagerProvider = contextManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public AlertEventDetailPresenterImpl get() {  
    // Delegates to the static builder so instance and static callers share one construction path.
    return provideInstance(viewProvider, alertEventManagerProvider, dbHelperProvider, masterManagerProvider, contextManagerProvider, profileManagerProvider);
  }

  /**
   * Pulls one value from each provider in field-declaration order. The constructor must run first
   * because the field setters need an instance.
   */
  public static AlertEventDetailPresenterImpl provideInstance(Provider<AlertEventDetailView> viewProvider, Provider<AlertEventManager> alertEventManagerProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<MasterManager> masterManagerProvider, Provider<ContextManager> contextManagerProvider, Provider<ProfileManager> profileManagerProvider) {  
    AlertEventDetailPresenterImpl instance = new AlertEventDetailPresenterImpl(viewProvider.get());
    AlertEventDetailPresenterImpl_MembersInjector.injectAlertEventManager(instance, alertEventManagerProvider.get());
    AlertEventDetailPresenterImpl_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    AlertEventDetailPresenterImpl_MembersInjector.injectMasterManager(instance, masterManagerProvider.get());
    AlertEventDetailPresenterImpl_MembersInjector.injectContextManager(instance, contextManagerProvider.get());
    AlertEventDetailPresenterImpl_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static AlertEventDetailPresenterImpl_Factory create(Provider<AlertEventDetailView> viewProvider, Provider<AlertEventManager> alertEventManagerProvider, Provider<SmokeFreeOpenHelper> dbHelperProvider, Provider<MasterManager> masterManagerProvider, Provider<ContextManager> contextManagerProvider, Provider<ProfileManager> profileManagerProvider) {  
    return new AlertEventDetailPresenterImpl_Factory(viewProvider, alertEventManagerProvider, dbHelperProvider, masterManagerProvider, contextManagerProvider, profileManagerProvider);
  }

  /**
   * Skips the provider-based field assignment, so the instance holds only what its constructor's
   * component injection set.
   */
  public static AlertEventDetailPresenterImpl newAlertEventDetailPresenterImpl(AlertEventDetailView view) {  
    return new AlertEventDetailPresenterImpl(view);
  }
}
