/*
 * Declares the app-wide Dagger component that connects BuddyAppModule's providers to receivers,
 * domain managers, the messaging service, the database helper and the screen presenters. Each
 * inject method fills the injectable fields of an instance that was created outside the graph.
 * Those fields stay unset until that instance is passed to its matching method. Every injected
 * object is drawn from the same component, so all targets share the module's single instances of
 * SharedPreferences, Gson and the managers.
 */
package org.lorvonix.smokefreebuddy;

import dagger.Component;

import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.domain.AlertEventManager;
import org.lorvonix.smokefreebuddy.domain.ChatManager;
import org.lorvonix.smokefreebuddy.domain.MasterManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.domain.RewardManager;
import org.lorvonix.smokefreebuddy.receiver.LocalNotificationReceiver;
import org.lorvonix.smokefreebuddy.receiver.SuicideLocalReceiver;
import org.lorvonix.smokefreebuddy.service.SFBFirebaseMessagingService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.presenter.AlertEventDetailPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.BuddyDashboardPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.BuddyProfilePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.ChallengeEndPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.ChatPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.ChoosePregeneratedMessagePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.EditProfilePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.InfoPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.InviteFromDashboardPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.KnowledgeBaseEntryPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.KnowledgeBasePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.RegistrationPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.SendRewardPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.SmokerAlertEventDetailPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.SmokerDashboardPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.SplashPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.TrackingInfoPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.presenter.ViewProfilePresenterImpl;

@Singleton
@Component(modules = {BuddyAppModule.class})
public interface BuddyAppComponent {

    // BROADCAST RECEIVER
    void inject(LocalNotificationReceiver localNotificationReceiver);

    void inject(SuicideLocalReceiver suicideLocalReceiver);

    // DOMAIN
    void inject(AlertEventManager alertEventManager);

    void inject(ChatManager chatManager);

    void inject(MasterManager masterManager);

    // ProfileManager is also built by BuddyAppModule.provideProfileManager from preferences and
    // Gson. Dagger does not field-inject objects returned from a provider, so any field injection
    // that instance needs must come through this method.
    void inject(ProfileManager profileManager);

    void inject(RewardManager rewardManager);

    // SERVICE
    void inject(SFBFirebaseMessagingService sfbFirebaseMessagingService);

    // STORAGE
    void inject(SmokeFreeOpenHelper smokeFreeOpenHelper);

    // UI PRESENTERS
    void inject(AlertEventDetailPresenterImpl alertEventDetailPresenter);

    // Dagger picks the inject method by the argument's exact declared type and fills only fields
    // visible to that type. A new injectable class, or a subclass with its own injected fields,
    // needs its own overload here.
    void inject(BuddyDashboardPresenterImpl buddyDashboardPresenter);

    void inject(BuddyProfilePresenterImpl buddyProfilePresenter);

    void inject(ChallengeEndPresenterImpl challengeEndPresenter);

    void inject(ChatPresenterImpl chatPresenter);

    void inject(ChoosePregeneratedMessagePresenterImpl choosePregeneratedMessagePresenter);

    void inject(EditProfilePresenterImpl editProfilePresenter);

    void inject(InfoPresenterImpl infoPresenter);

    void inject(InviteFromDashboardPresenterImpl inviteFromDashboardPresenter);

    void inject(KnowledgeBaseEntryPresenterImpl knowledgeBaseEntryPresenter);

    void inject(KnowledgeBasePresenterImpl knowledgeBasePresenter);

    void inject(RegistrationPresenterImpl registrationPresenter);

    void inject(SendRewardPresenterImpl sendRewardPresenter);

    void inject(SmokerAlertEventDetailPresenterImpl smokerAlertEventDetailPresenter);

    void inject(SmokerDashboardPresenterImpl smokerDashboardPresenter);

    void inject(SplashPresenterImpl splashPresenter);

    void inject(TrackingInfoPresenterImpl trackingInfoPresenter);

    void inject(ViewProfilePresenterImpl viewProfilePresenterImpl);
}
