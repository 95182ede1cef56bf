/*
 * Marks alerts and events as read in the database and supplies the profile's language code. Its
 * fields are injected by the application component inside the constructor.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenterImpl;

public class ChoosePregeneratedMessagePresenterImpl extends BasePresenterImpl implements ChoosePregeneratedMessagePresenter {

    @Inject
    SmokeFreeOpenHelper dbHelper;

    @Inject
    ProfileManager profileManager;

    public ChoosePregeneratedMessagePresenterImpl() {
        super();
        BuddyApplication.getComponent().inject(this);
    }

    @Override
    public void setRead(long alertId, long eventId) {
        // An id of zero or less means none was given, so either mark can be skipped, and both can
        // happen in one call.
        if (alertId > 0) {
            dbHelper.markAlertAsRead(alertId);
        }
        if (eventId > 0) {
            dbHelper.markEventAsRead(eventId);
        }
    }

    @Override
    public String getLanguageCode() {
        return getLanguageCode(profileManager);
    }
}
