/*
 * Backs the tracking-info screen by reading the current user from the stored context and sending
 * tracking settings to the user service. registerTrackingId does nothing when there is no context
 * or no current user. Otherwise it sends the id and both flags, and copies them onto the stored
 * user and saves the context only after a successful response. On failure the stored user is left
 * unchanged and the error message is shown as a toast.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.model.User;
import org.lorvonix.smokefreebuddy.service.UserService;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.TrackingInfoView;

public class TrackingInfoPresenterImpl extends BasePresenterImpl implements TrackingInfoPresenter {

	@Inject
	UserService userService;

	@Inject
	ContextManager contextManager;
	@Inject
	ProfileManager profileManager;

	private TrackingInfoView view;

	/**
	 * Fields are injected through the application component during construction, so they are set
	 * before any other method runs.
	 */
	public TrackingInfoPresenterImpl(TrackingInfoView view) {
		this.view = view;
		BuddyApplication.getComponent().inject(this);
	}

	@Override
	public String getLanguageCode() {
		return this.getLanguageCode(this.profileManager);
	}

	@Override
	public User getCurrentUser(){
		SmokeFreeData data = this.contextManager.getData();
		// Returns null when the context is missing or has no current user.
		return data!=null && data.getCurrentUser()!=null?data.getCurrentUser():null;
	}

	@Override
	public void registerTrackingId(final String trackingId, final boolean usageTracking, final boolean chatTracking) {
		// The callback updates the current user of this captured context object.
		final SmokeFreeData data = this.contextManager.getData();
		if(data != null && data.getCurrentUser()!=null) {
			long userId = data.getCurrentUser().getUserId();
			this.userService.updateUserWithTrackingId(userId,
					trackingId,
					usageTracking,
					chatTracking, new Response.Listener<JsonObject>() {

				@Override
				public void onResponse(JsonObject response) {
					handleUpdateResponse(response);
				}

				// The response body is not read; a successful response alone leads to setting the
				// three values on the user, saving the context and closing the dialog.
				public void handleUpdateResponse(JsonObject response){
					data.getCurrentUser().setTrackingId(trackingId);
					data.getCurrentUser().setUsageTracking(usageTracking);
					data.getCurrentUser().setChatTracking(chatTracking);
					contextManager.saveData();
					view.closeProgressDialog();
				}
			}, new Response.ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError error) {
					// Only the dialog and the toast change, so the stored user keeps its previous
					// tracking values.
					view.closeProgressDialog();
					view.showToast(error.getMessage());
				}
			});
		}
	}

}
