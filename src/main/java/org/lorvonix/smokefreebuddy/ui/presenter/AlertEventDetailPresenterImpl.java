/*
 * Loads one alert or event from the database helper, then looks up its master holder and pushes
 * the explanation message, pregenerated messages and reward keys to the view. It then replaces the
 * name placeholder in the item's title and marks the record read. The language, gender and
 * nickname for the holder lookup and the title come from whichever stored profile owns the item:
 * the current user's or the buddy's. The constructor injects dependencies through the application
 * component, so both getters work as soon as the object exists.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.domain.AlertEventManager;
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
import org.lorvonix.smokefreebuddy.ui.view.AlertEventDetailView;
import org.lorvonix.smokefreebuddy.util.MasterUtils;

public class AlertEventDetailPresenterImpl extends BasePresenterImpl implements
		AlertEventDetailPresenter {

	private AlertEventDetailView view;
	
	@Inject
	AlertEventManager alertEventManager;
	@Inject
	SmokeFreeOpenHelper dbHelper;
	@Inject
	MasterManager masterManager;
	@Inject
	ContextManager contextManager;
	@Inject
	ProfileManager profileManager;

	@Inject
	public AlertEventDetailPresenterImpl(AlertEventDetailView view) {
		this.view = view;
		BuddyApplication.getComponent().inject(this);
	}
	
	@Override
	public String getLanguageCode() {
		return getLanguageCode(profileManager);
	}

	@Override
	public SmokerAlert getAlert(long alertId) {
		// The holder lookup passes true here and false in getEvent. markAlertAsRead is called even
		// when no alert resolves, and a null result is returned as is.
		SmokerAlert alert = dbHelper.getResolvedAlert(alertId);
		if (alert != null) {
			MasterAlertEventHolder holder = masterManager
					.getMasterAlertEventHolderFromKey(alert.getItemKey(), true,
							languageOf(alert), genderOf(alert),
							nicknameOf(alert));
			showHolderDetails(holder);
		}
		replaceNamePlaceholder(alert);
		dbHelper.markAlertAsRead(alertId);
		return alert;
	}

	@Override
	public SmokerEvent getEvent(long eventId) {
		SmokerEvent event = dbHelper.getResolvedEvent(eventId);
		if (event != null) {
			MasterAlertEventHolder holder = masterManager
					.getMasterAlertEventHolderFromKey(event.getItemKey(), false,
							languageOf(event), genderOf(event),
							nicknameOf(event));
			showHolderDetails(holder);
		}
		replaceNamePlaceholder(event);
		dbHelper.markEventAsRead(eventId);
		return event;
	}
	
	/**
	 * Null items are ignored, so callers can pass a failed lookup straight through.
	 */
	private void replaceNamePlaceholder(SmokerItem item) {
		if (item == null) {
			return;
		}
		String othername = nicknameOf(item);
		item.setTitle(MasterUtils.replacePlaceholderWithActualName(
				item.getTitle(), othername));
	}
	

	/**
	 * Compares the item's user id with the current user first, then the buddy. Returns null when
	 * the id matches neither or the buddy's profile is not loaded, and the three helpers below
	 * then use their fixed fallback strings.
	 */
	private UserProfile getProfile(SmokerItem item) {
		UserProfile profile = null;
		if (item.getUserId() == contextManager.getData().getCurrentUser()
				.getUserId()) {
			profile = profileManager.getMyProfile();
		} else if (contextManager.getData().getOtherUser() != null
				&& item.getUserId() == contextManager.getData().getOtherUser()
						.getUserId()
				&& profileManager.getOtherProfile() != null) {
			profile = profileManager.getOtherProfile();
		}
		return profile;
	}

	/**
	 * Falls back to "de" when getProfile finds no owner. Each of these helpers resolves the
	 * profile again on its own.
	 */
	private String languageOf(SmokerItem item) {
		UserProfile profile = getProfile(item);
		return profile != null ? profile.getLanguage().getLanguage() : "de";
	}

	private String nicknameOf(SmokerItem item) {
		UserProfile profile = getProfile(item);
		return profile != null ? profile.getNickname() : "XXXTTT";
	}

	private String genderOf(SmokerItem item) {
		UserProfile profile = getProfile(item);
		return profile != null ? profile.getGender().getGender() : "XXXSSS";
	}

	private void showHolderDetails(MasterAlertEventHolder holder) {
		view.setExplanationMessage(holder.getExplMessage());
		view.setPregeneratedMessages(holder.getPregeneratedMessages());
		view.setRewards(holder.getRewardKeys());
	}

}
