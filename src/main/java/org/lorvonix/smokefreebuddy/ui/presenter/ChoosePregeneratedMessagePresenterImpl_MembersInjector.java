/*
 * Writes the database helper and profile manager into an existing
 * ChoosePregeneratedMessagePresenterImpl. An injector from create() takes one value from each
 * provider per injectMembers call and passes it to the static setters. Those setters assign the
 * fields directly, so the fields must stay visible in this package.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;

public final class ChoosePregeneratedMessagePresenterImpl_MembersInjector implements MembersInjector<ChoosePregeneratedMessagePresenterImpl> {
  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public ChoosePregeneratedMessagePresenterImpl_MembersInjector(
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  public static MembersInjector<ChoosePregeneratedMessagePresenterImpl> create(
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new ChoosePregeneratedMessagePresenterImpl_MembersInjector(dbHelperProvider, profileManagerProvider);
  }

  /**
   * Values written here replace any the presenter's constructor already got from the application
   * component.
   */
  @Override
  public void injectMembers(ChoosePregeneratedMessagePresenterImpl instance) {
    injectDbHelper(instance, dbHelperProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
  }

  /**
   * No null check; null simply clears the field.
   */
  public static void injectDbHelper(ChoosePregeneratedMessagePresenterImpl instance, SmokeFreeOpenHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectProfileManager(
      ChoosePregeneratedMessagePresenterImpl instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }
}
