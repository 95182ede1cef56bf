/*
 * Drives the registration and onboarding screens: it decides which screen the RegistrationView
 * shows next from the stored context, the user's own profile and any invitation token, and calls
 * the user, challenge, profile and video services in response to user actions. Most success
 * callbacks store the server's "context" object through storeContext and then call
 * requestFragmentAccordingToExistingData. That method runs computeRegistrationState and either
 * shows the next registration fragment or, for a complete or ended challenge, loads both profiles
 * and leaves for the dashboard or the challenge-end screen. ContextManager, ProfileManager and
 * InvitationManager hold the shared state that this routing reads, so actions update that state
 * before they route.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.flurry.android.FlurryAgent;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbefen.pict.computer.ImageProcessor;
import com.welbefen.pict.storage.ImageStorer;

import java.util.Date;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.InvitationManager;
import org.lorvonix.smokefreebuddy.domain.MasterManager;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.exception.JsonParsingException;
import org.lorvonix.smokefreebuddy.model.Challenge;
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.model.User;
import org.lorvonix.smokefreebuddy.model.UserProfile;
import org.lorvonix.smokefreebuddy.model.enums.Duration;
import org.lorvonix.smokefreebuddy.model.enums.FirstCigarette;
import org.lorvonix.smokefreebuddy.model.enums.Gender;
import org.lorvonix.smokefreebuddy.model.enums.Language;
import org.lorvonix.smokefreebuddy.model.enums.Role;
import org.lorvonix.smokefreebuddy.model.enums.Status;
import org.lorvonix.smokefreebuddy.receiver.LocalNotificationReceiver;
import org.lorvonix.smokefreebuddy.service.BaseService;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.ProfileService;
import org.lorvonix.smokefreebuddy.service.SFBFirebaseMessagingService;
import org.lorvonix.smokefreebuddy.service.UserService;
import org.lorvonix.smokefreebuddy.service.VideoService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.component.Registration;
import org.lorvonix.smokefreebuddy.ui.enums.RegistrationState;
import org.lorvonix.smokefreebuddy.ui.util.GenericErrorListener;
import org.lorvonix.smokefreebuddy.ui.view.RegistrationView;
import org.lorvonix.smokefreebuddy.util.DateUtils;
import org.lorvonix.smokefreebuddy.util.JsonUtils;
import org.lorvonix.smokefreebuddy.util.LogUtils;
import org.lorvonix.smokefreebuddy.util.VolleyErrorListener;
import org.joda.time.DateTime;

/**
 * Presenter scoped by the Registration annotation; its injected fields are filled only by the
 * component injection inside the constructor, not by constructor parameters.
 */
@Registration
public class RegistrationPresenterImpl extends BasePresenterImpl implements RegistrationPresenter {

    /**
     * Screen that every callback drives: progress dialog, toasts and fragment changes all go
     * through it.
     */
    private RegistrationView view;
    /**
     * One GenericErrorListener shared by the calls that need no special error handling, so their
     * failures are all reported the same way.
     */
    private Response.ErrorListener errorListener;

    @Inject
    ContextManager contextManager;

    @Inject
    InvitationManager invitationManager;

    @Inject
    ProfileManager profileManager;

    @Inject
    UserService userService;

    @Inject
    ChallengeService challengeService;

    @Inject
    ProfileService profileService;

    @Inject
    MasterManager masterManager;

    @Inject
    VideoService videoService;

    @Inject
    SmokeFreeOpenHelper openHelper;

    @Inject
    MoodManager moodManager;

    @Inject
    SFBFirebaseMessagingService messagingService;


