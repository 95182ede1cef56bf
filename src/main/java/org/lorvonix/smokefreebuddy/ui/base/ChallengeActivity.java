/*
 * Base activity for challenge screens that listens for local broadcasts carrying the
 * CHALLENGE_CANCELLED or CHALLENGE_SELF_CANCELLED action while it is started. The receiver is
 * registered in onStart and unregistered in onStop, so broadcasts reach it only between those two
 * calls.
 */
package org.lorvonix.smokefreebuddy.ui.base;

import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import org.lorvonix.smokefreebuddy.receiver.SuicideLocalReceiver;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;

public abstract class ChallengeActivity extends BaseActivity {

    /**
     * Created on the first registration and reused afterwards, so onStop unregisters the same
     * instance onStart registered.
     */
    private SuicideLocalReceiver suicideReceiver;

    @Override
    protected void onStart() {
        super.onStart();
        registerSuicideReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterSuicideReceiver();
    }

    protected void registerSuicideReceiver() {
        if (suicideReceiver == null)
            suicideReceiver = new SuicideLocalReceiver(this);
        IntentFilter filter = new IntentFilter();
        // Actions are the enum constants' toString values, so a sender must use the same strings
        // for its intents to match this filter.
        filter.addAction(LocalNotificationType.CHALLENGE_CANCELLED.toString());
        filter.addAction(LocalNotificationType.CHALLENGE_SELF_CANCELLED.toString());
        LocalBroadcastManager.getInstance(this).registerReceiver(suicideReceiver, filter);
    }

    protected void unregisterSuicideReceiver() {
        if (suicideReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(suicideReceiver);
    }

}
