/*
 * Maps broadcast actions to calls on the smoker dashboard presenter. Message, reward, alert and
 * event actions refresh the unread chat count. Profile updates and start-date changes reload the
 * buddy data. Picture changes and unmatched actions, including a null action, cause no call, and
 * unlike the buddy dashboard, an alert here triggers no mood or data reload.
 */
package org.lorvonix.smokefreebuddy.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.ui.presenter.SmokerDashboardPresenter;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;

/**
 * A local Receiver that forwards local notifications to the SmokerDashboardPresenter
 */
public class SmokerDashboardLocalReceiver extends BroadcastReceiver {

    private SmokerDashboardPresenter presenter;

    @Inject
    public SmokerDashboardLocalReceiver(SmokerDashboardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        // REWARD is grouped with the chat actions here, so a reward also refreshes the unread
        // count.
        if(LocalNotificationType.MESSAGE.equals(action) || LocalNotificationType.REWARD.equals(action)
                || LocalNotificationType.ALERT.equals(action) || LocalNotificationType.EVENT.equals(action)) {
            presenter.refreshUnreadChatCount();
        } else if (LocalNotificationType.PROFILE_UPDATED.equals(action)) {
            presenter.getBuddyData();
        } else if (LocalNotificationType.SELF_PICTURE_CHANGED.equals(action) || LocalNotificationType.OTHER_PICTURE_CHANGED.equals(action)) {
            // picture changes need no action here
        } else if (LocalNotificationType.START_DATE_CHANGED.equals(action)) {
            presenter.getBuddyData();
        }
    }
}
