/*
 * Refreshes the chat presenter's items whenever a message, reward, alert, event or read action is
 * broadcast. Every other action, including a null one, is ignored, and the presenter is supplied
 * through the injected constructor.
 */
package org.lorvonix.smokefreebuddy.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.ui.presenter.ChatPresenter;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;

/**
 * A local Receiver that refreshes the chat items of the ChatPresenter
 */
public class ChatLocalReceiver extends BroadcastReceiver {

    private ChatPresenter presenter;

    @Inject
    public ChatLocalReceiver(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        // Unlike the dashboard receivers, this one also reacts to READ, so read-state changes
        // reach the chat items as well.
        if(LocalNotificationType.MESSAGE.equals(action) || LocalNotificationType.REWARD.equals(action) || LocalNotificationType.ALERT.equals(action) || LocalNotificationType.EVENT.equals(action)
                || LocalNotificationType.READ.equals(action)) {
            presenter.refreshChatItems();
        }
    }
}
