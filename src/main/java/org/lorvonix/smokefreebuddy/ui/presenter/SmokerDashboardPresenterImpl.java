/*
 * Drives the smoker dashboard screen by reading the cached challenge context, profiles and mood
 * from injected managers and pushing them to a SmokerDashboardView. It refreshes that data from
 * backend services, whose callbacks write results back to the managers before the screen is
 * redrawn. getData starts all its refreshes at once without waiting for any of them, and only a
 * changed context triggers displayCachedData. displayCachedData rebuilds the CounterComputer
 * before any counter or health benefit is read. Alert senders call getData after a success, and
 * every request shares one ErrorToastListener that turns a failure into a toast.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.computer.CounterComputer;
import org.lorvonix.smokefreebuddy.domain.AlertEventManager;
import org.lorvonix.smokefreebuddy.domain.ChatManager;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.InvitationManager;
import org.lorvonix.smokefreebuddy.domain.MasterManager;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.domain.RewardManager;
import org.lorvonix.smokefreebuddy.exception.JsonParsingException;
import org.lorvonix.smokefreebuddy.model.Mood;
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.model.UserProfile;
import org.lorvonix.smokefreebuddy.model.enums.Gender;
import org.lorvonix.smokefreebuddy.service.AlertService;
import org.lorvonix.smokefreebuddy.service.BaseService;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.ProfileService;
import org.lorvonix.smokefreebuddy.service.UserService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.component.SmokerDashboard;
import org.lorvonix.smokefreebuddy.ui.view.SmokerDashboardView;
import org.lorvonix.smokefreebuddy.util.AlarmScheduler;
import org.lorvonix.smokefreebuddy.util.InviteUtils;
import org.lorvonix.smokefreebuddy.util.JsonUtils;
import org.lorvonix.smokefreebuddy.util.LogUtils;

@SmokerDashboard
public class SmokerDashboardPresenterImpl extends BasePresenterImpl implements SmokerDashboardPresenter {

    /**
     * Screen this presenter draws on; also the source of the Context used for resources, chat
     * fetching and invite text.
     */
    private SmokerDashboardView view;
    @Inject
    InvitationManager inviteManager;
    @Inject
    ContextManager contextManager;
    @Inject
    MasterManager masterManager;
    @Inject
    ProfileManager profileManager;
    @Inject
    MoodManager moodManager;
    @Inject
    AlertService alertService;
    @Inject
    UserService userService;
    @Inject
    ProfileService profileService;
    @Inject
    ChallengeService challengeService;
    @Inject
    SmokeFreeOpenHelper dbHelper;
    @Inject
    AlertEventManager alertEventManager;
    @Inject
    ChatManager chatManager;
    @Inject
    RewardManager rewardManager;
    @Inject
    AlarmScheduler alarmScheduler;

    /**
     * Built from the context data and my profile as they were when it was created;
     * displayCachedData rebuilds it so the counters use the latest cached context.
     */
    private CounterComputer counterComputer;
    /**
     * One listener reused by every request in this presenter, so all failures end up as a toast on
     * the same view.
     */
    private Response.ErrorListener errorListener;

    @Inject
    public SmokerDashboardPresenterImpl(SmokerDashboardView view) {
        super();
        this.view = view;
        // Component injection must run before createCounterComputer, which reads contextManager
        // and profileManager; those fields are filled by this call, so swapping the two lines
        // would break the counter setup.
        BuddyApplication.getComponent().inject(this);
        createCounterComputer();
        errorListener = new ErrorToastListener(view);
    }

    @Override
    public String getLanguageCode() {
        return getLanguageCode(profileManager);
    }

    @Override
    public void getData() {
        // The context request is asynchronous, so the alert, event, chat and buddy fetches below
        // start at once and use the context cached before this refresh.
        challengeService.refreshContext(new Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (response.has("context")) {
                    SmokeFreeData newContext = JsonUtils.createContextFromJson(response.get("context").getAsJsonObject());
                    SmokeFreeData oldContext = contextManager.getData();
                    // A null parse or an unchanged context skips both the save and the redraw, so
                    // polling that returns the same data leaves the screen as it is.
                    if (newContext != null && !newContext.equals(oldContext)) {
                        contextManager.setData(newContext);
                        contextManager.saveData();
                        displayCachedData();
                    }
                }
            }
        }, errorListener);
        alertEventManager.fetchNewAlerts();
        alertEventManager.fetchNewEvents();
        chatManager.fetchNewMessages(view.getContext());
        loadBuddyProfile();
        // Checked on every call, so the survey prompt comes back on each refresh for as long as
        // shouldAskForSurvey returns true.
        if (contextManager.shouldAskForSurvey()) {
            view.askForSurvey();
        }
    }

    @Override
    public void getBuddyData() {
        // If no other user in data, means that we don't have the data, so we fetch the context
        if (contextManager.getData().getOtherUser() == null) {
            challengeService.refreshContext(new Response.Listener<JsonObject>() {
                @Override
                public void onResponse(JsonObject response) {
                    if (response.has("context")) {
                        SmokeFreeData newContext = JsonUtils.createContextFromJson(response.get("context").getAsJsonObject());
                        // Unlike getData, the new context is kept only when it names a buddy;
                        // otherwise nothing is saved and the buddy name on screen stays as it was.
                        if (newContext != null && newContext.getOtherUser() != null && !newContext.equals(contextManager.getData())) {
                            contextManager.setData(newContext);
                            contextManager.saveData();
                            loadBuddyProfile();
                        }
                    }
                }
            }, errorListener);
        } else {
            loadBuddyProfile();
        }
    }

    private void loadBuddyProfile() {
        // No buddy yet: the view gets a null name and no profile request is sent.
        if (contextManager.getData().getOtherUser() == null) {
            view.setBuddyName(null);
        } else {
            profileManager.updateProfilePictureIfNeeded(false);
            profileService.fetchProfileForUserId(contextManager.getData().getOtherUser().getUserId(), new Response.Listener<JsonObject>() {
                @Override
                public void onResponse(JsonObject response) {
                    // A parse failure is logged and reported, but updateBuddyDisplay still runs
                    // afterwards, so the screen shows whatever other profile and picture the
                    // manager holds at that point.
                    try {
                        profileManager.parseOtherProfileFromJson(response);
                        profileManager.saveOtherProfile();
                    } catch (JsonParsingException e) {
                        LogUtils.error("Profile is null, should not happen", e);
                        LogUtils.sendError(e);
                    }
                    updateBuddyDisplay();
                }
            }, errorListener);
        }
    }

    @Override
    public Mood getMyCurrentMood() {
        Mood mood = moodManager.getMyMood();
        return (mood != null) ? mood : Mood.neutral();
    }

    @Override
    public Gender getMyGender() {
        // Defaults to Gender.MALE when my profile is not loaded yet; updateMood uses the same
        // fallback.
        UserProfile userProfile = profileManager.getMyProfile();
        return (userProfile != null) ? userProfile.getGender() : Gender.MALE;
    }

    private void createCounterComputer() {
        counterComputer = new CounterComputer(contextManager.getData(), profileManager.getMyProfile());
    }

    private void updateCounters() {
        // Show number of days since quit
        view.setNumberOfDaysSinceQuitAndChallengeLength(
                counterComputer.getTimeToShow(),
                counterComputer.getNumberOfDaysInChallenge(),
                counterComputer.getTimeLabelToShow()
        );

        // Show cigarettes avoided
        view.setCigsAvoided(counterComputer.getNumberOfCigsAvoided());

        // Show money spared
        view.setMoneySpared(counterComputer.getAmountSpared());
    }

    /**
     * Picks the texts and image for the next health benefit. If getNextHealthBenefit returns 3, it
     * looks up MSG_EV_S_DASHBOARD_BENEFIT_3_DURATION and MSG_EV_S_DASHBOARD_BENEFIT_3_CONTENT and
     * the drawable img_health_benefit_3. My profile is read here without a null check, so it must
     * be loaded before this runs.
     */
    private void updateHealthBenefit() {
        final int daysInChallenge = counterComputer.getNextHealthBenefit();
        final String language = profileManager.getMyProfile().getLanguage().getLanguage();
        final String gender = profileManager.getMyProfile().getGender().getGender();
        final String nickname = profileManager.getMyProfile().getNickname();
        final String msgDuration = dbHelper.getMasterMessageFromKeyAndGenderAndNickname(
                "MSG_EV_S_DASHBOARD_BENEFIT_" + daysInChallenge + "_DURATION",
                language, gender, nickname);
        final String msgContent = dbHelper.getMasterMessageFromKeyAndGenderAndNickname(
                "MSG_EV_S_DASHBOARD_BENEFIT_" + daysInChallenge + "_CONTENT",
                language, gender, nickname);
        final Resources resources = view.getContext().getResources();
        final String imgName = "img_health_benefit_" + daysInChallenge;
        int benefitImageId = resources.getIdentifier(imgName, "drawable", view.getContext().getPackageName());
        // getIdentifier returns 0 when no drawable has that name, so a benefit day without its own
        // image falls back to the first benefit image.
        if (benefitImageId == 0) {
            benefitImageId = R.drawable.img_health_benefit_1;
        }

        view.setHealthBenefit(benefitImageId, msgDuration, msgContent);
    }


    @Override
    public void displayCachedData() {
        view.setTitle(contextManager.isTwoWayChallenge());

        // Rebuilt before updateCounters and updateHealthBenefit, which both read it, so both
        // reflect the context that getData has just saved.
        createCounterComputer();

        updateCounters();

        updateMood();

        updateHealthBenefit();

        refreshUnreadChatCount();

        view.refreshMyProfilePicture();
        view.setMyBuddyProfilePicture(profileManager.getOtherProfilePicture());

        // Same buddy-name logic as updateBuddyDisplay: a missing other profile clears the name.
        if (profileManager.getOtherProfile() != null) {
            UserProfile buddyProfile = profileManager.getOtherProfile();
            view.setBuddyName(buddyProfile.getNickname());
        } else {
            view.setBuddyName(null);
        }

        // The switch is enabled only for a two-way challenge, which matches the guard in
        // switchDashboard.
        view.enableDashboardSwitch(contextManager.isTwoWayChallenge());
    }

    private void updateBuddyDisplay() {
        view.setMyBuddyProfilePicture(profileManager.getOtherProfilePicture());
        if (profileManager.getOtherProfile() != null) {
            UserProfile buddyProfile = profileManager.getOtherProfile();
            view.setBuddyName(buddyProfile.getNickname());
        } else {
            view.setBuddyName(null);
        }
    }

    private void updateMood() {
        UserProfile myProfile = profileManager.getMyProfile();
        // Gender is resolved before any request so the callback below can use it, with the same
        // MALE fallback as getMyGender.
        Gender gender = (myProfile != null) ? myProfile.getGender() : Gender.MALE;
        Mood currentMood = moodManager.getMyMood();
        // With no cached mood, the mood is fetched from the server; an empty response shows a
        // neutral mood without caching anything.
        if (currentMood == null) {
            userService.getMoodForUserId(contextManager.getData().getCurrentUser().getUserId(), new Response.Listener<JsonObject>() {
                @Override
                public void onResponse(JsonObject response) {
                    if (!JsonUtils.isEmpty(response)) {
                        Mood mood = moodManager.setMyMoodFromJson(response);
                        moodManager.saveMyMood();
                        view.setMood(mood, gender);
                    } else {
                        view.setMood(Mood.neutral(), gender);
                    }
                }
            }, errorListener);
            // Returns here so the view is not given a null mood now; the callback sets the mood
            // once the answer arrives.
            return;
        }
        view.setMood(currentMood, gender);
    }

    @Override
    public void sendMood(Mood newMood, Context context) {
        // The comparison goes through getMyCurrentMood, so when no mood is cached the chosen mood
        // is compared with Mood.neutral().
        if (getMyCurrentMood().equals(newMood)) {
            return; // Nothing to change
        }

        alertService.setMood(newMood.getEmotion().name(), newMood.getIntensity(), new Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                // A null parse is not saved, yet the toast is still shown; updateMood then draws
                // the cached mood, or fetches it again if none is cached.
                Mood mood = moodManager.setMyMoodFromJson(response);
                if (mood != null) {
                    moodManager.saveMyMood();
                }
                view.showToast(R.string.mood_changed);
                updateMood();

                // The reset alarm is scheduled only after the server has accepted the new mood.
                alarmScheduler.setMoodResetAlarm();
            }
        }, errorListener);
    }

    @Override
    public void sendCraving(int lvl) {
        alertService.createCravingAlert(lvl, new Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                view.showToast(R.string.alert_sent_extra);
                // Reloads context, alerts, events, chat and buddy data so the dashboard reflects
                // the alert just created.
                getData();
            }
        }, errorListener);
    }

    @Override
    public void sendSlipUp(int cigs) {
        alertService.createSlipAlert(cigs, new Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                // The local total is raised before getData, so the counters change at once without
                // waiting for the server's context.
                addSlippedCigs(cigs);
                view.showToast(R.string.alert_sent);
                getData();
            }
        }, errorListener);
    }

    @Override
    public void sendImmediateSupportRequest() {
        alertService.createRedButtonAlert(new Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                view.showToast(R.string.alert_sent_extra);
                getData();
            }
        }, errorListener);
    }

    @Override
    public void switchDashboard() {
        if (contextManager.isTwoWayChallenge()) {
            view.switchDashboard();
        }
    }

    @Override
    public void refreshUnreadChatCount() {
        view.setNumberOfUnreadChatCount(chatManager.getNumberOfUnreadElements());
    }

    @Override
    public Bitmap getMyProfilePicture() {
        return profileManager.getMyProfilePicture();
    }

    @Override
    public String getUserEmail() {
        SmokeFreeData contextData = contextManager.getData();
        // Assumes the cached context has a current user; there is no fallback here.
        return contextData.getCurrentUser().getEmail();
    }

    @Override
    public void agreeToSurvey(boolean agree) {
        contextManager.agreeToSurvey(agree);
    }

    @Override
    public String getInviteToken() {
        return inviteManager.getInviteToken();
    }

    @Override
    public String getInviteBody() {
        // Builds the invite text from the invite token, the backend base URL and the challenge
        // duration, so the cached context must hold a challenge.
        return InviteUtils.getInviteBody(view.getContext(), BaseService.getBaseUrl(), getInviteToken(),
                contextManager.getData().getChallenge().getDuration(), true);
    }

    @Override
    public boolean isTwoWayChallenge() {
        return contextManager.isTwoWayChallenge();
    }

    /**
     * Adds to the slip-up total on my profile: with 2 already slipped and cigs equal to 3, the
     * stored total becomes 5. My profile must be loaded before this runs. The profile is passed
     * back through setMyProfile before the counters are redrawn.
     */
    private void addSlippedCigs(int cigs) {
        // Increment total of cigarettes slipped up
        UserProfile userProfile = profileManager.getMyProfile();
        int slippedCigs = userProfile.getSlippedCigs();
        slippedCigs += cigs;
        userProfile.setSlippedCigs(slippedCigs);
        profileManager.setMyProfile(userProfile);

        // Update counters to get updated savings
        updateCounters();
    }

    /**
     * A static nested class that holds only the view, so it keeps no reference to the presenter.
     */
    private static class ErrorToastListener implements Response.ErrorListener {

        private SmokerDashboardView view;

        ErrorToastListener(SmokerDashboardView view) {
            this.view = view;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            String errorMessage = "Error";
            // With no response or no body, such as when the request never got an HTTP answer, the
            // toast shows only the word Error.
            if (error.networkResponse == null || error.networkResponse.data == null) {
                view.showToast(errorMessage);
                return;
            }
            try {
                // new String(byte[]) decodes the body with the platform default charset.
                String responseBody = new String(error.networkResponse.data);
                Log.d("", responseBody);
                errorMessage = JsonUtils.extractStringFromDataMembers(responseBody);
            } catch (Exception e) {
                LogUtils.error("Error while handling backend error in smokerDashboard", e);
                view.showToast(e.getLocalizedMessage());
                return;
            }
            view.showToast(errorMessage);
        }
    }
}