    @Inject
    public RegistrationPresenterImpl(RegistrationView view) {
        // The view must be set before the error listener is built, because the listener is created
        // around it.
        this.view = view;
        this.errorListener = new GenericErrorListener(view);
        // Injection has to happen before challengeService and the managers are used on the next
        // line; until then those fields are null.
        BuddyApplication.getComponent().inject(this);
        // Starts a context refresh as soon as the presenter exists, so the first screen reflects
        // the server state and not only what was saved locally.
        challengeService.refreshContext(new com.android.volley.Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                SmokeFreeData oldData = contextManager.getData();
                if (response.has("context")) {
                    SmokeFreeData data = JsonUtils.createContextFromJson(response.get("context").getAsJsonObject());
                    // The stored data is replaced only when it changed and the change is not the
                    // fresh-registration case. Example: old data has a user with a null role and
                    // no challenge, new data has a challenge, so isFreshRegistration is true and
                    // the old data is kept.
                    if (data != null && !data.equals(oldData) && !isFreshRegistration(oldData, data)) {
                        contextManager.setData(data);
                        contextManager.saveData();
                    }
                    // Routing happens whenever the response has a "context" key, even if the
                    // stored data was left unchanged; without that key nothing is shown.
                    requestFragmentAccordingToExistingData();
                }
            }
        }, new VolleyErrorListener("not registered", view));
    }
    @Override
    public String getLanguageCode() {
        // Delegates to the base presenter, which reads the language from the stored profile.
        return super.getLanguageCode(profileManager);
    }


    @Override
    public void requestFragmentAccordingToExistingData() {
        // ERROR is reached only when both users and a challenge exist but the challenge status is
        // neither OPEN nor CLOSED.
        RegistrationState state = computeRegistrationState();
        if (RegistrationState.ERROR.equals(state)) {
            LogUtils.error("Inconsistent registration state");
            view.closeProgressDialog();
            view.showToast(R.string.error);
        } else if (RegistrationState.COMPLETE.equals(state) || RegistrationState.CHALLENGE_ENDED.equals(state)) {
            // Complete and ended challenges leave registration, so both profiles are loaded first;
            // routeToNextScreen then decides between dashboard and challenge end.
            loadProfilesAndContinue();
        } else {
            view.closeProgressDialog();
            // Every other state is a registration fragment, and bundleForState supplies the
            // arguments it needs (an empty bundle for states without arguments).
            view.displayNextFragment(state, bundleForState(state), false);
        }

    }


    @Override
    public void login() {
        view.displayNextFragment(RegistrationState.LOGIN, null, true);
    }

    @Override
    public void displaySmokerOrBuddy() {
        // A stored current user means an account already exists, so terms are skipped; without one
        // the terms screen comes first, and accepting them creates the account in termsAccepted.
        if (contextManager.getData() != null && contextManager.getData().getCurrentUser() != null)
            view.displayNextFragment(RegistrationState.SMOKER_BUDDY_CHOICE, null, true);
        else
            view.displayNextFragment(RegistrationState.TERMS, null, true);
    }

    @Override
    public void signIn(String email, String password) {
        view.showProgressDialog(R.string.loading_data);
        userService.signIn(email, password, new com.android.volley.Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                // The context must be stored before routing, because computeRegistrationState
                // reads it from contextManager.
                storeContext(response);
                requestFragmentAccordingToExistingData();

                // Once signed in, the reminder alarm for users without an account is no longer
                // needed.
                cancelLocalNotification();
            }
        }, errorListener);
    }

    @Override
    public void showToast(String message) {
        view.showToast(message);
    }


    @Override
    public void showToast(int message) {
        view.showToast(message);
    }

    @Override
    public void termsAccepted() {

        // Creates the account on the server; the response context holds the new current user,
        // which later routing and displaySmokerOrBuddy rely on.
        userService.createUser(new com.android.volley.Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                storeContext(response);
                // The messaging registration is sent only after the new user's context is stored.
                messagingService.sendRegistrationToSFBBackend();
                view.closeProgressDialog();
                // A fresh account has no challenge yet, so the role choice follows directly
                // instead of running the general routing.
                view.displayNextFragment(RegistrationState.SMOKER_BUDDY_CHOICE, null, false);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                view.closeProgressDialog();
                // A 410 response is treated as a request to update the app. Other errors are
                // reported through the generic error listener.
                if (error.networkResponse!=null && error.networkResponse.statusCode==410){
                    view.displayUpdatePopup();
                } else {
                    errorListener.onErrorResponse(error);
                }
                LogUtils.error(error);
            }
        });
    }

    @Override
    public void setLogin(String email, String password) {
        view.showProgressDialog(R.string.loading_data);
        // Same flow as signIn: store the returned context, route from it, then cancel the reminder
        // alarm.
        userService.setLogin(email, password, new com.android.volley.Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                storeContext(response);
                requestFragmentAccordingToExistingData();

                cancelLocalNotification();
            }
        }, errorListener);
    }


    @Override
    public void passwordForgotten() {
        view.displayNextFragment(RegistrationState.RESET_PASSWORD, null, true);
    }

    @Override
    public void sendPasswordCode(String email) {
        view.showProgressDialog(R.string.loading_data);
        // Asks the server for a reset code for the email; on success the code entry screen is
        // shown on top of the back stack.
        userService.getPasswordResetToken(email, new com.android.volley.Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                FlurryAgent.logEvent("USER_ASKS_FOR_PASSWORD_RESET");
                view.closeProgressDialog();
                view.displayNextFragment(RegistrationState.SEND_PASSWORD_CODE, null, true);
            }
        }, errorListener);
    }


    @Override
    public void setNewPassword(String code, String newPassword) {
        view.showProgressDialog(R.string.loading_data);

        userService.changePassword(code, newPassword, new com.android.volley.Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                view.closeProgressDialog();
                view.showToast(R.string.password_has_been_changed);
                view.displayNextFragment(RegistrationState.SET_NEW_PASSWORD, null, false);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A 406 status is handled exactly like success: the same toast and the same
                // SET_NEW_PASSWORD screen.
                if (error.networkResponse!=null && error.networkResponse.statusCode == 406){
                    view.closeProgressDialog();
                    view.showToast(R.string.password_has_been_changed);
                    view.displayNextFragment(RegistrationState.SET_NEW_PASSWORD, null, false);
                }else{
                    String errorText = "Error";
                    int errorString = 0;
                    // A missing connection gets a fixed string resource; otherwise the text comes
                    // from the server body, or from the exception if parsing that body fails, and
                    // stays "Error" when there is no body.
                    if (error instanceof NoConnectionError) {
                        errorString = R.string.no_connection_error;
                    } else {
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            try {
                                String errorFromServer = new String(error.networkResponse.data);
                                LogUtils.error(errorFromServer);
                                errorText = JsonUtils.extractStringFromDataMembers(errorFromServer);
                            } catch (Exception e) {
                                LogUtils.error(e);
                                errorText = e.getLocalizedMessage();
                            }
                        }
                    }
                    view.closeProgressDialog();
                    // A resource id above zero wins over the plain error text; errorString stays 0
                    // unless there was no connection.
                    if (errorString > 0) {
                        view.showToast(errorString);
                    } else {
                        view.showToast(errorText);
                    }
                }
            }
        });
    }


    @Override
    public void iAmBuddy() {
        // Choosing a role starts over, so stale profiles and any pending invitation from an
        // earlier attempt are cleared before the challenge screen opens.
        resetState();
        view.displayNextFragment(RegistrationState.CREATE_CHALLENGE, bundleForRole(Role.ROLE_BUDDY), true);
    }

    @Override
    public void iAmSmoker() {
        resetState();
        view.displayNextFragment(RegistrationState.CREATE_CHALLENGE, bundleForRole(Role.ROLE_SMOKER), true);
    }

    @Override
    public void iAmSmokerBuddy() {
        resetState();
        view.displayNextFragment(RegistrationState.CREATE_CHALLENGE, bundleForRole(Role.ROLE_SMOKER_BUDDY), true);
    }

    /**
     * Puts the role's string value under "SFB_USER_ROLE", the same key bundleForProfile uses.
     */
    private Bundle bundleForRole(Role role) {
        Bundle bundle = new Bundle();
        bundle.putString("SFB_USER_ROLE", role.getStringValue());
        return bundle;
    }

    @Override
    public void createChallenge(Role role, Duration duration) {
        view.showProgressDialog(R.string.loading_data);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(view.getContext());

        // Clears the flag that routeToNextScreen checks, so a newly created challenge that later
        // closes goes to the challenge-end screen unless the flag is set again.
        sharedPreferences.edit().remove("CHALLENGE_NEVER_ENDS").apply();
        challengeService.createChallengeWithDuration(duration, role, new com.android.volley.Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                FlurryAgent.logEvent("USER_CREATE_CHALLENGE");
                view.closeProgressDialog();
                storeContext(response);
                // The create response may also carry an invitation token; storing it lets invite
                // share it without a further request.
                storeInviteToken(response);
                requestFragmentAccordingToExistingData();
            }
        }, errorListener);
    }

    @Override
    public void cancelChallenge() {
        view.showProgressDialog(R.string.loading_data);
        // Uses the id of the challenge held in the stored context; on success that challenge is
        // removed locally and saved, and the role choice is shown again.
        challengeService.cancelChallenge(contextManager.getData().getChallenge().getId(), new com.android.volley.Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                view.closeProgressDialog();
                contextManager.getData().setChallenge(null);
                contextManager.saveData();
                view.displayNextFragment(RegistrationState.SMOKER_BUDDY_CHOICE, null, false);
            }
        }, errorListener);
    }

    @Override
    public void sendInvitedCode(final String code) {
        view.showProgressDialog(R.string.loading_data);
        challengeService.fetchInvitationContext(code, new com.android.volley.Response.Listener<JsonObject>() {

            @Override
            public void onResponse(JsonObject response) {
                view.closeProgressDialog();
                // The invitation context is kept apart from the user's own context. It counts as
                // valid only if it parses and names the inviting user.
                SmokeFreeData inviteData = contextManager.setInviteDataFromJson(response.get("context").getAsJsonObject());
                if (inviteData == null || inviteData.getOtherUser() == null) {
                    view.showToast(R.string.code_invalid);
                } else {
                    contextManager.saveInviteData();
                    // The code is saved as the invited token; with no own challenge,
                    // computeRegistrationState then returns ACCEPT_CHALLENGE.
                    invitationManager.setInvitedToken(code);
                    invitationManager.saveInvitedToken();
                    requestFragmentAccordingToExistingData();
                    cancelLocalNotification();
                }
            }
        }, errorListener);
    }

    @Override
    public void refreshWaitingForOtherProfile() {
        // Pulls the latest context so the waiting screen can move on once the partner has joined.
        refreshContextAndRoute();
    }


    @Override
    public void acceptChallenge() {
        view.showProgressDialog(R.string.loading_data);
        // Joins the invited challenge using the saved invited token.
        userService.registerAgainstExistingChallengeWithToken(invitationManager.getInvitedToken(), new com.android.volley.Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                FlurryAgent.logEvent("USER_ACCEPTS_CHALLENGE");
                storeContext(response);
                messagingService.sendRegistrationToSFBBackend();
                view.closeProgressDialog();
                // After joining, the challenge is in the stored context, so the invited token and
                // invite data are dropped; otherwise routing could offer the invitation again.
                invitationManager.clearInvitedToken();
                contextManager.clearInviteData();
                requestFragmentAccordingToExistingData();
            }
        }, errorListener);
    }

    @Override
    public void refuseChallenge() {
        FlurryAgent.logEvent("USER_DECLINES_CHALLENGE");
        // With the token cleared and no own challenge, routing falls back to ENTRY_POINT.
        invitationManager.clearInvitedToken();
        contextManager.clearInviteData();
        requestFragmentAccordingToExistingData();
    }

    @Override
    public void refuseInvite() {
        // Does nothing when no invitation is pending, so it can be called whatever the current
        // state.
        if (invitationManager.getInvitedToken() != null) {
            refuseChallenge();
        }
    }

    @Override
    public void saveProfile(String nickname, Gender gender, Language language, int cigarettesPerDay, int dailyCost, boolean nicotineSubstitute, FirstCigarette firstCigarette, Date quitDate) {
        view.showProgressDialog(R.string.loading_data);
        final UserProfile profile = buildProfile(gender, nickname, language);

        profile.setCigarettesPerDay(cigarettesPerDay);
        profile.setDailyCost(dailyCost);
        profile.setNicotineSubstitute(nicotineSubstitute);
        profile.setFirstCigarette(firstCigarette);
        // The creation date is set to now only when the quit date falls on today; for other dates
        // it is left unset on the profile.
        DateTime dt = new DateTime(quitDate);
        if (DateUtils.isToday(dt)) {
            profile.setCreationDate(new Date());
        }
        profileService.saveProfile(profile, quitDate, new com.android.volley.Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                onProfileCreated(profile, response);
            }
        }, errorListener);
    }


    @Override
    public void saveProfile(String nickname, Gender gender, Language language) {
        view.showProgressDialog(R.string.loading_data);
        final UserProfile profile = buildProfile(gender, nickname, language);

        // Shorter variant with only nickname, gender and language, sent through the service
        // overload without quit date or smoking data.
        profileService.saveProfile(profile, new com.android.volley.Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                onProfileCreated(profile, response);
            }
        }, errorListener);
    }

    @NonNull
    private UserProfile buildProfile(Gender gender, String nickname, Language language) {
        final UserProfile profile = new UserProfile();
        profile.setGender(gender);
        profile.setNickname(nickname);

        profile.setLanguage(language);
        return profile;
    }

    /**
     * Shared success path of both saveProfile variants. The profile is set in memory before
     * routing, so computeRegistrationState sees a profile and moves past PROFILE.
     */
    private void onProfileCreated(final UserProfile profile, JsonObject response) {
        FlurryAgent.logEvent("SMOKER_CREATED_PROFILE");
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(view.getContext());
        // ACCOUNT_COMPLETED is written only the first time; later profile saves leave it as it is.
        if (!sharedPreferences.getBoolean("ACCOUNT_COMPLETED", false)) {
            sharedPreferences.edit().putBoolean("ACCOUNT_COMPLETED", true).apply();
        }
        view.closeProgressDialog();
        storeContext(response);
        profileManager.setMyProfile(profile);
        requestFragmentAccordingToExistingData();
    }

    @Override
    public void saveRoundedPictureFromPath(String picturePath) {
        if (picturePath != null) {
            // Loads the picture, crops it round and, if that yields a bitmap, saves it as the new
            // profile picture and shows it; a null path or a failed crop gives an error toast.
            final Bitmap originalPictureBitmap = ImageStorer.getBitmapFromPath(picturePath);
            final Bitmap roundBitmap = ImageProcessor.getRoundCroppedBitmap(originalPictureBitmap);
            if (roundBitmap != null) {
                FlurryAgent.logEvent("USER_UPDATED_PICTURE");

                profileManager.setNewProfilePicture(roundBitmap);
                view.setProfilePicture(roundBitmap);
            } else {
                view.showToast(R.string.error);
            }
        } else {
            view.showToast(R.string.error);
        }
    }

    @Override
    public Bitmap getProfilePicture() {
        return profileManager.getMyProfilePicture();
    }

    @Override
    public void invite() {
        // A cached invite token is shared at once; otherwise one is fetched, stored and then
        // shared. The last argument is true for every role except ROLE_BUDDY.
        if (invitationManager.getInviteToken() != null) {
            view.invite(BaseService.getBaseUrl(), getInviteCode(), contextManager.getData().getChallenge().getDuration(), Role.ROLE_BUDDY != contextManager.getData().getCurrentUser().getRole());
        } else {
            challengeService.retrieveToken(new com.android.volley.Response.Listener<JsonObject>() {
                @Override
                public void onResponse(JsonObject response) {
                    view.closeProgressDialog();
                    storeInviteToken(response);
                    view.invite(BaseService.getBaseUrl(), invitationManager.getInviteToken(), contextManager.getData().getChallenge().getDuration(), Role.ROLE_BUDDY != contextManager.getData().getCurrentUser().getRole());
                }
            }, new GenericErrorListener(view));
        }
    }

    @Override
    public String getInviteCode() {
        // Starts an asynchronous token fetch that stores the token when it arrives, and returns
        // the token held at the time of the call.
        challengeService.retrieveToken(new com.android.volley.Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                view.closeProgressDialog();
                storeInviteToken(response);
            }
        }, new GenericErrorListener(view));
        return invitationManager.getInviteToken();
    }

    @Override
    public void startChallenge() {
        // The stored context may predate the partner joining, so it is refreshed before routing.
        refreshContextAndRoute();
    }

    @Override
    public void showVideo() {
        UserProfile myProfile = profileManager.getMyProfile();
        // With no stored profile the language stays null and is passed to the video service as
        // null.
        String language = null;

        if (myProfile != null) {
            language = myProfile.getLanguage().getLanguage();
        }
        videoService.getVideoUrl(language, view.getContext(), new com.android.volley.Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                Uri uri = null;
                String embedUrl = "";
                // The URL is used only if the "url" key exists and is not JSON null; the embed URL
                // is built from the id taken from that URL.
                if (response.has("url")) {
                    JsonElement urlElement = response.get("url");
                    if (urlElement != null && !urlElement.isJsonNull()) {
                        uri = Uri.parse(response.get("url").getAsString());
                        String videoId = videoService.extractIdFromUrl(response.get("url").getAsString());
                        embedUrl = videoService.getEmbedUrlFromId(videoId);

                    }
                }
                // The URI doubles as the flag for a usable URL; when it stays null a "not
                // available" toast is shown instead.
                if (uri != null) {
                    view.showVideo(embedUrl);
                } else {
                    view.showToast(R.string.video_not_available);
                }
            }
        }, new GenericErrorListener(view));
    }

    /**
     * Decision order: no user gives ENTRY_POINT. No challenge gives ACCEPT_CHALLENGE if an invited
     * token exists, otherwise ENTRY_POINT. With a challenge: no own profile gives PROFILE, no
     * other user gives WAITING_FOR_BUDDY, then OPEN gives COMPLETE and CLOSED gives
     * CHALLENGE_ENDED. Example: user, challenge and profile set but no partner gives
     * WAITING_FOR_BUDDY.
     */
    private RegistrationState computeRegistrationState() {
        RegistrationState state;
        SmokeFreeData data = contextManager.getData();

        if (data == null || data.getCurrentUser() == null) {
            state = RegistrationState.ENTRY_POINT;
        } else {

            UserProfile myProfile = profileManager.getMyProfile();
            User otherUser = data.getOtherUser();
            Challenge challenge = data.getChallenge();
            if (challenge == null) {
                if (invitationManager.getInvitedToken() == null) {
                    state = RegistrationState.ENTRY_POINT;
                } else {
                    state = RegistrationState.ACCEPT_CHALLENGE;
                }
            } else {
                if (myProfile == null) {
                    state = RegistrationState.PROFILE;
                } else if (otherUser == null) {
                    state = RegistrationState.WAITING_FOR_BUDDY;
                } else {
                    if (Status.OPEN.equals(challenge.getStatus())) {
                        state = RegistrationState.COMPLETE;
                    } else if (Status.CLOSED.equals(challenge.getStatus())) {
                        state = RegistrationState.CHALLENGE_ENDED;
                    } else {
                        state = RegistrationState.ERROR;
                        LogUtils.error("This should not happen");
                    }
                }
            }

        }
        return state;
    }


    /**
     * Clears both cached profiles and the pending invitation, leaving the stored context itself
     * untouched.
     */
    private void resetState() {
        clearProfiles();
        clearInvitation();
    }


    private void clearProfiles() {
        profileManager.clearMyProfile();
        profileManager.clearOtherProfile();
    }

    private void clearInvitation() {
        invitationManager.clearInvitedToken();
        contextManager.clearInviteData();
    }

    /**
     * Responses without a "context" key leave the stored data unchanged; otherwise the new data is
     * parsed and saved at once.
     */
    private void storeContext(JsonObject response) {
        if (response.has("context")) {
            contextManager.setDataFromJson(response.get("context").getAsJsonObject());
            contextManager.saveData();
        }
    }

    /**
     * Saves the invitation token only when the response has one, so an earlier token is kept
     * otherwise.
     */
    private void storeInviteToken(JsonObject response) {
        if (response.has("invitation_token")) {
            invitationManager.setInviteToken(response.get("invitation_token").getAsString());
            invitationManager.saveInviteToken();
        }

    }

    /**
     * Only WAITING_FOR_BUDDY, ACCEPT_CHALLENGE and PROFILE get arguments; the other states get an
     * empty bundle.
     */
    private Bundle bundleForState(RegistrationState state) {
        Bundle bundle = new Bundle();
        if (state.equals(RegistrationState.WAITING_FOR_BUDDY)) {
            bundle = bundleForWaitingBuddy();
        } else if (state == RegistrationState.ACCEPT_CHALLENGE) {
            bundle = bundleForAcceptChallenge();
        } else if (state == RegistrationState.PROFILE) {
            bundle = bundleForProfile();
        }
        return bundle;
    }


    private Bundle bundleForWaitingBuddy() {
        Bundle bundle = new Bundle();
        // The duration's resource code is passed here, while the accept screen gets the duration's
        // length.
        bundle.putInt("SFB_CHALLENGE_LENGTH_RES_ID", contextManager.getData().getChallenge().getDuration().getResourceCode());
        return bundle;
    }

    /**
     * Built from the invite data, not the user's own context, because the user has no challenge
     * yet.
     */
    private Bundle bundleForAcceptChallenge() {
        Bundle bundle = new Bundle();
        bundle.putInt("SFB_CHALLENGE_LENGTH", contextManager.getInviteData().getChallenge().getDuration().getLength());
        Role otherRole = contextManager.getInviteData().getOtherUser().getRole();
        Role myRole;
        // The user takes the opposite role: inviter ROLE_BUDDY gives ROLE_SMOKER, ROLE_SMOKER
        // gives ROLE_BUDDY, and any other role gives ROLE_SMOKER_BUDDY.
        if (otherRole == Role.ROLE_BUDDY) {
            myRole = Role.ROLE_SMOKER;
        } else if (otherRole == Role.ROLE_SMOKER) {
            myRole = Role.ROLE_BUDDY;
        } else {
            myRole = Role.ROLE_SMOKER_BUDDY;
        }
        bundle.putString("MY_ROLE_BUNDLE_ID", myRole.getStringValue());
        bundle.putString("OTHER_NICKNAME", contextManager.getInviteData().getOtherNickname());
        return bundle;
    }

    private Bundle bundleForProfile() {
        Bundle bundle = new Bundle();
        bundle.putString("SFB_USER_ROLE", contextManager.getData().getCurrentUser().getRole().getStringValue());
        return bundle;
    }

    /**
     * Fetches the user's own profile first, only if it is not cached, and then moves on to the
     * partner's profile; a failure here shows an error and stops routing.
     */
    private void loadProfilesAndContinue() {
        final SmokeFreeData data = contextManager.getData();

        if (profileManager.getMyProfile() == null) {
            profileService.fetchProfileForUserId(data.getCurrentUser().getUserId(), new com.android.volley.Response.Listener<JsonObject>() {
                @Override
                public void onResponse(JsonObject response) {
                    try {
                        profileManager.parseMyProfileFromJson(response);
                        profileManager.saveMyProfile();
                        loadOtherProfile(data);
                    } catch (JsonParsingException e) {
                        view.closeProgressDialog();
                        view.showToast("Error fetching existing profile");
                        LogUtils.sendError(e);
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.error(error);
                    LogUtils.sendError(error);
                    view.closeProgressDialog();
                    view.showToast("Error fetching existing profile");
                }
            });
        }else {
            loadOtherProfile(data);
        }
    }

    /**
     * The partner's profile is fetched only if there is a partner and it is not cached. Parsing or
     * network failures are ignored and routing goes ahead either way.
     */
    private void loadOtherProfile(SmokeFreeData data) {
        if (data.getOtherUser() != null && profileManager.getOtherProfile() == null) {
            profileService.fetchProfileForUserId(data.getOtherUser().getUserId(), new com.android.volley.Response.Listener<JsonObject>() {
                @Override
                public void onResponse(JsonObject response) {
                    try {
                        profileManager.parseOtherProfileFromJson(response);
                        profileManager.saveOtherProfile();
                    } catch (JsonParsingException e) {
                        // do nothing
                    }
                    routeToNextScreen();
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    routeToNextScreen();
                }
            });
        }else {
            routeToNextScreen();
        }
    }

    /**
     * OPEN goes to the dashboard; any other status goes there only when "CHALLENGE_NEVER_ENDS" is
     * set, and otherwise to the challenge end. A null challenge leads to no navigation.
     */
    private void routeToNextScreen() {
        Challenge challenge = contextManager.getData().getChallenge();
        if (challenge != null){
            if (Status.OPEN == challenge.getStatus()) {
                openDashboard();
            }else {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(view.getContext());
                if (sharedPreferences.getBoolean("CHALLENGE_NEVER_ENDS", false)){
                    openDashboard();
                }else {
                    openChallengeEnd();
                }
            }
        }

    }

    private void openDashboard() {
        // The flag is true only for ROLE_BUDDY; ROLE_SMOKER_BUDDY gets the same value as
        // ROLE_SMOKER.
        view.goToDashboard(contextManager.getData().getCurrentUser().getRole() == Role.ROLE_BUDDY);
    }

    private void openChallengeEnd() {
        view.goToChallengeEnd(contextManager.getData().getCurrentUser().getRole() == Role.ROLE_BUDDY);
    }

    /**
     * True when the new data has a challenge while the old data had a user with a null role, no
     * challenge and no other user; the constructor then keeps the old data instead of the
     * refreshed one.
     */
    private boolean isFreshRegistration(SmokeFreeData oldData, @NonNull SmokeFreeData data) {
        return data.getChallenge() != null && oldData != null && oldData.getChallenge() == null && oldData.getOtherUser() == null && oldData.getCurrentUser() != null && oldData.getCurrentUser().getRole() == null;
    }

    private void cancelLocalNotification() {
        Intent intent = new Intent(LocalNotificationReceiver.LOCAL_NOTIFICATION);
        // AlarmManager.cancel matches by intent equality, which ignores extras. The action,
        // request code 1357 and flags must match AlarmScheduler.setNoAccountAlarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(view.getContext(), 1357, intent, PendingIntent.FLAG_ONE_SHOT);
        // The pending intent is rebuilt with the same parameters purely to identify the alarm to
        // remove.
        AlarmManager am = (AlarmManager) view.getContext().getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
    }


    private void refreshContextAndRoute() {
        // Unlike the refresh in the constructor, this one always stores the returned context
        // before routing, with no fresh-registration check.
        view.showProgressDialog(R.string.loading_data);
        challengeService.refreshContext(new com.android.volley.Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                view.closeProgressDialog();
                storeContext(response);
                requestFragmentAccordingToExistingData();
            }
        }, new VolleyErrorListener("not registered", view));
    }
}
