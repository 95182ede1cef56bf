/*
 * Builds and holds the app's dependency graph with Dagger. The builder takes a BuddyAppModule, the
 * private constructor runs initialize once to wire a chain of providers, and the inject overloads
 * copy objects from those providers into the fields of presenters, managers, receivers and
 * services that were created elsewhere. Each provider is wrapped in DoubleCheck, so the first
 * get() builds the object and later get() calls on the same component return that same object.
 * This is why the ContextManager handed to a presenter is the one BaseService was built with.
 * Callers must set the module and call build() before any inject call.
 */
package org.lorvonix.smokefreebuddy;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.AlertEventManager;
import org.lorvonix.smokefreebuddy.domain.AlertEventManager_Factory;
import org.lorvonix.smokefreebuddy.domain.AlertEventManager_MembersInjector;
import org.lorvonix.smokefreebuddy.domain.ChatManager;
import org.lorvonix.smokefreebuddy.domain.ChatManager_Factory;
import org.lorvonix.smokefreebuddy.domain.ChatManager_MembersInjector;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.InvitationManager;
import org.lorvonix.smokefreebuddy.domain.MasterManager;
import org.lorvonix.smokefreebuddy.domain.MasterManager_Factory;
import org.lorvonix.smokefreebuddy.domain.MasterManager_MembersInjector;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.MoodManager_Factory;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager_MembersInjector;
import org.lorvonix.smokefreebuddy.domain.RewardManager;
import org.lorvonix.smokefreebuddy.domain.RewardManager_Factory;
import org.lorvonix.smokefreebuddy.domain.RewardManager_MembersInjector;
import org.lorvonix.smokefreebuddy.receiver.LocalNotificationReceiver;
import org.lorvonix.smokefreebuddy.receiver.LocalNotificationReceiver_MembersInjector;
import org.lorvonix.smokefreebuddy.receiver.SuicideLocalReceiver;
import org.lorvonix.smokefreebuddy.receiver.SuicideLocalReceiver_MembersInjector;
import org.lorvonix.smokefreebuddy.service.AlertService;
import org.lorvonix.smokefreebuddy.service.AlertService_Factory;
import org.lorvonix.smokefreebuddy.service.BaseService;
import org.lorvonix.smokefreebuddy.service.BaseService_Factory;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.ChallengeService_Factory;
import org.lorvonix.smokefreebuddy.service.ChatService;
import org.lorvonix.smokefreebuddy.service.ChatService_Factory;
import org.lorvonix.smokefreebuddy.service.DeviceService;
import org.lorvonix.smokefreebuddy.service.DeviceService_Factory;
import org.lorvonix.smokefreebuddy.service.EventService;
import org.lorvonix.smokefreebuddy.service.EventService_Factory;
import org.lorvonix.smokefreebuddy.service.MasterService;
import org.lorvonix.smokefreebuddy.service.MasterService_Factory;
import org.lorvonix.smokefreebuddy.service.ProfileService;
import org.lorvonix.smokefreebuddy.service.ProfileService_Factory;
import org.lorvonix.smokefreebuddy.service.RewardService;
import org.lorvonix.smokefreebuddy.service.RewardService_Factory;
import org.lorvonix.smokefreebuddy.service.SFBFirebaseMessagingService;
import org.lorvonix.smokefreebuddy.service.SFBFirebaseMessagingService_MembersInjector;
import org.lorvonix.smokefreebuddy.service.StatsService;
import org.lorvonix.smokefreebuddy.service.StatsService_Factory;
import org.lorvonix.smokefreebuddy.service.UserService;
import org.lorvonix.smokefreebuddy.service.UserService_Factory;
import org.lorvonix.smokefreebuddy.service.VideoService;
import org.lorvonix.smokefreebuddy.service.VideoService_Factory;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper_Factory;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.presenter.AlertEventDetailPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.AlertEventDetailPresenterImpl_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.presenter.BuddyDashboardPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.BuddyDashboardPresenterImpl_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.presenter.BuddyProfilePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.BuddyProfilePresenterImpl_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.presenter.ChallengeEndPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.ChallengeEndPresenterImpl_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.presenter.ChatPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.ChatPresenterImpl_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.presenter.ChoosePregeneratedMessagePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.ChoosePregeneratedMessagePresenterImpl_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.presenter.EditProfilePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.EditProfilePresenterImpl_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.presenter.InfoPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.InfoPresenterImpl_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.presenter.InviteFromDashboardPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.InviteFromDashboardPresenterImpl_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.presenter.KnowledgeBaseEntryPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.KnowledgeBaseEntryPresenterImpl_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.presenter.KnowledgeBasePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.KnowledgeBasePresenterImpl_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.presenter.RegistrationPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.RegistrationPresenterImpl_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.presenter.SendRewardPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.SendRewardPresenterImpl_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.presenter.SmokerAlertEventDetailPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.SmokerAlertEventDetailPresenterImpl_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.presenter.SmokerDashboardPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.SmokerDashboardPresenterImpl_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.presenter.SplashPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.SplashPresenterImpl_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.presenter.TrackingInfoPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.TrackingInfoPresenterImpl_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.presenter.ViewProfilePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.ViewProfilePresenterImpl_MembersInjector;
import org.lorvonix.smokefreebuddy.util.AlarmScheduler;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;
import org.lorvonix.smokefreebuddy.util.LocalNotificationSender;

