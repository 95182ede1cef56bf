package org.lorvonix.smokefreebuddy.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.util.LocalNotificationSender;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;

/**
 * A receiver that displays a local notification for the type held in the intent.
 */
public class LocalNotificationReceiver extends BroadcastReceiver {

    public static final String LOCAL_NOTIFICATION = "org.lorvonix.smokefreebuddy.intent.action.LOCAL_NOTIFICATION";

    public static final String LOCAL_NOTIFICATION_TYPE_HOLDER = "LOCAL_NOTIFICATION_TYPE_HOLDER";

    public static final String ACCOUNT_COMPLETED = "ACCOUNT_COMPLETED";

    @Inject
    LocalNotificationSender localNotificationSender;

    @Inject
    ProfileManager profileManager;

    /**
     * Fields are filled from the application component during construction, so the component must
     * exist before the system creates this receiver.
     */
    public LocalNotificationReceiver () {
        BuddyApplication.getComponent().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without the type extra are dropped, as are types other than NO_ACCOUNT and
        // MOOD_RESET.
        if(!intent.hasExtra(LOCAL_NOTIFICATION_TYPE_HOLDER)) {
            return;
        }

        String type = intent.getStringExtra(LOCAL_NOTIFICATION_TYPE_HOLDER);
        if(LocalNotificationType.NO_ACCOUNT.equals(type)) {
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // The reminder is for users without a complete account: a missing ACCOUNT_COMPLETED
            // preference reads as false, so it is shown until that flag has been stored as true.
            if(!preferences.getBoolean(ACCOUNT_COMPLETED, false)) {
                localNotificationSender.displayNotification(LocalNotificationType.NO_ACCOUNT, context.getString(R.string.NO_USER_ACCOUNT));
            }
        } else if(LocalNotificationType.MOOD_RESET.equals(type)) {
            localNotificationSender.displayNotification(LocalNotificationType.MOOD_RESET, context.getString(R.string.reset_mood,
                    profileManager.getMyProfile().getNickname()));
        }
    }
}
