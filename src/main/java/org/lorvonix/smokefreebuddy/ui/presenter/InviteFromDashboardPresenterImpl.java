/*
 * Cancels the current challenge from the dashboard invite flow. It shows a progress dialog and
 * asks the server to cancel the challenge by its id. On success it wipes local data with
 * DataCleaner before telling the view about the cancellation. Server errors go to the
 * GenericErrorListener built in the constructor, and the shown code wipes nothing in that case.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import com.android.volley.Response;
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
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.util.GenericErrorListener;
import org.lorvonix.smokefreebuddy.ui.view.InviteFromDashboardView;

public class InviteFromDashboardPresenterImpl implements InviteFromDashboardPresenter {

    private InviteFromDashboardView view;
    /**
     * Used as the failure callback of every cancelChallenge call; it is built from the view so
     * errors reach it.
     */
    private Response.ErrorListener errorListener;

    @Inject
    ChallengeService challengeService;
    @Inject
    ContextManager contextManager;
    @Inject
    ProfileManager profileManager;
    @Inject
    MoodManager moodManager;
    @Inject
    SmokeFreeOpenHelper dbHelper;

    public InviteFromDashboardPresenterImpl(InviteFromDashboardView view) {
        this.view = view;
        BuddyApplication.getComponent().inject(this);
        this.errorListener = new GenericErrorListener(view);
    }

    @Override
    public void cancelChallenge() {
        this.view.showProgressDialog(R.string.loading_data);
        // data and its challenge must be present; the id is read before the request starts.
        SmokeFreeData data = contextManager.getData();
        challengeService.cancelChallenge(data.getChallenge().getId()
                , new Response.Listener<JsonObject>() {

                    @Override
                    public void onResponse(JsonObject challenge) {

                        // The cleanup runs in the background; the view is told on the main thread
                        // once it has finished.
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
}
