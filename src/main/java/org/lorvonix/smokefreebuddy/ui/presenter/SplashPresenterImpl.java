/*
 * Decides, while the splash screen shows, which screen opens next, and fetches what is missing
 * before it does. loadContext either routes straight from the stored context or first asks the
 * server for a fresh one. routeFromChallengeStatus then sends the user to login, to the
 * challenge-end screen, or on to the profile checks. checkMyProfile and checkOtherProfile fetch
 * the user's and the partner's profiles when the stored copy is absent or has no language, and
 * routeToDashboard ends the chain. The callbacks run later, so the routing is a chain of
 * asynchronous calls, and the profileFetchRetried flag shared by both fetches allows one context
 * refresh after a failed fetch.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MasterManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.exception.JsonParsingException;
import org.lorvonix.smokefreebuddy.model.Challenge;
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.model.User;
import org.lorvonix.smokefreebuddy.model.UserProfile;
import org.lorvonix.smokefreebuddy.model.enums.Role;
import org.lorvonix.smokefreebuddy.model.enums.Status;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.ProfileService;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.SplashView;
import org.lorvonix.smokefreebuddy.util.AlarmScheduler;
import org.lorvonix.smokefreebuddy.util.JsonUtils;
import org.lorvonix.smokefreebuddy.util.LogUtils;

/**
 * Holds the view and the injected managers and services. The constructor runs the application
 * component's injection, so the fields are set before any other method runs.
 */
public class SplashPresenterImpl extends BasePresenterImpl implements SplashPresenter {

    private SplashView view;
    /**
     * Set by the first failed profile fetch, whether mine or the partner's, and never cleared. So
     * at most one context refresh follows a failed fetch for the life of this presenter.
     */
    private boolean profileFetchRetried;
    @Inject
    ContextManager contextManager;
    @Inject
    ChallengeService challengeService;
    @Inject
    ProfileManager profileManager;
    @Inject
    ProfileService profileService;
    @Inject
    MasterManager masterManager;
    @Inject
    AlarmScheduler alarmScheduler;

    @Inject
    public SplashPresenterImpl(SplashView view) {
        this.view = view;
        BuddyApplication.getComponent().inject(this);
    }

    /**
     * Passes the injected profile manager to the inherited helper that derives the code.
     */
    @Override
    public String getLanguageCode() {
        return getLanguageCode(profileManager);
    }

    /**
     * With no stored context or no current user, routing starts from the stored state, and that
     * always ends at login or registration. Otherwise a server refresh runs first and routing
     * follows in its callback.
     */
    @Override
    public void loadContext() {
        SmokeFreeData data = contextManager.getData();
        if (data == null || data.getCurrentUser() == null) {
            routeFromChallengeStatus();
        } else {
            refreshContextAndRoute();
        }
    }

    @Override
    public void setAccountCreationReminder(Context context) {
        alarmScheduler.setNoAccountAlarm();
    }

    @Override
    public void updateMasters() {
        masterManager.updateMasters();
    }

    /**
     * Reads the context again instead of taking it as a parameter, so after a refresh it works on
     * whatever contextManager now returns. No context, no current user, no challenge, or a status
     * other than OPEN or CLOSED leads to login or registration. OPEN leads to the profile checks.
     * CLOSED leads to the profile checks only when the CHALLENGE_NEVER_ENDS preference is true,
     * and to the challenge-end screen otherwise.
     */
    private void routeFromChallengeStatus() {
        SmokeFreeData data = contextManager.getData();
        if (data == null) {
            view.needsLoginOrRegistration();
        } else {
            Challenge challenge = data.getChallenge();
            if (data.getCurrentUser() == null) {
                view.needsLoginOrRegistration();
            } else if (challenge != null && Status.OPEN.equals(challenge.getStatus())) {
                checkMyProfile(data);
            } else if (challenge != null && Status.CLOSED.equals(challenge.getStatus())) {
                // The preference defaults to false, so when the key is absent a closed challenge
                // shows the end screen.
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(view.getContext());
                if (sharedPrefs.getBoolean("CHALLENGE_NEVER_ENDS", false)) {
                    checkMyProfile(data);
                } else {
                    showChallengeEnd();
                }
            } else {
                view.needsLoginOrRegistration();
            }
        }
    }

