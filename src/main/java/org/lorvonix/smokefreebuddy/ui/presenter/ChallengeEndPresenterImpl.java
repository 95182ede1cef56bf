/*
 * Handles the choice made when a challenge ends. Starting a new challenge wipes local challenge
 * data with DataCleaner on a background task, then closes the progress dialog and opens the
 * creation screen. Choosing a never-ending challenge stores a preference flag and returns to the
 * dashboard without touching any data.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import android.preference.PreferenceManager;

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
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.component.ChallengeEnd;
import org.lorvonix.smokefreebuddy.ui.view.ChallengeEndView;

@ChallengeEnd
public class ChallengeEndPresenterImpl extends BasePresenterImpl implements ChallengeEndPresenter {

    @Inject
    ContextManager contextManager;
    @Inject
    ProfileManager profileManager;
    @Inject
    SmokeFreeOpenHelper dbHelper;
    @Inject
    MoodManager moodManager;

    private ChallengeEndView view;

    @Inject
    public ChallengeEndPresenterImpl(ChallengeEndView view) {
        this.view = view;
        // Component injection fills the four fields here, before any method can use them.
        BuddyApplication.getComponent().inject(this);
    }

    @Override
    public String getLanguageCode() {
        return getLanguageCode(profileManager);
    }

    @Override
    public void startNewChallenge() {
        // The dialog is shown before the background work starts and closed in the continuation, so
        // it covers the whole cleanup.
        view.showProgressDialog(R.string.loading_data);
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() {
                // Cleanup finishes before navigating, so the creation screen starts without old
                // challenge data.
                DataCleaner.cleanupExistingData(contextManager, profileManager, moodManager, dbHelper);
                return null;
            }
        }).continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) {
                // The view calls run on the main thread.
                view.closeProgressDialog();
                view.goToNewChallengeCreationScreen();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void setNeverEndingChallenge() {
        // apply() updates the in-memory preferences at once and saves to disk in the background,
        // so the dashboard opened next can already read true. Readers must use the same key
        // string.
        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putBoolean("CHALLENGE_NEVER_ENDS", true).apply();
        view.goToDashboard();
    }
}
