/*
 * Drives a profile screen by pulling data from the context and profile managers and pushing it
 * into a ViewProfileView. getData fills the view for either the current user or the other user,
 * chosen by one flag. Most of that data is held locally, while stats are fetched over the network
 * and reach the view when the response arrives. cancelChallenge asks the server to cancel the
 * shared challenge, then clears local data on a background thread before reporting back on the UI
 * thread. Network failures from both calls go to one shared error listener built around the same
 * view.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import android.graphics.Bitmap;

import com.android.volley.Response;
import com.google.gson.JsonObject;

import bolts.Continuation;
import bolts.Task;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.computer.CounterComputer;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.DataCleaner;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.model.Challenge;
import org.lorvonix.smokefreebuddy.model.ProfileStats;
import org.lorvonix.smokefreebuddy.model.User;
import org.lorvonix.smokefreebuddy.model.UserProfile;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.StatsService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.util.GenericErrorListener;
import org.lorvonix.smokefreebuddy.ui.view.ViewProfileView;
import org.lorvonix.smokefreebuddy.util.JsonUtils;

public class ViewProfilePresenterImpl extends BasePresenterImpl implements ViewProfilePresenter {

	@Inject
	ContextManager contextManager;
	@Inject
	ProfileManager profileManager;
	@Inject
	StatsService statsService;
	@Inject
	ChallengeService challengeService;
	@Inject
	SmokeFreeOpenHelper dbHelper;
	@Inject
	MoodManager moodManager;

	private ViewProfileView view;
	/**
	 * Shared by loadStats and cancelChallenge, so failures from both requests are reported through
	 * the same view.
	 */
	private Response.ErrorListener errorListener;

	@Inject
	public ViewProfilePresenterImpl(ViewProfileView view) {
		this.view = view;
		// Fills the @Inject fields from the application component; getLanguageCode and every data
		// method read profileManager or contextManager, so this must run before any of them.
		BuddyApplication.getComponent().inject(this);
		this.errorListener = new GenericErrorListener(view);
	}

	@Override
	public String getLanguageCode() {
		return getLanguageCode(profileManager);
	}

	@Override
	public void getData(boolean otherUser) {
		loadNickname(otherUser);
		updateSmokerState(otherUser);
		showProfileStats(otherUser);
		loadStats(otherUser);
		showProfilePicture(otherUser);
		showLanguage(otherUser);

		// The challenge is read from shared context data, so otherUser does not change what is
		// shown here.
		showChallengeDuration(otherUser);
	}

	@Override
	public void cancelChallenge() {
		view.showProgressDialog(R.string.loading_data);
		challengeService.cancelChallenge(contextManager.getData().getChallenge().getId(), new Response.Listener<JsonObject>() {
			@Override
			public void onResponse(JsonObject jsonObject) {
				// Cleanup runs off the main thread. The view is told on the main thread
				// only after the local data is cleared.
				Task.callInBackground(new Callable<Void>() {
					@Override
					public Void call() {
						DataCleaner.cleanupExistingData(contextManager, profileManager, moodManager, dbHelper);
						return null;
					}
				}).continueWith(new Continuation<Void, Void>() {
					@Override
					public Void then(Task<Void> task) {
						view.closeProgressDialog();
						view.challengeWasCancelled();
						return null;
					}
				}, Task.UI_THREAD_EXECUTOR);
			}
		}, errorListener);
	}

	private void loadNickname(boolean otherUser) {
		UserProfile prof = otherUser ? profileManager.getOtherProfile() : profileManager.getMyProfile();
		if (prof != null) {
			view.setNickname(prof.getNickname());
		}
	}

	private void updateSmokerState(boolean otherUser) {
		User user = otherUser ? contextManager.getData().getOtherUser() : contextManager.getData().getCurrentUser();
		// A role whose string value contains "S" counts as a smoker; any other role yields false.
		view.setIsSmoker(user.getRole().getStringValue().contains("S"));
	}

	/**
	 * Builds a ProfileStats only for a smoker with a loaded profile, combining stored profile
	 * fields with counts derived by CounterComputer; otherwise the view is left unchanged.
	 */
	private void showProfileStats(boolean otherUser) {
		CounterComputer calc = new CounterComputer(contextManager.getData(), otherUser ? profileManager.getOtherProfile() : profileManager.getMyProfile());
		User user = otherUser ? contextManager.getData().getOtherUser() : contextManager.getData().getCurrentUser();
		UserProfile prof = otherUser ? profileManager.getOtherProfile() : profileManager.getMyProfile();
		if (prof != null && user.getRole().getStringValue().contains("S")) {
			ProfileStats stats = new ProfileStats();
			stats.setCigsPerDay(prof.getCigarettesPerDay());
			stats.setDailyCost(prof.getDecimalDailyCost());
			stats.setDaysWithoutSmoke(calc.getNumberOfDaysSinceQuit());
			stats.setFirstCig(prof.getFirstCigarette());
			Challenge challenge = contextManager.getData().getChallenge();
			if (challenge != null) {
				// Without a challenge the quit date stays unset, while the other fields are still
				// filled.
				stats.setQuitDate(challenge.getStartDate());
			}
			stats.setSkippedCigs(calc.getNumberOfCigsAvoided());
			stats.setSparedMoney(calc.getAmountSpared());
			stats.setSubstitute(prof.isNicotineSubstitute());
			view.setProfileStats(stats);
		}
	}

	/**
	 * Requests stats only for smokers. The listener runs when the response arrives and converts
	 * the JSON with JsonUtils before handing it to the view.
	 */
	private void loadStats(boolean otherUser) {
		User user = otherUser ? contextManager.getData().getOtherUser() : contextManager.getData().getCurrentUser();
		if (user.getRole().getStringValue().contains("S")) {
			statsService.getStatsForUserId(user.getUserId(), new Response.Listener<JsonObject>() {
				@Override
				public void onResponse(JsonObject jsonObject) {
					view.setStats(JsonUtils.createStatsFromJson(jsonObject));
				}
			}, errorListener);
		}
	}

	private void showProfilePicture(boolean otherUser) {
		Bitmap profilePicture = otherUser ? profileManager.getOtherProfilePicture() : profileManager.getMyProfilePicture();
		// With no stored picture, the view keeps whatever it already shows.
		if (profilePicture != null) {
			view.setProfilePicture(profilePicture);
		}
	}

	private void showChallengeDuration(boolean otherUser) {
		Challenge challenge = contextManager.getData().getChallenge();
		if (challenge != null) {
			view.setChallengeDuration(challenge.getDuration().getLength());
		}
	}

	private void showLanguage(boolean otherUser) {
		UserProfile prof = otherUser ? profileManager.getOtherProfile() : profileManager.getMyProfile();
		if (prof != null) {
			// Requires the profile's language to be set, since it is dereferenced without a check.
			view.setLanguage(prof.getLanguage().getResourceCode());
		}
	}
}