    /**
     * if profile not found, go fetch it
     *
     * @param data the context data
     */
    private void checkMyProfile(final SmokeFreeData data) {
        // me is non-null here because routeFromChallengeStatus calls this only after checking for
        // a current user. A stored profile counts as present only if it also has a language, so a
        // profile without one is fetched again.
        final User me = data.getCurrentUser();
        UserProfile myProfile = profileManager.getMyProfile();
        if (myProfile != null && myProfile.getLanguage() != null) {
            checkOtherProfile(data);
        } else {
            profileService.fetchProfileForUserId(me.getUserId(), new Response.Listener<JsonObject>() {
                @Override
                public void onResponse(JsonObject json) {
                    handleMyProfileResponse(json);
                }

                public void handleMyProfileResponse(JsonObject json) {
                    try {
                        // A missing or JSON-null profile key is not treated as an error: nothing
                        // is saved and the partner check still runs. routeToDashboard may then
                        // find no profile and send the user to login.
                        if (json != null && json.has("profile") && !json.get("profile").isJsonNull()) {
                            profileManager.parseMyProfileFromJson(json.getAsJsonObject("profile"));
                            profileManager.saveMyProfile();
                        }
                        checkOtherProfile(data);
                    } catch (JsonParsingException e) {
                        view.closeProgressDialog();
                        view.showToast("Error fetching existing profile");
                        LogUtils.sendError(e);
                        checkOtherProfile(data);
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.error(error);
                    LogUtils.sendError(error);
                    view.displayMessage("Error fetching existing profile");
                    // After a first failed fetch, the context is refreshed and routing starts again from
                    // the challenge status; after a later one, routing goes on without the profile.
                    if (!profileFetchRetried) {
                        profileFetchRetried = true;
                        refreshContextAndRoute();
                    } else {
                        checkOtherProfile(data);
                    }
                }
            });
        }
    }

    private void checkOtherProfile(final SmokeFreeData data) {
        // With no partner in the context there is nothing to fetch. Otherwise the same rule as for
        // my profile applies: a stored partner profile is kept only if it has a language.
        if (data.getOtherUser() == null) {
            routeToDashboard(data);
        } else {
            UserProfile otherProfile = profileManager.getOtherProfile();
            if (otherProfile != null && otherProfile.getLanguage() != null) {
                routeToDashboard(data);
            } else {
                profileService.fetchProfileForUserId(data.getOtherUser().getUserId(), new Response.Listener<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject json) {
                        handleOtherProfileResponse(json);
                    }

                    public void handleOtherProfileResponse(JsonObject json) {
                        try {
                            // As with my profile, a missing or null profile key saves nothing and
                            // routing goes on.
                            if (json != null && json.has("profile") && !json.get("profile").isJsonNull()) {
                                profileManager.parseOtherProfileFromJson(json.getAsJsonObject("profile"));
                                profileManager.saveOtherProfile();
                            }
                            routeToDashboard(data);
                        } catch (JsonParsingException e) {
                            view.closeProgressDialog();
                            view.showToast("Error fetching partner profile");
                            LogUtils.sendError(e);
                            routeToDashboard(data);
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtils.error(error);
                        LogUtils.sendError(error);
                        view.displayMessage("Error fetching partner profile");
                        // Shares profileFetchRetried with checkMyProfile's error handler. If my
                        // profile's fetch already used the one refresh, a failed partner fetch
                        // goes straight to dashboard routing.
                        if (!profileFetchRetried) {
                            profileFetchRetried = true;
                            refreshContextAndRoute();
                        } else {
                            routeToDashboard(data);
                        }
                    }
                });
            }
        }
    }

    /**
     * Only my own profile is required, so a missing partner profile does not block the dashboard.
     * The flag passed to the view is true only for ROLE_BUDDY; any other role, including null,
     * gives false.
     */
    private void routeToDashboard(SmokeFreeData data) {
        if (profileManager.getMyProfile() == null) {
            view.needsLoginOrRegistration();
        } else {
            view.goToDashboard(Role.ROLE_BUDDY.equals(data.getCurrentUser().getRole()));
        }
    }

    /**
     * Every outcome except a 410 ends in routeFromChallengeStatus, so routing runs after the
     * refresh whether it succeeded or not.
     */
    private void refreshContextAndRoute() {
        challengeService.refreshContext(new Response.Listener<JsonObject>() {
                                            @Override
                                            public void onResponse(JsonObject jsonObject) {
                                                handleContextResponse(jsonObject);
                                            }

                                            public void handleContextResponse(JsonObject jsonObject) {
                                                // The context is saved only when the parsed one is
                                                // non-null and differs from the stored one by
                                                // equals, so an unchanged context causes no write. A
                                                // response without a context key routes from the
                                                // stored data.
                                                if (jsonObject.has("context")) {
                                                    SmokeFreeData newData = JsonUtils.createContextFromJson(jsonObject.get("context").getAsJsonObject());
                                                    SmokeFreeData oldData = contextManager.getData();
                                                    if (newData != null && !newData.equals(oldData)) {
                                                        // we have refreshed the context, let's save all the new stuff
                                                        contextManager.setData(newData);
                                                        contextManager.saveData();
                                                    }
                                                }
                                                routeFromChallengeStatus();
                                            }
                                        },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError e) {
                        // A 410 (Gone) status stops routing and has the view show the update
                        // popup. Any other failure, including one with no network response, falls
                        // back to the stored context.
                        if (e.networkResponse != null && e.networkResponse.statusCode == 410) {
                            view.displayUpdatePopup();
                        } else {
                            // continue offline with the stored context
                            routeFromChallengeStatus();
                        }
                        LogUtils.error(e);
                    }
                });
    }

    /**
     * Reached only from the CLOSED branch of routeFromChallengeStatus, which has already checked
     * for a current user. The role flag follows the same rule as in routeToDashboard.
     */
    private void showChallengeEnd() {
        User me = contextManager.getData().getCurrentUser();
        if (me == null) {
            throw new IllegalStateException("Your application is in a weird state man");
        }
        view.goToChallengeEnd(Role.ROLE_BUDDY.equals(me.getRole()));
    }

}
