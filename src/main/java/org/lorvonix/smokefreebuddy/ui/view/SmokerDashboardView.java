/*
 * Dashboard contract on the smoker's side: shows the buddy's name, quit progress, health benefit,
 * cigarettes avoided, money saved, mood and unread chat count. Unlike BuddyDashboardView it has no
 * background setup, unit-bearing mood or profile navigation.
 */
package org.lorvonix.smokefreebuddy.ui.view;

import android.graphics.Bitmap;

import org.lorvonix.smokefreebuddy.model.Mood;
import org.lorvonix.smokefreebuddy.model.enums.Gender;

public interface SmokerDashboardView extends BaseView {

    void setBuddyName(String buddyName);

    void setTitle(boolean isSmoker);

    void setMyBuddyProfilePicture(Bitmap bitmap);

    void setMood(Mood mood, Gender gender);

    void switchDashboard();

    /**
     * timeLabelResId is an Android resource id for the time label.
     */
    void setNumberOfDaysSinceQuitAndChallengeLength(int numberOfDaysSinceQuit, int challengeLength, int timeLabelResId);

    void setNumberOfUnreadChatCount(int unreadChatCount);

    void setHealthBenefit(int imageResId, String duration, String content);

    void setCigsAvoided(int count);

    void setMoneySpared(float money);

    void refreshMyProfilePicture();

    void enableDashboardSwitch(boolean isEnabled);

    void askForSurvey();
}
