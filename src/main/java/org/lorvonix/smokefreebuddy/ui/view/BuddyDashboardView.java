package org.lorvonix.smokefreebuddy.ui.view;

import android.graphics.Bitmap;

import org.lorvonix.smokefreebuddy.model.Mood;
import org.lorvonix.smokefreebuddy.model.enums.Gender;

/**
 * Buddy-side dashboard. Unlike SmokerDashboardView, setMood takes a unit, and it adds navigation
 * to both profiles.
 */
public interface BuddyDashboardView extends BaseView {

    void setupBackground(boolean isSmoker);

    void setTitle(boolean isSmoker);

    void setMyBuddyProfilePicture(Bitmap bitmap);

    void setOtherName(String otherName);

    void setMood(Mood mood, Gender gender, String unit);

    void switchDashboard();

    void setNumberOfDaysSinceQuitAndChallengeLength(int numberOfDaysSinceQuit, int duration, int isSmoker);

    void setNumberOfUnreadChatCount(int unreadChatCount);

    void setHealthBenefit(int index, String value, String finished);

    void setCigsAvoided(int count);

    void setMoneySpared(float count);

    void refreshMyProfilePicture();

    void goToMyProfile();

    void goToOtherProfile();

    void enableDashboardSwitch(boolean isEnabled);

    void askForSurvey();

    /**
     * Redeclared from BaseView with identical signatures; implementers see no difference.
     */
    @Override
    void showToast(int resId);

    @Override
    void showToast(String msg);


}