/**
 * The only route to an instance is builder().build(), because the constructor is private. The
 * component owns one cached object per provider field for as long as the component itself is kept.
 */
public final class DaggerBuddyAppComponent implements BuddyAppComponent {
  /**
   * This is the root of the graph. The module supplies BuddyApplication with no other input, and
   * the provider below turns it into the Application that SharedPreferences, SmokeFreeOpenHelper,
   * MasterService, the notification broadcaster and sender, and AlarmScheduler are built from.
   */
  private Provider<BuddyApplication> buddyApplicationProvider;

  private Provider<Application> provideApplicationProvider;

  /**
   * Five providers read this one cached SharedPreferences: ContextManager, ProfileManager,
   * MasterManager, MoodManager and InvitationManager. Values they store under the same keys are
   * therefore visible to each other.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * ContextManager has the most readers in the graph. BaseService, SmokeFreeOpenHelper,
   * MasterManager, ChatManager, RewardManager and LocalNotificationSender are built from it, and
   * most inject methods set it directly, so each of them shares one instance.
   */
  private Provider<ContextManager> provideContextManagerProvider;

  /**
   * A single cached BaseService is the input to every *Service factory below. DeviceService,
   * AlertService, EventService, ChatService, MasterService, RewardService, ChallengeService,
   * UserService, ProfileService, VideoService and StatsService all hold the same one.
   */
  private Provider<BaseService> baseServiceProvider;

  private Provider<DeviceService> deviceServiceProvider;

  /**
   * One database helper is shared by the managers and by the presenters that receive it as
   * DbHelper.
   */
  private Provider<SmokeFreeOpenHelper> smokeFreeOpenHelperProvider;

  private Provider<AlertService> alertServiceProvider;

  private Provider<EventService> eventServiceProvider;

  private Provider<ChatService> chatServiceProvider;

  private Provider<MasterService> masterServiceProvider;

  private Provider<ProfileManager> provideProfileManagerProvider;

  private Provider<MasterManager> masterManagerProvider;

  private Provider<LocalNotificationBroadcaster> provideLocalNotificationBroadcasterProvider;

  private Provider<AlertEventManager> alertEventManagerProvider;

  private Provider<ChatManager> chatManagerProvider;

  private Provider<RewardService> rewardServiceProvider;

  private Provider<ChallengeService> challengeServiceProvider;

  private Provider<MoodManager> moodManagerProvider;

  private Provider<RewardManager> rewardManagerProvider;

  private Provider<LocalNotificationSender> provideLocalNotificationSenderProvider;

  private Provider<InvitationManager> provideInvitationManagerProvider;

  private Provider<UserService> userServiceProvider;

  private Provider<ProfileService> profileServiceProvider;

  private Provider<VideoService> videoServiceProvider;

  /**
   * The module supplies this object from the module alone. inject(SFBFirebaseMessagingService)
   * works on whatever instance its caller passes and neither reads nor replaces the object cached
   * here. RegistrationPresenterImpl is the one that receives this cached object.
   */
  private Provider<SFBFirebaseMessagingService>
      provideSFBFirebaseMessagingServiceProvider;

  private Provider<AlarmScheduler> provideAlarmSchedulerProvider;

  private Provider<StatsService> statsServiceProvider;

