/*
 * Bound to one ChallengeActivity, this receiver reacts to either challenge-cancellation action. It
 * launches RegistrationActivity in a fresh task and then finishes the activity. A toast is shown
 * only for CHALLENGE_CANCELLED, not for CHALLENGE_SELF_CANCELLED, and all other actions are
 * ignored. Its four manager fields are filled by the application component inside the constructor.
 */
package org.lorvonix.smokefreebuddy.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MoodManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.activity.RegistrationActivity;
import org.lorvonix.smokefreebuddy.ui.base.ChallengeActivity;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;

/**
 * A local Receiver that closes the ChallengeActivity and opens the RegistrationActivity
 * when the challenge has been cancelled.
 */
public class SuicideLocalReceiver extends BroadcastReceiver {

    private ChallengeActivity challengeActivity;

    @Inject
    ContextManager contextManager;

    @Inject
    ProfileManager profileManager;

    @Inject
    SmokeFreeOpenHelper dbHelper;

    @Inject
    MoodManager moodManager;

    public SuicideLocalReceiver(ChallengeActivity activity) {
        this.challengeActivity = activity;
        // Injection runs in the constructor, so the fields are set before any broadcast can reach
        // onReceive.
        BuddyApplication.getComponent().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The toast, startActivity and finish all go through the activity, so a null activity
        // turns the receiver into a no-op.
        if(challengeActivity == null) {
            return;
        }
        if (LocalNotificationType.CHALLENGE_CANCELLED.equals(intent.getAction()) || LocalNotificationType.CHALLENGE_SELF_CANCELLED.equals(intent.getAction())) {
            // Only the externally cancelled case tells the user; a self-cancellation skips the
            // toast and goes straight to the restart.
            if(LocalNotificationType.CHALLENGE_CANCELLED.equals(intent.getAction())) {
                challengeActivity.showToast(R.string.challenge_cancelled);
            }

            // restart at the registration screen in a fresh task
            final Intent i = new Intent(challengeActivity, RegistrationActivity.class);
            // CLEAR_TASK has effect only together with NEW_TASK; the pair replaces the existing
            // task, so back navigation cannot return to the challenge screens.
            i.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            challengeActivity.startActivity(i);
            // finish comes after startActivity, so the registration screen is already requested
            // when this activity closes.
            challengeActivity.finish();
        }
    }


}
