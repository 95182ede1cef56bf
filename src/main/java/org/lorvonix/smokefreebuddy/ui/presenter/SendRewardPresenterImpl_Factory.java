/*
 * Builds SendRewardPresenterImpl objects from seven providers: one supplies the view for the
 * constructor and six supply fields set afterwards. get delegates to the static provideInstance.
 * provideInstance constructs the presenter and then writes each field through the static setters
 * of SendRewardPresenterImpl_MembersInjector. The presenter's constructor already injects itself
 * from the application component, so the values set here are written after that and are the ones
 * the presenter keeps.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.domain.RewardManager;
import org.lorvonix.smokefreebuddy.service.RewardService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.view.SendRewardView;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;

public final class SendRewardPresenterImpl_Factory implements Factory<SendRewardPresenterImpl> {
  /**
   * Only this provider feeds the constructor; the other six are read after the object exists.
   */
  private final Provider<SendRewardView> sendRewardViewProvider;

  private final Provider<SmokeFreeOpenHelper> dbHelperProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<RewardService> rewardServiceProvider;

  private final Provider<ContextManager> contextManagerProvider;

  private final Provider<RewardManager> rewardManagerProvider;

  private final Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider;

  /**
   * Stores the providers without calling any of them, so nothing is resolved until get runs.
   */
  public SendRewardPresenterImpl_Factory(
      Provider<SendRewardView> sendRewardViewProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<RewardService> rewardServiceProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<RewardManager> rewardManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    this.sendRewardViewProvider = sendRewardViewProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.rewardServiceProvider = rewardServiceProvider;
    this.contextManagerProvider = contextManagerProvider;
    this.rewardManagerProvider = rewardManagerProvider;
    this.localNotificationBroadcasterProvider = localNotificationBroadcasterProvider;
  }

  /**
   * Each call builds a new presenter and asks every provider again; nothing is cached here.
   */
  @Override
  public SendRewardPresenterImpl get() {
    return provideInstance(
        sendRewardViewProvider,
        dbHelperProvider,
        profileManagerProvider,
        rewardServiceProvider,
        contextManagerProvider,
        rewardManagerProvider,
        localNotificationBroadcasterProvider);
  }

  public static SendRewardPresenterImpl provideInstance(
      Provider<SendRewardView> sendRewardViewProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<RewardService> rewardServiceProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<RewardManager> rewardManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    // The constructor runs first, including its own component injection, so the setters below
    // overwrite whatever that injection stored.
    SendRewardPresenterImpl instance = new SendRewardPresenterImpl(sendRewardViewProvider.get());
    // None of these setters runs presenter code. If a provider throws partway through, the partly
    // filled presenter is never returned.
    SendRewardPresenterImpl_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    SendRewardPresenterImpl_MembersInjector.injectProfileManager(
        instance, profileManagerProvider.get());
    SendRewardPresenterImpl_MembersInjector.injectRewardService(
        instance, rewardServiceProvider.get());
    SendRewardPresenterImpl_MembersInjector.injectContextManager(
        instance, contextManagerProvider.get());
    SendRewardPresenterImpl_MembersInjector.injectRewardManager(
        instance, rewardManagerProvider.get());
    SendRewardPresenterImpl_MembersInjector.injectLocalNotificationBroadcaster(
        instance, localNotificationBroadcasterProvider.get());
    return instance;
  }

  /**
   * Forwards its arguments unchanged to the constructor, in the same order.
   */
  public static SendRewardPresenterImpl_Factory create(
      Provider<SendRewardView> sendRewardViewProvider,
      Provider<SmokeFreeOpenHelper> dbHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<RewardService> rewardServiceProvider,
      Provider<ContextManager> contextManagerProvider,
      Provider<RewardManager> rewardManagerProvider,
      Provider<LocalNotificationBroadcaster> localNotificationBroadcasterProvider) {
    return new SendRewardPresenterImpl_Factory(
        sendRewardViewProvider,
        dbHelperProvider,
        profileManagerProvider,
        rewardServiceProvider,
        contextManagerProvider,
        rewardManagerProvider,
        localNotificationBroadcasterProvider);
  }

  /**
   * Builds a presenter from the view alone. No setter runs here, so its fields hold only what the
   * constructor's component injection stored.
   */
  public static SendRewardPresenterImpl newSendRewardPresenterImpl(SendRewardView sendRewardView) {
    return new SendRewardPresenterImpl(sendRewardView);
  }
}
