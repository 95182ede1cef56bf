package org.lorvonix.smokefreebuddy.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

public class ChatMessageNotificationReceiver extends BroadcastReceiver {

    @Inject
    public ChatMessageNotificationReceiver() {
    }

    /**
     * Only this exact action is consumed. Aborting has an effect only when the broadcast was sent
     * ordered.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if("org.lorvonix.smokefree.DISPLAY_NOTIFICATION".equals(intent.getAction())) {
            //abort the ordered broadcast so that it is not passed on to other receivers
            abortBroadcast();
        }
    }
}
