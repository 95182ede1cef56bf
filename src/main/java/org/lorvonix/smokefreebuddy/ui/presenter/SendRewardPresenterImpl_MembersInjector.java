/*
 * Sets the six field dependencies of a SendRewardPresenterImpl from stored providers.
 * injectMembers resolves each provider and calls the matching static setter. The factory calls the
 * same setters directly after construction. The view is not among these fields, because it is
 * passed to the constructor instead.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.domain.RewardManager;
import org.lorvonix.smokefreebuddy.service.RewardService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;

public final class SendRewardPresenterImpl_MembersInjector implements MembersInjector<SendRewardPresenterImpl> {
  /**
   * One provider per injected presenter field; the view has no provider here.
   */
  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<RewardService> rewardServiceProvider;

  private final Provider<ContextManager> contextManagerProvider;

  private final Provider<RewardManager> rewardManagerProvider;

  private final Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider;

  /**
   * Only stores the providers, so none is resolved until injectMembers runs.
   */
  public SendRewardPresenterImpl_MembersInjector(
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<RewardService> rewardServiceProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<RewardManager> rewardManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.rewardServiceProvider = rewardServiceProvider;
    this.contextManagerProvider = contextManagerProvider;
    this.rewardManagerProvider = rewardManagerProvider;
    this.localNotificationBroadcasterProvider = localNotificationBroadcasterProvider;
  }

  /**
   * Forwards the six providers unchanged to the constructor and returns the result as
   * MembersInjector.
   */
  public static MembersInjector<SendRewardPresenterImpl> create(Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<RewardService> rewardServiceProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<RewardManager> rewardManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    return new SendRewardPresenterImpl_MembersInjector(dbHelperProvider, profileManagerProvider, rewardServiceProvider, contextManagerProvider, rewardManagerProvider, localNotificationBroadcasterProvider);
  }

  /**
   * Every call resolves all six providers again and overwrites the presenter's current values.
   */
  @Override
  public void injectMembers(SendRewardPresenterImpl instance) {
    injectDbHelper(instance, dbHelperProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectRewardService(instance, rewardServiceProvider.get());
    injectContextManager(instance, contextManagerProvider.get());
    injectRewardManager(instance, rewardManagerProvider.get());
    injectLocalNotificationBroadcaster(instance, localNotificationBroadcasterProvider.get());
  }

  /**
   * The presenter's fields are package-visible, which lets these setters assign them directly; a
   * null value is stored as given.
   */
  public static void injectDbHelper(SendRewardPresenterImpl instance, SmokeFreeOpenHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectProfileManager(SendRewardPresenterImpl instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectRewardService(SendRewardPresenterImpl instance, RewardService rewardService) {
    instance.rewardService = rewardService;
  }

  public static void injectContextManager(SendRewardPresenterImpl instance, ContextManager contextManager) {
    instance.contextManager = contextManager;
  }

  public static void injectRewardManager(SendRewardPresenterImpl instance, RewardManager rewardManager) {
    instance.rewardManager = rewardManager;
  }

  /**
   * Like the other setters, this does no checking and runs no presenter code.
   */
  public static void injectLocalNotificationBroadcaster(SendRewardPresenterImpl instance, LocalNotificationBroadcaster localNotificationBroadcaster) {
    instance.localNotificationBroadcaster = localNotificationBroadcaster;
  }
}
