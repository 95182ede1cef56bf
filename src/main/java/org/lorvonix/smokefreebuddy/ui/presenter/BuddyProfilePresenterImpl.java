/*
 * Drives a profile screen. It shows the nickname and picture of the profile that ProfileManager
 * returns as the other profile, and it lets the current challenge be cancelled. Cancellation is a
 * server call through ChallengeService, followed by a background wipe of local data with
 * DataCleaner, after which the view is told on the main thread. Network failures and cleanup
 * failures both go to the same GenericErrorListener.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import android.graphics.Bitmap;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import bolts.Continuation;
import bolts.Task;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.DataCleaner;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.model.UserProfile;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.component.BuddyProfile;
import org.lorvonix.smokefreebuddy.ui.util.GenericErrorListener;
import org.lorvonix.smokefreebuddy.ui.view.BuddyProfileView;

@BuddyProfile
public class BuddyProfilePresenterImpl extends BasePresenterImpl implements BuddyProfilePresenter {

    @Inject
    ContextManager contextManager;
    @Inject
    ProfileManager profileManager;
    @Inject
    ChallengeService challengeService;
    @Inject
    SmokeFreeOpenHelper dbHelper;
    @Inject
    MoodManager moodManager;

    private BuddyProfileView view;
    /**
     * Built once in the constructor and shared by the request and the cleanup continuation, so
     * both kinds of failure are reported the same way.
     */
    private Response.ErrorListener errorListener;

    @Inject
    public BuddyProfilePresenterImpl(BuddyProfileView view) {
        this.view = view;
        // Fills the injected fields through the application component. It runs before
        // errorListener is built and before any method can touch the managers.
        BuddyApplication.getComponent().inject(this);
        errorListener = new GenericErrorListener(view);
    }

    @Override
    public String getLanguageCode() {
        // Delegates to the base class helper, with the profile manager as its source.
        return getLanguageCode(profileManager);
    }

    @Override
    public void getData() {
        // Each part is applied independently, so a missing nickname does not stop the picture from
        // being shown.
        updateNickname();
        updateProfilePicture();
    }

    @Override
    public void cancelChallenge() {
        view.showProgressDialog(R.string.loading_data);
        // The challenge id is read when the request is built, so contextManager must already hold
        // data with a challenge.
        challengeService.cancelChallenge(
                contextManager.getData().getChallenge().getId(),
                new Response.Listener<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject response) {
                        // Local data is wiped only after the server accepts the cancel. Cleanup
                        // runs in the background to keep the database work off the main thread; the
                        // view is told on the main thread once it has finished.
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
                                if (task.isFaulted()) {
                                    // The cleanup exception is wrapped in a VolleyError so that
                                    // the listener used for request errors can report it too.
                                    errorListener.onErrorResponse(new VolleyError(task.getError()));
                                    return null;
                                }
                                view.challengeWasCancelled();
                                return null;
                            }
                        }, Task.UI_THREAD_EXECUTOR);
                    }
                }, errorListener);
    }

    private void updateNickname() {
        UserProfile userProfile = profileManager.getOtherProfile();
        // A null profile leaves the view's nickname unchanged rather than clearing it.
        if(userProfile != null)
            view.setNickname(userProfile.getNickname());
    }

    private void updateProfilePicture() {
        Bitmap bitmap = profileManager.getOtherProfilePicture();
        if(bitmap != null)
            view.setProfilePicture(bitmap);
    }
}
