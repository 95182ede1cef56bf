/*
 * Declares the dashboard presenter's operations: loading and redrawing buddy data, mood, unread
 * chat count, surveys, invitations and navigation to either profile.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import android.graphics.Bitmap;

import org.lorvonix.smokefreebuddy.ui.base.BasePresenter;

public interface BuddyDashboardPresenter extends BasePresenter {

	void getData();

	void displayCachedData();

	int getChallengeDuration();

	void setMood();

	void displayMyProfile();

	void displayOtherProfile();

	void switchDashboard();

	void refreshUnreadChatCount();

	String getUserEmail();

	void agreeToSurvey(boolean wantToSurvey);

	String getInviteToken();

	Bitmap getMyProfilePicture();

	String getInviteBody();

	boolean isTwoWayChallenge();

}
