/*
 * Backs the edit-profile screen: it fills the view from the stored profile and challenge, sends
 * edited values to the server, and cancels the running challenge. Reads go through profileManager
 * and contextManager, and the show* helpers push the values into the view. saveNewData starts the
 * profile, challenge-length and picture updates side by side as Bolts tasks. It reports success
 * only when none of those tasks faults. The profile and challenge callbacks persist local state
 * only after a successful response.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import android.graphics.Bitmap;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.welbefen.pict.computer.ImageProcessor;
import com.welbefen.pict.storage.ImageStorer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.DataCleaner;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.model.Challenge;
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.model.UserProfile;
import org.lorvonix.smokefreebuddy.model.enums.Duration;
import org.lorvonix.smokefreebuddy.model.enums.Language;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.ProfileService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.util.GenericErrorListener;
import org.lorvonix.smokefreebuddy.ui.view.EditProfileView;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;
import org.joda.time.LocalDate;

public class EditProfilePresenterImpl extends BasePresenterImpl implements EditProfilePresenter {

    private EditProfileView view;
    /**
     * Used as the failure callback of cancelChallenge; it is built from the view so request errors
     * surface there.
     */
    private GenericErrorListener errorListener;

    @Inject
    ContextManager contextManager;
    @Inject
    ProfileManager profileManager;
    @Inject
    ProfileService profileService;
    @Inject
    ChallengeService challengeService;
    @Inject
    SmokeFreeOpenHelper dbHelper;
    @Inject
    MoodManager moodManager;
    @Inject
    LocalNotificationBroadcaster localNotificationBroadcaster;

    @Inject
    public EditProfilePresenterImpl(EditProfileView view) {
        this.view = view;
        BuddyApplication.getComponent().inject(this);
        this.errorListener = new GenericErrorListener(view);
    }

    @Override
    public String getLanguageCode() {
        return getLanguageCode(profileManager);
    }

    @Override
    public void getData(boolean buddyMode) {

        this.profileManager.updateProfilePictureIfNeeded(true);
        // The nicotine-substitute setting is taken from the stored profile only outside buddy
        // mode. Otherwise setSubstitute is not called at all.
        if (!buddyMode) {
            showNicotineSubstitute();
        }
        showProfilePicture();

        showChallengeDuration();
        showQuitDate();
        showFirstname();
        showLanguage();
    }

    @Override
    public void getProfilePicture() {
        this.showProfilePicture();
    }

    @Override
    public void showToast(int resId) {
        this.view.showToast(resId);
    }

    @Override
    public void saveNewData(boolean isSubstitute, String nickname, Language language, String profilePictureToUpdate,
                            int challengeDuration, LocalDate challengeStartDate, boolean skipChallengeLengthUpdate) {

        List<Task<Void>> parallelTasks = new ArrayList<>();

        parallelTasks.add(updateProfile(isSubstitute, nickname, language));

        if (!skipChallengeLengthUpdate) {
            parallelTasks.add(updateChallengeDuration(challengeDuration, challengeStartDate));
        }

        parallelTasks.add(updateProfilePicture(profilePictureToUpdate));

        // whenAll finishes once every task has finished, whether or not it failed; continueWith
        // then sees a faulted task if at least one of them failed.
        Task.whenAll(parallelTasks).continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(final Task<Void> task) throws Exception {
                if (!task.isFaulted()) {
                    view.editIsSuccess();
                }
                return null;
            }
        });
    }

    @Override
    public void cancelChallenge() {
        view.showProgressDialog(R.string.loading_data);

        SmokeFreeData data = contextManager.getData();

        challengeService.cancelChallenge(data.getChallenge().getId()
                , new Response.Listener<JsonObject>() {

                    @Override
                    public void onResponse(JsonObject challenge) {

                        // Cleanup runs in the background, off the main thread. The dialog is closed
                        // and the broadcast sent back on the main thread.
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
                                localNotificationBroadcaster.sendBroadcastForNotification(LocalNotificationType.CHALLENGE_SELF_CANCELLED);
                                return null;
                            }
                        }, Task.UI_THREAD_EXECUTOR);
                    }
                }, errorListener);
    }

    /**
     * Writes the new values into the in-memory profile before the request and sends the whole
     * profile. It returns a task that the Volley callbacks complete: on success the profile is
     * saved and the task resolved; on failure a toast is shown and the task is faulted.
     */
    private Task<Void> updateProfile(boolean isSubstitute, String nickname, Language language) {
        UserProfile myProfile = profileManager.getMyProfile();

        myProfile.setNicotineSubstitute(isSubstitute);
        myProfile.setNickname(nickname);
        myProfile.setLanguage(language);

        final TaskCompletionSource<Void> completionSource = new TaskCompletionSource<>();

        profileService.updateProfile(myProfile, new Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                // The local profile is persisted only once the server has accepted it.
                profileManager.saveMyProfile();
                completionSource.setResult(null);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                view.showToast(error.getLocalizedMessage());
                completionSource.setError(error);
            }
        });

        return completionSource.getTask();
    }

    /**
     * Maps the length number back to a Duration with Duration.find, the inverse of the getLength
     * value that showChallengeDuration shows. It updates the shared challenge held by
     * contextManager before the request, and contextManager.saveData persists it only on success.
     */
    private Task<Void> updateChallengeDuration(final int challengeDuration, final LocalDate challengeStartDate) {
        Duration newDuration = Duration.find(challengeDuration);
        final Challenge challenge = contextManager.getData().getChallenge();
        challenge.setDuration(newDuration);
        // Joda's toDate gives the start of that day in the default time zone; showQuitDate turns
        // it back into a LocalDate.
        challenge.setStartDate(challengeStartDate.toDate());

        final TaskCompletionSource<Void> completionSource = new TaskCompletionSource<>();

        challengeService.updateDuration(newDuration, challengeStartDate.toDate(), new Response.Listener<JsonObject>() {

                    @Override
                    public void onResponse(JsonObject response) {
                        contextManager.saveData();
                        completionSource.setResult(null);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        view.showToast(error.getLocalizedMessage());
                        completionSource.setError(error);
                    }
                }
        );

        return completionSource.getTask();
    }

    /**
     * Three outcomes. A null path gives an already finished task, so whenAll does not wait on it.
     * A path that yields no bitmap gives a toast and a faulted task, which suppresses
     * editIsSuccess. Otherwise the upload task from profileManager is wrapped.
     */
    private Task<Void> updateProfilePicture(String profilePictureToUpdate) {
        if (profilePictureToUpdate != null) {
            Bitmap profilePicture = ImageProcessor.getRoundCroppedBitmap(ImageStorer.getBitmapFromPath(profilePictureToUpdate));
            if (profilePicture != null) {

                // The continuation returns null without rethrowing, so a failed upload only shows
                // a toast and the task handed to whenAll still completes normally.
                return profileManager.setNewProfilePictureTask(profilePicture).continueWith(new Continuation<Void, Void>() {
                    @Override
                    public Void then(Task<Void> task) throws Exception {
                        if (task.isFaulted()) {
                            view.showToast(task.getError().getLocalizedMessage());
                        }
                        return null;
                    }
                });
            } else {
                this.view.showToast("no picture found");
                return Task.forError(new Exception("no picture found"));
            }
        } else {
            return Task.forResult(null);
        }
    }

    private void showNicotineSubstitute() {
        UserProfile myProfile = profileManager.getMyProfile();
        view.setSubstitute(myProfile.isNicotineSubstitute());
    }

    private void showQuitDate() {
        SmokeFreeData data = contextManager.getData();
        // Converts the stored Date back to a LocalDate, the reverse of toDate in
        // updateChallengeDuration.
        LocalDate startDate = new LocalDate(data.getChallenge().getStartDate());
        view.setQuitDate(startDate);
    }

    private void showLanguage() {
        UserProfile myProfile = profileManager.getMyProfile();
        view.setLanguage(myProfile.getLanguage().getLanguage());
    }

    private void showFirstname() {
        UserProfile myProfile = profileManager.getMyProfile();
        this.view.setFirstname(myProfile.getNickname());
    }

    private void showChallengeDuration() {
        SmokeFreeData data = contextManager.getData();
        // Shows the Duration's length number; saveNewData passes that number back through
        // Duration.find.
        this.view.setChallengeDuration(data.getChallenge().getDuration().getLength());
    }

    private void showProfilePicture() {
        Bitmap profilePicture = this.profileManager.getMyProfilePicture();
        if (profilePicture != null) {
            view.setProfilePicture(profilePicture);
        }

    }

}
