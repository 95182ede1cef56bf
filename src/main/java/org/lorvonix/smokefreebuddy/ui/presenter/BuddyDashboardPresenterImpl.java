/*
 * Drives the buddy dashboard. getData starts network refreshes of the shared context, the buddy's
 * profile and mood, alerts, events, chat messages and rewards, and displayCachedData redraws the
 * view from locally stored data. The context and profile callbacks call displayCachedData again,
 * so the screen is drawn first from cache and then updated as responses arrive. Buddy-specific
 * widgets are drawn only when both the other user and the other profile are present; otherwise the
 * name is cleared and a default health benefit is shown. Every request reports failures through
 * one shared error listener bound to the view.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.android.volley.Response;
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
import org.lorvonix.smokefreebuddy.model.User;
import org.lorvonix.smokefreebuddy.model.UserProfile;
import org.lorvonix.smokefreebuddy.service.BaseService;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.ProfileService;
import org.lorvonix.smokefreebuddy.service.UserService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.component.SmokerDashboard;
import org.lorvonix.smokefreebuddy.ui.util.GenericErrorListener;
import org.lorvonix.smokefreebuddy.ui.view.BuddyDashboardView;
import org.lorvonix.smokefreebuddy.util.InviteUtils;
import org.lorvonix.smokefreebuddy.util.JsonUtils;
import org.lorvonix.smokefreebuddy.util.LogUtils;

@SmokerDashboard
public class BuddyDashboardPresenterImpl extends BasePresenterImpl implements
		BuddyDashboardPresenter {

	private BuddyDashboardView view;

	@Inject
	InvitationManager invitationManager;
	@Inject
	ContextManager contextManager;
	@Inject
	ProfileManager profileManager;
	@Inject
	MoodManager moodManager;
	@Inject
	UserService userService;
	@Inject
	AlertEventManager alertEventManager;
	@Inject
	ChatManager chatManager;
	@Inject
	RewardManager rewardManager;
	@Inject
	MasterManager masterManager;
	@Inject
	ProfileService profileService;
	@Inject
	SmokeFreeOpenHelper dbHelper;
	@Inject
	ChallengeService challengeService;

	/**
	 * Rebuilt by updateCounter on each redraw that has a buddy, and null before the first one. The
	 * counter and benefit methods rely on that order.
	 */
	private CounterComputer counterComputer;
	private Response.ErrorListener errorListener;

	@Inject
	public BuddyDashboardPresenterImpl(BuddyDashboardView view) {
		this.view = view;
		BuddyApplication.getComponent().inject(this);
		// One listener instance is reused for every request this presenter sends.
		errorListener = new GenericErrorListener(view);
	}

	@Override
	public String getLanguageCode() {
		return getLanguageCode(profileManager);
	}

	@Override
	public void getData() {
		// With no buddy yet, no requests are sent at all; only the name is cleared and the survey
		// check below runs.
		if (contextManager.getData().getOtherUser() != null
				&& profileManager.getOtherProfile() != null) {
			challengeService.refreshContext(new Response.Listener() {
				@Override
				public void onResponse(Object response) {
					// Responses arrive through a raw listener and are cast to JsonObject, so a
					// different response type would throw here.
					applyContextFromJson((JsonObject) response);
				}

				public void applyContextFromJson(JsonObject jobj) {
					if (jobj.has("context")) {
						SmokeFreeData contextFromService = JsonUtils
								.createContextFromJson(jobj.get("context")
										.getAsJsonObject());
						SmokeFreeData contextFromSharedPrefs = contextManager
								.getData();
						// Replaces and saves the stored context only when the response parses and
						// differs from it, which avoids needless writes. The profile request runs
						// beside this one and may answer first, so the new context is shown here.
						if (contextFromService != null
								&& !contextFromService
										.equals(contextFromSharedPrefs)) {
							contextManager.setData(contextFromService);
							contextManager.saveData();
							displayCachedData();
						}
					}
				}
			}, errorListener);
			// These calls are not chained to the context refresh, so all requests are in flight
			// together and may complete in any order.
			alertEventManager.fetchNewAlerts();
			alertEventManager.fetchNewEvents();
			chatManager.fetchNewMessages(view.getContext());
			rewardManager.fetchNewRewards(view.getContext());
			profileManager.updateProfilePictureIfNeeded(false);
			// The other user's id is read when the request is built, and the surrounding check
			// guarantees it is non-null.
			profileService.fetchProfileForUserId(contextManager.getData()
					.getOtherUser().getUserId(), new Response.Listener() {
				@Override
				public void onResponse(Object response) {
					applyOtherProfileFromJson((JsonObject) response);
				}

				public void applyOtherProfileFromJson(JsonObject jobj) {
					try {
						profileManager.parseOtherProfileFromJson(jobj);
						profileManager.saveOtherProfile();
					} catch (JsonParsingException e) {
						LogUtils.error("Other profile is null, should not happen", e);
						LogUtils.sendError(e);
					}
					// Redraws whether or not parsing succeeded, so a failed parse still refreshes
					// the screen from stored data.
					displayCachedData();
				}
			}, errorListener);
		} else {
			view.setOtherName(null);
		}
		// Runs in both branches, so survey prompting does not depend on having a buddy.
		if (contextManager.shouldAskForSurvey()) {
			view.askForSurvey();
		}
	}

	private void updateCounter() {
		counterComputer = new CounterComputer(contextManager.getData(),
				profileManager.getOtherProfile());
	}

	@Override
	public void displayCachedData() {
		view.refreshMyProfilePicture();
		boolean proceed = contextManager.getData().getOtherUser() != null
				&& profileManager.getOtherProfile() != null;
		// Title and background depend only on whether the challenge is two-way, so they are set
		// whatever the buddy state.
		view.setTitle(contextManager.isTwoWayChallenge());
		view.setupBackground(contextManager.isTwoWayChallenge());
		if (proceed) {
			// Must precede showCounterValues and showHealthBenefit, which read the computer it
			// creates.
			updateCounter();
			showCounterValues();
			setMood();
			showHealthBenefit();
			refreshUnreadChatCount();
			view.setMyBuddyProfilePicture(profileManager
					.getOtherProfilePicture());
			view.setOtherName(profileManager.getOtherProfile().getNickname());
			view.enableDashboardSwitch(contextManager.isTwoWayChallenge());
		} else {
			view.setOtherName(null);
			showDefaultHealthBenefit();
		}
	}

	@Override
	public Bitmap getMyProfilePicture() {
		return profileManager.getMyProfilePicture();
	}

	private void showCounterValues() {
		view.setNumberOfDaysSinceQuitAndChallengeLength(
				counterComputer.getTimeToShow(),
				counterComputer.getNumberOfDaysInChallenge(),
				counterComputer.getTimeLabelToShow());
		view.setCigsAvoided(counterComputer.getNumberOfCigsAvoided());
		view.setMoneySpared(counterComputer.getAmountSpared());
	}

	@Override
	public void setMood() {
		final UserProfile profile = profileManager.getOtherProfile();
		if (profile == null) {
			return; // Buddy profile is not initialized yet
		}
		final User otherUser = contextManager.getData().getOtherUser();
		// The stored mood is shown at once. The server value replaces it only when it differs, and
		// only then is it saved, which avoids a redundant write and redraw.
		final Mood currentMood = moodManager.getOtherMood();
		view.setMood(currentMood, profile.getGender(), profile.getNickname());
		userService.getMoodForUserId(otherUser.getUserId(),
				new Response.Listener() {
					@Override
					public void onResponse(Object response) {
						applyMoodFromJson((JsonObject) response);
					}

					public void applyMoodFromJson(JsonObject jobj) {
						// Empty responses leave the cached mood in place.
						if (!JsonUtils.isEmpty(jobj)) {
							Mood fetchedMood = moodManager
									.setOtherMoodFromJson(jobj);
							if (!currentMood.equals(fetchedMood)) {
								moodManager.saveOtherMood();
								view.setMood(fetchedMood, profile.getGender(),
										profile.getNickname());
							}
						}
					}
				}, errorListener);
	}

	private void showHealthBenefit() {
		// The benefit number picks both message keys and the image. For benefit 3 the keys are
		// MSG_EV_S_DASHBOARD_BENEFIT_3_DURATION and MSG_EV_S_DASHBOARD_BENEFIT_3_CONTENT, and the
		// drawable is img_health_benefit_3, resolved by name at run time.
		int currentBenefit = counterComputer.getNextHealthBenefit();
		String language = profileManager.getMyProfile().getLanguage().getLanguage();
		String gender = profileManager.getMyProfile().getGender().getGender();
		String nickname = profileManager.getMyProfile().getNickname();
		String durationMessage = dbHelper.getMasterMessageFromKeyAndGenderAndNickname(
				"MSG_EV_S_DASHBOARD_BENEFIT_" + currentBenefit + "_DURATION",
				language, gender, nickname);
		String contentMessage = dbHelper.getMasterMessageFromKeyAndGenderAndNickname(
				"MSG_EV_S_DASHBOARD_BENEFIT_" + currentBenefit + "_CONTENT",
				language, gender, nickname);
		String imgName = "img_health_benefit_" + currentBenefit;
		Resources resources = view.getContext().getResources();
		// Resources.getIdentifier returns 0 for an unknown name, and the check below turns that
		// into the first benefit image.
		int id = resources.getIdentifier(imgName, "drawable", view.getContext().getPackageName());
		if (id == 0) {
			// image was not found
			id = R.drawable.img_health_benefit_1;
		}
		view.setHealthBenefit(id, durationMessage, contentMessage);
	}

	private void showDefaultHealthBenefit() {
		// Used when there is no buddy and therefore no counter. It always shows benefit 1 in the
		// user's language, with a fixed gender code and no nickname.
		String language = profileManager.getMyProfile().getLanguage().getLanguage();
		String durationMessage = dbHelper.getMasterMessageFromKeyAndGenderAndNickname(
				"MSG_EV_S_DASHBOARD_BENEFIT_1_DURATION", language,
				"HF", null);
		String contentMessage = dbHelper.getMasterMessageFromKeyAndGenderAndNickname(
				"MSG_EV_S_DASHBOARD_BENEFIT_1_CONTENT", language, "HF", null);
		view.setHealthBenefit(R.drawable.img_health_benefit_1, durationMessage,
				contentMessage);
	}

	@Override
	public int getChallengeDuration() {
		// Reads the length from the stored challenge's duration.
		return contextManager.getData().getChallenge().getDuration().getLength();
	}

	@Override
	public void displayMyProfile() {
		view.goToMyProfile();
	}

	@Override
	public void displayOtherProfile() {
		// Navigates only when a buddy exists and its profile loads; otherwise the call does
		// nothing.
		if (contextManager.getData().getOtherUser() != null) {
			if (profileManager.loadOtherProfile()) {
				view.goToOtherProfile();
			}
		}
	}

	@Override
	public void switchDashboard() {
		// One-way challenges ignore the request.
		if (contextManager.isTwoWayChallenge()) {
			view.switchDashboard();
		}
	}

	@Override
	public void refreshUnreadChatCount() {
		view.setNumberOfUnreadChatCount(chatManager
				.getNumberOfUnreadElements());
	}

	@Override
	public String getUserEmail() {
		return contextManager.getData().getCurrentUser().getEmail();
	}

	@Override
	public void agreeToSurvey(boolean wantToSurvey) {
		contextManager.agreeToSurvey(wantToSurvey);
	}

	@Override
	public String getInviteToken() {
		return invitationManager.getInviteToken();
	}

	@Override
	public String getInviteBody() {
		// Combines the service base URL, the invitation token, the challenge duration and whether
		// the challenge is two-way into the invite text.
		return InviteUtils.getInviteBody(view.getContext(), BaseService.getBaseUrl(), getInviteToken(),
				contextManager.getData().getChallenge().getDuration(),
				contextManager.isTwoWayChallenge());
	}

	@Override
	public boolean isTwoWayChallenge() {
		return contextManager.isTwoWayChallenge();
	}

}