  /**
   * initialize sets every provider field before build() hands the component out. That makes the
   * inject methods usable right away. The Builder is read only for its module and is not kept.
   */
  private DaggerBuddyAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned Builder has no module yet. Calling build() on it before buddyAppModule() throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Provider fields are assigned in dependency order. Each create call receives the current value
   * of the fields it takes, so a field read before its own assignment would be passed as null. For
   * example, the SharedPreferences provider needs provideApplicationProvider, which needs
   * buddyApplicationProvider, so those two must come first. Moving an assignment above any of its
   * inputs breaks that input's users.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider defers the wrapped factory until the first get() and then caches the
    // result. Concurrent first calls still end up with a single instance.
    this.buddyApplicationProvider =
        DoubleCheck.provider(
            BuddyAppModule_ProvideBuddyApplicationFactory.create(
                builder.buddyAppModule));
    this.provideApplicationProvider =
        DoubleCheck.provider(
            BuddyAppModule_ProvideApplicationFactory.create(
                builder.buddyAppModule, buddyApplicationProvider));
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            BuddyAppModule_ProvideSharedPreferencesFactory.create(
                builder.buddyAppModule, provideApplicationProvider));
    // Gson comes from the module alone. ContextManager, ProfileManager and MoodManager take it
    // together with SharedPreferences, so these three share one Gson.
    this.provideGsonProvider =
        DoubleCheck.provider(
            BuddyAppModule_ProvideGsonFactory.create(
                builder.buddyAppModule));
    // This must stay above BaseService, SmokeFreeOpenHelper, MasterManager, ChatManager,
    // RewardManager and LocalNotificationSender, all of which are handed this field.
    this.provideContextManagerProvider =
        DoubleCheck.provider(
            BuddyAppModule_ProvideContextManagerFactory.create(
                builder.buddyAppModule,
                provideSharedPreferencesProvider,
                provideGsonProvider));
    // Every service provider that follows passes this field to its factory, so it must be assigned
    // before any of them.
    this.baseServiceProvider =
        DoubleCheck.provider(
            BaseService_Factory.create(
                provideContextManagerProvider));
    this.deviceServiceProvider =
        DoubleCheck.provider(
            DeviceService_Factory.create(
                baseServiceProvider));
    // The helper is built from Application and ContextManager, and it must precede the four
    // managers that take it. inject(SmokeFreeOpenHelper) sets ContextManager again on a helper
    // that the caller created itself.
    this.smokeFreeOpenHelperProvider =
        DoubleCheck.provider(
            SmokeFreeOpenHelper_Factory.create(
                provideApplicationProvider, provideContextManagerProvider));
    this.alertServiceProvider =
        DoubleCheck.provider(
            AlertService_Factory.create(
                baseServiceProvider));
    this.eventServiceProvider =
        DoubleCheck.provider(
            EventService_Factory.create(
                baseServiceProvider));
    this.chatServiceProvider =
        DoubleCheck.provider(
            ChatService_Factory.create(
                baseServiceProvider));
    // MasterService is the only service that takes Application as well as BaseService.
    this.masterServiceProvider =
        DoubleCheck.provider(
            MasterService_Factory.create(
                baseServiceProvider, provideApplicationProvider));
    // ProfileManager comes from the module, using SharedPreferences and Gson. It is assigned here
    // because MasterManager, ChatManager and RewardManager take it.
    this.provideProfileManagerProvider =
        DoubleCheck.provider(
            BuddyAppModule_ProvideProfileManagerFactory.create(
                builder.buddyAppModule,
                provideSharedPreferencesProvider,
                provideGsonProvider));
    // MasterManager takes five providers, all assigned above. It must itself come before
    // AlertEventManager and RewardManager, which both depend on it.
    this.masterManagerProvider =
        DoubleCheck.provider(
            MasterManager_Factory.create(
                provideSharedPreferencesProvider,
                smokeFreeOpenHelperProvider,
                masterServiceProvider,
                provideProfileManagerProvider,
                provideContextManagerProvider));
    // The broadcaster is built from Application. It has to exist before AlertEventManager,
    // ChatManager and RewardManager, which each receive it.
    this.provideLocalNotificationBroadcasterProvider =
        DoubleCheck.provider(
            BuddyAppModule_ProvideLocalNotificationBroadcasterFactory.create(
                builder.buddyAppModule, provideApplicationProvider));
    // These six inputs match the six fields that injectAlertEventManager sets. A manager built by
    // this provider and one made elsewhere and injected therefore hold the same shared objects.
    this.alertEventManagerProvider =
        DoubleCheck.provider(
            AlertEventManager_Factory.create(
                smokeFreeOpenHelperProvider,
                alertServiceProvider,
                eventServiceProvider,
                chatServiceProvider,
                masterManagerProvider,
                provideLocalNotificationBroadcasterProvider));
    // These five inputs are the same five that injectChatManager sets on an externally created
    // ChatManager.
    this.chatManagerProvider =
        DoubleCheck.provider(
            ChatManager_Factory.create(
                smokeFreeOpenHelperProvider,
                chatServiceProvider,
                provideContextManagerProvider,
                provideProfileManagerProvider,
                provideLocalNotificationBroadcasterProvider));
    this.rewardServiceProvider =
        DoubleCheck.provider(
            RewardService_Factory.create(
                baseServiceProvider));
    this.challengeServiceProvider =
        DoubleCheck.provider(
            ChallengeService_Factory.create(
                baseServiceProvider));
    // MoodManager needs only SharedPreferences and Gson, but it must be assigned before
    // RewardManager, which takes it.
    this.moodManagerProvider =
        DoubleCheck.provider(
            MoodManager_Factory.create(
                provideSharedPreferencesProvider, provideGsonProvider));
    // RewardManager has the widest set of inputs, ten providers. Reward, Challenge and Mood are
    // assigned just above it, so this assignment cannot move up past them.
    this.rewardManagerProvider =
        DoubleCheck.provider(
            RewardManager_Factory.create(
                smokeFreeOpenHelperProvider,
                rewardServiceProvider,
                eventServiceProvider,
                chatServiceProvider,
                masterManagerProvider,
                challengeServiceProvider,
                provideContextManagerProvider,
                provideProfileManagerProvider,
                moodManagerProvider,
                provideLocalNotificationBroadcasterProvider));
    // The sender is built from Application and ContextManager. Only SFBFirebaseMessagingService
    // and LocalNotificationReceiver receive it.
    this.provideLocalNotificationSenderProvider =
        DoubleCheck.provider(
            BuddyAppModule_ProvideLocalNotificationSenderFactory.create(
                builder.buddyAppModule,
                provideApplicationProvider,
                provideContextManagerProvider));
    // InvitationManager reads only SharedPreferences. It is injected into the registration
    // presenter and both dashboard presenters as InviteManager.
    this.provideInvitationManagerProvider =
        DoubleCheck.provider(
            BuddyAppModule_ProvideInvitationManagerFactory.create(
                builder.buddyAppModule,
                provideSharedPreferencesProvider));
    this.userServiceProvider =
        DoubleCheck.provider(
            UserService_Factory.create(
                baseServiceProvider));
    this.profileServiceProvider =
        DoubleCheck.provider(
            ProfileService_Factory.create(
                baseServiceProvider));
    this.videoServiceProvider =
        DoubleCheck.provider(
            VideoService_Factory.create(
                baseServiceProvider));
    // This provider takes nothing but the module. Its cached object is what
    // injectRegistrationPresenterImpl passes as MessagingService.
    this.provideSFBFirebaseMessagingServiceProvider =
        DoubleCheck.provider(
            BuddyAppModule_ProvideSFBFirebaseMessagingServiceFactory.create(
                builder.buddyAppModule));
    // AlarmScheduler is built from Application and is handed only to the splash and smoker
    // dashboard presenters.
    this.provideAlarmSchedulerProvider =
        DoubleCheck.provider(
            BuddyAppModule_ProvideAlarmSchedulerFactory.create(
                builder.buddyAppModule, provideApplicationProvider));
    // StatsService is assigned last, and ViewProfilePresenterImpl is its only receiver.
    this.statsServiceProvider =
        DoubleCheck.provider(
            StatsService_Factory.create(
                baseServiceProvider));
  }

  /**
   * Each public inject overload hands off to a private method and discards the instance it
   * returns. Java picks the overload from the argument's declared type at compile time.
   */
  @Override
  public void inject(SFBFirebaseMessagingService service) {
    injectSFBFirebaseMessagingService(service);
  }

  @Override
  public void inject(RegistrationPresenterImpl presenter) {
    injectRegistrationPresenterImpl(presenter);
  }

  @Override
  public void inject(SplashPresenterImpl presenter) {
    injectSplashPresenterImpl(presenter);
  }

  @Override
  public void inject(SmokerDashboardPresenterImpl presenter) {
    injectSmokerDashboardPresenterImpl(presenter);
  }

  @Override
  public void inject(BuddyDashboardPresenterImpl presenter) {
    injectBuddyDashboardPresenterImpl(presenter);
  }

  @Override
  public void inject(AlertEventDetailPresenterImpl presenter) {
    injectAlertEventDetailPresenterImpl(presenter);
  }

  /**
   * This fills fields on an AlertEventManager that the caller created. The object cached by
   * alertEventManagerProvider is left untouched, so the two remain separate instances that share
   * dependencies.
   */
  @Override
  public void inject(AlertEventManager alertEventManager) {
    injectAlertEventManager(alertEventManager);
  }

  @Override
  public void inject(ChatManager chatManager) {
    injectChatManager(chatManager);
  }

  @Override
  public void inject(ChatPresenterImpl chatPresenterImpl) {
    injectChatPresenterImpl(chatPresenterImpl);
  }

  /**
   * The caller's MasterManager gets four fields here. SharedPreferences, which the factory path
   * takes, is not among them.
   */
  @Override
  public void inject(MasterManager masterManager) {
    injectMasterManager(masterManager);
  }

  @Override
  public void inject(SendRewardPresenterImpl sendRewardPresenterImpl) {
    injectSendRewardPresenterImpl(sendRewardPresenterImpl);
  }

  @Override
  public void inject(RewardManager rewardManager) {
    injectRewardManager(rewardManager);
  }

  @Override
  public void inject(ViewProfilePresenterImpl viewProfilePresenterImpl) {
    injectViewProfilePresenterImpl(viewProfilePresenterImpl);
  }

  /**
   * The caller's ProfileManager receives Application, ProfileService and ContextManager. None of
   * these are the SharedPreferences and Gson that the module's ProfileManager provider is built
   * from.
   */
  @Override
  public void inject(ProfileManager profileManager) {
    injectProfileManager(profileManager);
  }

  @Override
  public void inject(EditProfilePresenterImpl editProfilePresenterImpl) {
    injectEditProfilePresenterImpl(editProfilePresenterImpl);
  }

  @Override
  public void inject(KnowledgeBasePresenterImpl knowledgeBasePresenterImpl) {
    injectKnowledgeBasePresenterImpl(knowledgeBasePresenterImpl);
  }

  @Override
  public void inject(KnowledgeBaseEntryPresenterImpl knowledgeBaseEntryPresenterImpl) {
    injectKnowledgeBaseEntryPresenterImpl(knowledgeBaseEntryPresenterImpl);
  }

  @Override
  public void inject(InfoPresenterImpl infoPresenterImpl) {
    injectInfoPresenterImpl(infoPresenterImpl);
  }

  @Override
  public void inject(ChallengeEndPresenterImpl challengeEndPresenterImpl) {
    injectChallengeEndPresenterImpl(challengeEndPresenterImpl);
  }

  @Override
  public void inject(SuicideLocalReceiver suicideLocalReceiver) {
    injectSuicideLocalReceiver(suicideLocalReceiver);
  }

  @Override
  public void inject(ChoosePregeneratedMessagePresenterImpl choosePregeneratedMessagePresenterImpl) {
    injectChoosePregeneratedMessagePresenterImpl(choosePregeneratedMessagePresenterImpl);
  }

  /**
   * Only ContextManager is set on the caller's helper. The Application used by the factory path is
   * not set.
   */
  @Override
  public void inject(SmokeFreeOpenHelper smokeFreeOpenHelper) {
    injectSmokeFreeOpenHelper(smokeFreeOpenHelper);
  }

  @Override
  public void inject(TrackingInfoPresenterImpl trackingInfoPresenterImpl) {
    injectTrackingInfoPresenterImpl(trackingInfoPresenterImpl);
  }

  @Override
  public void inject(SmokerAlertEventDetailPresenterImpl smokerAlertEventDetailPresenterImpl) {
    injectSmokerAlertEventDetailPresenterImpl(smokerAlertEventDetailPresenterImpl);
  }

  @Override
  public void inject(InviteFromDashboardPresenterImpl inviteFromDashboardPresenterImpl) {
    injectInviteFromDashboardPresenterImpl(inviteFromDashboardPresenterImpl);
  }

  @Override
  public void inject(LocalNotificationReceiver localNotificationReceiver) {
    injectLocalNotificationReceiver(localNotificationReceiver);
  }

  @Override
  public void inject(BuddyProfilePresenterImpl buddyProfilePresenterImpl) {
    injectBuddyProfilePresenterImpl(buddyProfilePresenterImpl);
  }

  /**
   * The order of the get() calls below sets construction order on first use. On a fresh component,
   * deviceServiceProvider.get() comes first, and its factory draws on BaseService, then
   * ContextManager, SharedPreferences, Gson, Application and BuddyApplication. A single first
   * injection can thus build much of the graph.
   */
  private SFBFirebaseMessagingService injectSFBFirebaseMessagingService(
      SFBFirebaseMessagingService instance) {
    SFBFirebaseMessagingService_MembersInjector.injectDeviceService(
        instance, deviceServiceProvider.get());
    SFBFirebaseMessagingService_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    SFBFirebaseMessagingService_MembersInjector.injectAlertEventManager(
        instance, alertEventManagerProvider.get());
    SFBFirebaseMessagingService_MembersInjector.injectChatManager(
        instance, chatManagerProvider.get());
    SFBFirebaseMessagingService_MembersInjector.injectRewardManager(
        instance, rewardManagerProvider.get());
    // By this point the ContextManager is the cached one already built for BaseService above, so
    // the service and its DeviceService share it.
    SFBFirebaseMessagingService_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    SFBFirebaseMessagingService_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    SFBFirebaseMessagingService_MembersInjector.injectMoodManager(
        instance, moodManagerProvider.get());
    SFBFirebaseMessagingService_MembersInjector.injectLocalNotificationSender(
        instance, provideLocalNotificationSenderProvider.get());
    SFBFirebaseMessagingService_MembersInjector.injectLocalNotificationBroadcaster(
        instance, provideLocalNotificationBroadcasterProvider.get());
    return instance;
  }

  /**
   * Eleven dependencies are set here. MessagingService is the object cached from the module
   * provider, not a system-created messaging service passed through inject.
   */
  private RegistrationPresenterImpl injectRegistrationPresenterImpl(
      RegistrationPresenterImpl instance) {
    RegistrationPresenterImpl_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    RegistrationPresenterImpl_MembersInjector.injectInviteManager(
        instance, provideInvitationManagerProvider.get());
    RegistrationPresenterImpl_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    RegistrationPresenterImpl_MembersInjector.injectUserService(
        instance, userServiceProvider.get());
    RegistrationPresenterImpl_MembersInjector.injectChallengeService(
        instance, challengeServiceProvider.get());
    RegistrationPresenterImpl_MembersInjector.injectProfileService(
        instance, profileServiceProvider.get());
    RegistrationPresenterImpl_MembersInjector.injectMasterManager(
        instance, masterManagerProvider.get());
    RegistrationPresenterImpl_MembersInjector.injectVideoService(
        instance, videoServiceProvider.get());
    RegistrationPresenterImpl_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    RegistrationPresenterImpl_MembersInjector.injectMoodManager(
        instance, moodManagerProvider.get());
    RegistrationPresenterImpl_MembersInjector.injectMessagingService(
        instance, provideSFBFirebaseMessagingServiceProvider.get());
    return instance;
  }

  /**
   * Splash is one of only two presenters that receive AlarmScheduler, the other being the smoker
   * dashboard.
   */
  private SplashPresenterImpl injectSplashPresenterImpl(SplashPresenterImpl instance) {
    SplashPresenterImpl_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    SplashPresenterImpl_MembersInjector.injectChallengeService(
        instance, challengeServiceProvider.get());
    SplashPresenterImpl_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    SplashPresenterImpl_MembersInjector.injectProfileService(
        instance, profileServiceProvider.get());
    SplashPresenterImpl_MembersInjector.injectMasterManager(
        instance, masterManagerProvider.get());
    SplashPresenterImpl_MembersInjector.injectAlarmScheduler(
        instance, provideAlarmSchedulerProvider.get());
    return instance;
  }

  /**
   * This is the widest presenter, with fourteen fields. It is the only presenter set up with
   * AlertService directly as well as AlertEventManager, and it also gets AlarmScheduler.
   */
  private SmokerDashboardPresenterImpl injectSmokerDashboardPresenterImpl(
      SmokerDashboardPresenterImpl instance) {
    SmokerDashboardPresenterImpl_MembersInjector.injectInviteManager(
        instance, provideInvitationManagerProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectMasterManager(
        instance, masterManagerProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectMoodManager(
        instance, moodManagerProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectAlertService(
        instance, alertServiceProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectUserService(
        instance, userServiceProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectProfileService(
        instance, profileServiceProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectChallengeService(
        instance, challengeServiceProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectAlertEventManager(
        instance, alertEventManagerProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectChatManager(
        instance, chatManagerProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectRewardManager(
        instance, rewardManagerProvider.get());
    SmokerDashboardPresenterImpl_MembersInjector.injectAlarmScheduler(
        instance, provideAlarmSchedulerProvider.get());
    return instance;
  }

  /**
   * The buddy dashboard receives the same twelve dependencies as the smoker dashboard, minus
   * AlertService and AlarmScheduler.
   */
  private BuddyDashboardPresenterImpl injectBuddyDashboardPresenterImpl(
      BuddyDashboardPresenterImpl instance) {
    BuddyDashboardPresenterImpl_MembersInjector.injectInviteManager(
        instance, provideInvitationManagerProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectMoodManager(
        instance, moodManagerProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectUserService(
        instance, userServiceProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectAlertEventManager(
        instance, alertEventManagerProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectChatManager(
        instance, chatManagerProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectRewardManager(
        instance, rewardManagerProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectMasterManager(
        instance, masterManagerProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectProfileService(
        instance, profileServiceProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    BuddyDashboardPresenterImpl_MembersInjector.injectChallengeService(
        instance, challengeServiceProvider.get());
    return instance;
  }

  /**
   * The alert detail presenter and SmokerAlertEventDetailPresenterImpl share four fields:
   * DbHelper, MasterManager, ContextManager and ProfileManager. Only this one also gets
   * AlertEventManager.
   */
  private AlertEventDetailPresenterImpl injectAlertEventDetailPresenterImpl(
      AlertEventDetailPresenterImpl instance) {
    AlertEventDetailPresenterImpl_MembersInjector.injectAlertEventManager(
        instance, alertEventManagerProvider.get());
    AlertEventDetailPresenterImpl_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    AlertEventDetailPresenterImpl_MembersInjector.injectMasterManager(
        instance, masterManagerProvider.get());
    AlertEventDetailPresenterImpl_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    AlertEventDetailPresenterImpl_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    return instance;
  }

  /**
   * The six set() calls mirror the factory inputs. An instance built elsewhere ends up holding the
   * same cached helper, services, MasterManager and broadcaster as the provider's own instance.
   */
  private AlertEventManager injectAlertEventManager(AlertEventManager instance) {
    AlertEventManager_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    AlertEventManager_MembersInjector.injectAlertService(
        instance, alertServiceProvider.get());
    AlertEventManager_MembersInjector.injectEventService(
        instance, eventServiceProvider.get());
    AlertEventManager_MembersInjector.injectChatService(
        instance, chatServiceProvider.get());
    AlertEventManager_MembersInjector.injectMasterManager(
        instance, masterManagerProvider.get());
    AlertEventManager_MembersInjector.injectLocalNotificationBroadcaster(
        instance, provideLocalNotificationBroadcasterProvider.get());
    return instance;
  }

  /**
   * This mirrors ChatManager's five factory inputs, so a manually created ChatManager shares the
   * cached ChatService and broadcaster.
   */
  private ChatManager injectChatManager(ChatManager instance) {
    ChatManager_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    ChatManager_MembersInjector.injectChatService(
        instance, chatServiceProvider.get());
    ChatManager_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    ChatManager_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    ChatManager_MembersInjector.injectLocalNotificationBroadcaster(
        instance, provideLocalNotificationBroadcasterProvider.get());
    return instance;
  }

  /**
   * The chat presenter receives both ChatService and ChatManager. The ChatManager it gets was
   * itself built with that same cached ChatService.
   */
  private ChatPresenterImpl injectChatPresenterImpl(ChatPresenterImpl instance) {
    ChatPresenterImpl_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    ChatPresenterImpl_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    ChatPresenterImpl_MembersInjector.injectChatService(
        instance, chatServiceProvider.get());
    ChatPresenterImpl_MembersInjector.injectAlertEventManager(
        instance, alertEventManagerProvider.get());
    ChatPresenterImpl_MembersInjector.injectChatManager(
        instance, chatManagerProvider.get());
    ChatPresenterImpl_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    return instance;
  }

  /**
   * Four of MasterManager's five factory inputs are set. SharedPreferences is left out of member
   * injection.
   */
  private MasterManager injectMasterManager(MasterManager instance) {
    MasterManager_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    MasterManager_MembersInjector.injectMasterService(
        instance, masterServiceProvider.get());
    MasterManager_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    MasterManager_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    return instance;
  }

  /**
   * The reward-sending presenter gets RewardService directly alongside RewardManager. That
   * RewardManager was built with the same cached RewardService.
   */
  private SendRewardPresenterImpl injectSendRewardPresenterImpl(
      SendRewardPresenterImpl instance) {
    SendRewardPresenterImpl_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    SendRewardPresenterImpl_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    SendRewardPresenterImpl_MembersInjector.injectRewardService(
        instance, rewardServiceProvider.get());
    SendRewardPresenterImpl_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    SendRewardPresenterImpl_MembersInjector.injectRewardManager(
        instance, rewardManagerProvider.get());
    SendRewardPresenterImpl_MembersInjector.injectLocalNotificationBroadcaster(
        instance, provideLocalNotificationBroadcasterProvider.get());
    return instance;
  }

  /**
   * All ten of RewardManager's factory inputs are set here in the same order, so an injected
   * instance matches the provider-built one.
   */
  private RewardManager injectRewardManager(RewardManager instance) {
    RewardManager_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    RewardManager_MembersInjector.injectRewardService(
        instance, rewardServiceProvider.get());
    RewardManager_MembersInjector.injectEventService(
        instance, eventServiceProvider.get());
    RewardManager_MembersInjector.injectChatService(
        instance, chatServiceProvider.get());
    RewardManager_MembersInjector.injectMasterManager(
        instance, masterManagerProvider.get());
    RewardManager_MembersInjector.injectChallengeService(
        instance, challengeServiceProvider.get());
    RewardManager_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    RewardManager_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    RewardManager_MembersInjector.injectMoodManager(
        instance, moodManagerProvider.get());
    RewardManager_MembersInjector.injectLocalNotificationBroadcaster(
        instance, provideLocalNotificationBroadcasterProvider.get());
    return instance;
  }

  /**
   * This is the only place the cached StatsService is handed out.
   */
  private ViewProfilePresenterImpl injectViewProfilePresenterImpl(
      ViewProfilePresenterImpl instance) {
    ViewProfilePresenterImpl_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    ViewProfilePresenterImpl_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    ViewProfilePresenterImpl_MembersInjector.injectStatsService(
        instance, statsServiceProvider.get());
    ViewProfilePresenterImpl_MembersInjector.injectChallengeService(
        instance, challengeServiceProvider.get());
    ViewProfilePresenterImpl_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    ViewProfilePresenterImpl_MembersInjector.injectMoodManager(
        instance, moodManagerProvider.get());
    return instance;
  }

  /**
   * ProfileManager_MembersInjector uses injectApp with Application, unlike the other injectors,
   * which never set Application.
   */
  private ProfileManager injectProfileManager(ProfileManager instance) {
    ProfileManager_MembersInjector.injectApp(instance, provideApplicationProvider.get());
    ProfileManager_MembersInjector.injectProfileService(
        instance, profileServiceProvider.get());
    ProfileManager_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    return instance;
  }

  /**
   * The edit profile presenter is the only presenter that receives the local notification
   * broadcaster besides SendRewardPresenterImpl.
   */
  private EditProfilePresenterImpl injectEditProfilePresenterImpl(
      EditProfilePresenterImpl instance) {
    EditProfilePresenterImpl_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    EditProfilePresenterImpl_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    EditProfilePresenterImpl_MembersInjector.injectProfileService(
        instance, profileServiceProvider.get());
    EditProfilePresenterImpl_MembersInjector.injectChallengeService(
        instance, challengeServiceProvider.get());
    EditProfilePresenterImpl_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    EditProfilePresenterImpl_MembersInjector.injectMoodManager(
        instance, moodManagerProvider.get());
    EditProfilePresenterImpl_MembersInjector.injectLocalNotificationBroadcaster(
        instance, provideLocalNotificationBroadcasterProvider.get());
    return instance;
  }

  /**
   * The two knowledge base presenters get identical dependencies: ProfileManager, DbHelper and
   * ContextManager.
   */
  private KnowledgeBasePresenterImpl injectKnowledgeBasePresenterImpl(
      KnowledgeBasePresenterImpl instance) {
    KnowledgeBasePresenterImpl_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    KnowledgeBasePresenterImpl_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    KnowledgeBasePresenterImpl_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    return instance;
  }

  private KnowledgeBaseEntryPresenterImpl injectKnowledgeBaseEntryPresenterImpl(
      KnowledgeBaseEntryPresenterImpl instance) {
    KnowledgeBaseEntryPresenterImpl_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    KnowledgeBaseEntryPresenterImpl_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    KnowledgeBaseEntryPresenterImpl_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    return instance;
  }

  /**
   * InfoPresenterImpl gets VideoService and UserService but no DbHelper.
   */
  private InfoPresenterImpl injectInfoPresenterImpl(InfoPresenterImpl instance) {
    InfoPresenterImpl_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    InfoPresenterImpl_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    InfoPresenterImpl_MembersInjector.injectVideoService(
        instance, videoServiceProvider.get());
    InfoPresenterImpl_MembersInjector.injectUserService(
        instance, userServiceProvider.get());
    return instance;
  }

  private ChallengeEndPresenterImpl injectChallengeEndPresenterImpl(
      ChallengeEndPresenterImpl instance) {
    ChallengeEndPresenterImpl_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    ChallengeEndPresenterImpl_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    ChallengeEndPresenterImpl_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    ChallengeEndPresenterImpl_MembersInjector.injectMoodManager(
        instance, moodManagerProvider.get());
    return instance;
  }

  /**
   * SuicideLocalReceiver gets the same four dependencies that ChallengeEndPresenterImpl gets:
   * ContextManager, ProfileManager, DbHelper and MoodManager.
   */
  private SuicideLocalReceiver injectSuicideLocalReceiver(
      SuicideLocalReceiver instance) {
    SuicideLocalReceiver_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    SuicideLocalReceiver_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    SuicideLocalReceiver_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    SuicideLocalReceiver_MembersInjector.injectMoodManager(
        instance, moodManagerProvider.get());
    return instance;
  }

  /**
   * This is the smallest injection in the component: only DbHelper and ProfileManager.
   */
  private ChoosePregeneratedMessagePresenterImpl injectChoosePregeneratedMessagePresenterImpl(
      ChoosePregeneratedMessagePresenterImpl instance) {
    ChoosePregeneratedMessagePresenterImpl_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    ChoosePregeneratedMessagePresenterImpl_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    return instance;
  }

  private SmokeFreeOpenHelper injectSmokeFreeOpenHelper(SmokeFreeOpenHelper instance) {
    SmokeFreeOpenHelper_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    return instance;
  }

  /**
   * UserService is the only service this presenter receives.
   */
  private TrackingInfoPresenterImpl injectTrackingInfoPresenterImpl(
      TrackingInfoPresenterImpl instance) {
    TrackingInfoPresenterImpl_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    TrackingInfoPresenterImpl_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    TrackingInfoPresenterImpl_MembersInjector.injectUserService(
        instance, userServiceProvider.get());
    return instance;
  }

  private SmokerAlertEventDetailPresenterImpl injectSmokerAlertEventDetailPresenterImpl(
      SmokerAlertEventDetailPresenterImpl instance) {
    SmokerAlertEventDetailPresenterImpl_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    SmokerAlertEventDetailPresenterImpl_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    SmokerAlertEventDetailPresenterImpl_MembersInjector.injectMasterManager(
        instance, masterManagerProvider.get());
    SmokerAlertEventDetailPresenterImpl_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    return instance;
  }

  /**
   * The invite presenter gets ChallengeService plus the shared context, profile, mood and database
   * objects. It does not get InvitationManager.
   */
  private InviteFromDashboardPresenterImpl injectInviteFromDashboardPresenterImpl(
      InviteFromDashboardPresenterImpl instance) {
    InviteFromDashboardPresenterImpl_MembersInjector.injectChallengeService(
        instance, challengeServiceProvider.get());
    InviteFromDashboardPresenterImpl_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    InviteFromDashboardPresenterImpl_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    InviteFromDashboardPresenterImpl_MembersInjector.injectMoodManager(
        instance, moodManagerProvider.get());
    InviteFromDashboardPresenterImpl_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    return instance;
  }

  /**
   * The local notification receiver gets the cached sender. That sender was built with the same
   * ContextManager the rest of the graph uses.
   */
  private LocalNotificationReceiver injectLocalNotificationReceiver(
      LocalNotificationReceiver instance) {
    LocalNotificationReceiver_MembersInjector.injectLocalNotificationSender(
        instance, provideLocalNotificationSenderProvider.get());
    LocalNotificationReceiver_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    return instance;
  }

  private BuddyProfilePresenterImpl injectBuddyProfilePresenterImpl(
      BuddyProfilePresenterImpl instance) {
    BuddyProfilePresenterImpl_MembersInjector.injectContextManager(
        instance, provideContextManagerProvider.get());
    BuddyProfilePresenterImpl_MembersInjector.injectProfileManager(
        instance, provideProfileManagerProvider.get());
    BuddyProfilePresenterImpl_MembersInjector.injectChallengeService(
        instance, challengeServiceProvider.get());
    BuddyProfilePresenterImpl_MembersInjector.injectDbHelper(
        instance, smokeFreeOpenHelperProvider.get());
    BuddyProfilePresenterImpl_MembersInjector.injectMoodManager(
        instance, moodManagerProvider.get());
    return instance;
  }

  /**
   * The builder holds the module until build(). The same builder can be reused, and each build()
   * yields a separate component with its own cached objects that share this one module.
   */
  public static final class Builder {
    private BuddyAppModule buddyAppModule;

    private Builder() {
    }

    /**
     * The module is required. If it is missing, the message is the module's canonical name plus
     * "must be set", giving "org.lorvonix.smokefreebuddy.BuddyAppModule must be set".
     */
    public BuddyAppComponent build() {
      if (buddyAppModule == null) {
        throw new IllegalStateException(BuddyAppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuddyAppComponent(this);
    }

    /**
     * Dagger's Preconditions.checkNotNull rejects null here with a NullPointerException instead of
     * deferring the failure to build(). A second call replaces the stored module, and returning
     * this allows chained calls.
     */
    public Builder buddyAppModule(BuddyAppModule buddyAppModule) {
      this.buddyAppModule = Preconditions.checkNotNull(buddyAppModule);
      return this;
    }
  }
}
