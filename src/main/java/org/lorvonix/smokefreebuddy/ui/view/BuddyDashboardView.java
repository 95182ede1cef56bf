/*
 * Screen contract for the dashboard that can be switched to another dashboard, showing quit
 * progress, health benefit, cigarettes avoided, money saved, mood, the other user's name and the
 * unread chat count, and navigating to either user's profile.
 */
package org.lorvonix.smokefreebuddy.ui.view;

import android.graphics.Bitmap;

import org.lorvonix.smokefreebuddy.model.Mood;
import org.lorvonix.smokefreebuddy.model.enums.Gender;

public interface BuddyDashboardView extends BaseView {

    void setupBackground(boolean isSmoker);

    void setTitle(boolean isSmoker);

    void setMyBuddyProfilePicture(Bitmap bitmap);

    void setOtherName(String otherName);

    /**
     * Unlike the smoker dashboard's setMood, this one also takes a unit text.
     */
    void setMood(Mood mood, Gender gender, String unit);

    void switchDashboard();

    /**
     * The last argument is an Android resource id, not a count.
     */
    void setNumberOfDaysSinceQuitAndChallengeLength(int numberOfDaysSinceQuit, int challengeLength, int timeLabelResId);

    void setNumberOfUnreadChatCount(int unreadChatCount);

    void setHealthBenefit(int imageResId, String duration, String content);

    void setCigsAvoided(int count);

    void setMoneySpared(float money);

    void refreshMyProfilePicture();

    void goToMyProfile();

    void goToOtherProfile();

    void enableDashboardSwitch(boolean isEnabled);

    void askForSurvey();

    /**
     * Both toast methods only redeclare BaseView's, so implementers owe nothing extra.
     */
    @Override
    void showToast(int resId);

    @Override
    void showToast(String msg);


}
