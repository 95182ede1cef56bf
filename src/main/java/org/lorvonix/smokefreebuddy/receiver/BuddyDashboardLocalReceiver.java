/*
 * Maps broadcast actions to calls on the buddy dashboard presenter. Message, alert and event
 * actions refresh the unread chat count. An alert also sets the mood and reloads the data. Profile
 * updates and start-date changes only reload the data, and picture changes and unmatched actions
 * cause no call. The presenter comes in through the injected constructor and is kept for the
 * receiver's lifetime.
 */
package org.lorvonix.smokefreebuddy.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.ui.presenter.BuddyDashboardPresenter;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;

/**
 * A local Receiver that forwards local notifications to the BuddyDashboardPresenter
 */
public class BuddyDashboardLocalReceiver extends BroadcastReceiver {

    private BuddyDashboardPresenter presenter;

    @Inject
    public BuddyDashboardLocalReceiver(BuddyDashboardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // A null action matches no branch, because each check calls equals on the constant with
        // the action as its argument.
        String action = intent.getAction();
        if(LocalNotificationType.MESSAGE.equals(action) || LocalNotificationType.ALERT.equals(action) || LocalNotificationType.EVENT.equals(action)) {
            presenter.refreshUnreadChatCount();
            // ALERT is already in the group above, so an alert refreshes the count first and then
            // adds the mood and data calls.
            if (LocalNotificationType.ALERT.equals(action)) {
                presenter.setMood();
                presenter.getData();
            }
        } else if (LocalNotificationType.PROFILE_UPDATED.equals(action)) {
            presenter.getData();
        } else if (LocalNotificationType.SELF_PICTURE_CHANGED.equals(action) || LocalNotificationType.OTHER_PICTURE_CHANGED.equals(action)) {
            // picture changes need no action here
        } else if (LocalNotificationType.START_DATE_CHANGED.equals(action)) {
            presenter.getData();
        }
    }
}
