/*
 * Loads one alert or event for a detail screen. It shows the explanation text of the matching
 * master entry, puts a name into the item's title and marks the item read. The view comes from the
 * constructor argument, and the four other fields come from the application component during
 * construction. A helper picks the profile that belongs to the item's user, either the user's own
 * profile or the other user's. Language, gender and nickname are read from that profile, with
 * fixed fallbacks when no profile matches.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MasterManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.model.SmokerAlert;
import org.lorvonix.smokefreebuddy.model.SmokerEvent;
import org.lorvonix.smokefreebuddy.model.SmokerItem;
import org.lorvonix.smokefreebuddy.model.UserProfile;
import org.lorvonix.smokefreebuddy.model.master.MasterAlertEventHolder;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.SmokerAlertEventDetailView;
import org.lorvonix.smokefreebuddy.util.MasterUtils;

public class SmokerAlertEventDetailPresenterImpl extends BasePresenterImpl implements SmokerAlertEventDetailPresenter {

    @Inject
    ProfileManager profileManager;

    @Inject
    SmokeFreeOpenHelper dbHelper;

    @Inject
    MasterManager masterManager;

    @Inject
    ContextManager contextManager;

    private SmokerAlertEventDetailView smokerAlertEventDetailView;

    @Inject
    public SmokerAlertEventDetailPresenterImpl(SmokerAlertEventDetailView view) {
        smokerAlertEventDetailView = view;
        BuddyApplication.getComponent().inject(this);
    }

    @Override
    public String getLanguageCode() {
        return getLanguageCode(profileManager);
    }

    @Override
    public SmokerAlert getAlert(long id) {
        // A null result means no alert has this id. Then no explanation is shown, and
        // replaceNameInTitle returns early through its own null check.
        SmokerAlert alert = dbHelper.getResolvedAlert(id);
        if (alert != null) {
            // In this case, we show the explanation text for the master alert belonging to this actual alert.
            MasterAlertEventHolder mae = masterManager.getMasterAlertEventHolderFromKey(alert.getItemKey(), true,
                    getLanguageCodeForItem(alert), getGenderForItem(alert), getNicknameForItem(alert));
            showExplanation(mae);
        }
        replaceNameInTitle(alert);
        // The id is marked read even when no alert was found, and the alert returned may be null.
        dbHelper.markAlertAsRead(id);
        return alert;
    }

    @Override
    public SmokerEvent getEvent(long id) {
        // Works the same way as getAlert, except it passes false instead of true to the master
        // lookup and sets the event's read marker.
        SmokerEvent event = dbHelper.getResolvedEvent(id);
        if (event != null) {
            // In this case, we show the explanation text for the master event belonging to this actual event.
            MasterAlertEventHolder mae = masterManager.getMasterAlertEventHolderFromKey(event.getItemKey(), false,
                    getLanguageCodeForItem(event), getGenderForItem(event), getNicknameForItem(event));
            showExplanation(mae);
        }
        replaceNameInTitle(event);
        dbHelper.markEventAsRead(id);
        return event;
    }

    /**
     * Rewrites the title on the item itself, so the object the caller gets back already carries
     * the changed title.
     */
    private void replaceNameInTitle(SmokerItem item) {
        if (item == null) {
            return;
        }
        // The nickname is that of the item's own user. An item from an unmatched user gets the
        // fallback nickname.
        String otherUserName = getNicknameForItem(item);
        item.setTitle(MasterUtils.replacePlaceholderWithActualName(item.getTitle(), otherUserName));
    }

    private UserProfile getProfileForItem(SmokerItem item) {
        UserProfile profile = null;
        // Only two users are checked: the current user and the optional other user. For example,
        // with current user 7 and other user 9 with a loaded profile, an item of user 9 returns
        // the other profile and an item of user 12 returns null.
        if (item.getUserId() == contextManager.getData().getCurrentUser().getUserId()) {
            profile = profileManager.getMyProfile();
        } else if (contextManager.getData().getOtherUser() != null &&
                item.getUserId() == contextManager.getData().getOtherUser().getUserId() &&
                profileManager.getOtherProfile() != null) {
            profile = profileManager.getOtherProfile();
        }
        return profile;
    }

    private String getLanguageCodeForItem(SmokerItem item) {
        UserProfile profile = getProfileForItem(item);
        // Each of these getters calls getProfileForItem again, so getAlert resolves the profile
        // four times. The results match as long as the context and profiles do not change in
        // between.
        return profile != null ? profile.getLanguage().getLanguage() : "de";
    }

    private String getNicknameForItem(SmokerItem item) {
        UserProfile profile = getProfileForItem(item);
        return profile != null ? profile.getNickname() : "XXXTTT";
    }

    private String getGenderForItem(SmokerItem item) {
        UserProfile profile = getProfileForItem(item);
        return profile != null ? profile.getGender().getGender() : "XXXSSS";
    }

    private void showExplanation(MasterAlertEventHolder mae) {
        // The holder's smoker message goes to the view unchanged as the explanation text.
        smokerAlertEventDetailView.setExplanationMessage(mae.getSmokerMessage());
    }
}
