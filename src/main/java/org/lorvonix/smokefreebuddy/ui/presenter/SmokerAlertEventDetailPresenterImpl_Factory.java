/*
 * Creates SmokerAlertEventDetailPresenterImpl objects from five providers: the view for the
 * constructor and four for the fields. get runs provideInstance, which constructs the presenter.
 * It then assigns profileManager, dbHelper, masterManager and contextManager through the static
 * setters of SmokerAlertEventDetailPresenterImpl_MembersInjector. The constructor already injects
 * itself from the application component, so the values set afterwards here are the ones the
 * presenter keeps.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MasterManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.view.SmokerAlertEventDetailView;

public final class SmokerAlertEventDetailPresenterImpl_Factory implements Factory<SmokerAlertEventDetailPresenterImpl> {
  /**
   * Feeds only the constructor; the other four providers supply fields after construction.
   */
  private final Provider<SmokerAlertEventDetailView> smokerAlertEventDetailViewProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<MasterManager> masterManagerProvider;

  private final Provider<ContextManager> contextManagerProvider;

  /**
   * Only stores the providers; none is called before get.
   */
  public SmokerAlertEventDetailPresenterImpl_Factory(
      Provider<SmokerAlertEventDetailView> smokerAlertEventDetailViewProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MasterManager> masterManagerProvider,
      Provider<ContextManager> contextManagerProvider) {
    this.smokerAlertEventDetailViewProvider = smokerAlertEventDetailViewProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.masterManagerProvider = masterManagerProvider;
    this.contextManagerProvider = contextManagerProvider;
  }

  /**
   * Builds a new presenter on every call and resolves every provider again.
   */
  @Override
  public SmokerAlertEventDetailPresenterImpl get() {
    return provideInstance(
        smokerAlertEventDetailViewProvider,
        profileManagerProvider,
        dbHelperProvider,
        masterManagerProvider,
        contextManagerProvider);
  }

  public static SmokerAlertEventDetailPresenterImpl provideInstance(
      Provider<SmokerAlertEventDetailView> smokerAlertEventDetailViewProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MasterManager> masterManagerProvider,
      Provider<ContextManager> contextManagerProvider) {
    // Construction comes first, so the view is in place and the constructor's own injection has
    // run before the setters below overwrite its fields.
    SmokerAlertEventDetailPresenterImpl instance =
        new SmokerAlertEventDetailPresenterImpl(smokerAlertEventDetailViewProvider.get());
    // If a provider throws partway through, the presenter is dropped without being returned.
    SmokerAlertEventDetailPresenterImpl_MembersInjector.injectProfileManager(
        instance, profileManagerProvider.get());
    SmokerAlertEventDetailPresenterImpl_MembersInjector.injectDbHelper(
        instance, dbHelperProvider.get());
    SmokerAlertEventDetailPresenterImpl_MembersInjector.injectMasterManager(
        instance, masterManagerProvider.get());
    SmokerAlertEventDetailPresenterImpl_MembersInjector.injectContextManager(
        instance, contextManagerProvider.get());
    return instance;
  }

  /**
   * Forwards the five providers unchanged to the constructor, in the same order.
   */
  public static SmokerAlertEventDetailPresenterImpl_Factory create(
      Provider<SmokerAlertEventDetailView> smokerAlertEventDetailViewProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<MasterManager> masterManagerProvider,
      Provider<ContextManager> contextManagerProvider) {
    return new SmokerAlertEventDetailPresenterImpl_Factory(
        smokerAlertEventDetailViewProvider,
        profileManagerProvider,
        dbHelperProvider,
        masterManagerProvider,
        contextManagerProvider);
  }

  /**
   * Passes only the view, so the four fields hold just what the constructor's component injection
   * stored.
   */
  public static SmokerAlertEventDetailPresenterImpl newSmokerAlertEventDetailPresenterImpl(
      SmokerAlertEventDetailView smokerAlertEventDetailView) {
    return new SmokerAlertEventDetailPresenterImpl(smokerAlertEventDetailView);
  }
}
