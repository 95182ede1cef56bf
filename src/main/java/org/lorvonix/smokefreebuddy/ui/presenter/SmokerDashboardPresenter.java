/*
 * Declares what a smoker's dashboard screen asks of its presenter: loading and showing challenge,
 * buddy and mood data, sending mood, craving, slip-up and immediate-support alerts, and answering
 * survey and invite questions.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import org.lorvonix.smokefreebuddy.model.Mood;
import org.lorvonix.smokefreebuddy.model.enums.Gender;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenter;

public interface SmokerDashboardPresenter extends BasePresenter {

    void getData();

    void getBuddyData();

    void displayCachedData();

    void sendMood(Mood mood, Context context);

    void sendCraving(int lvl);

    void sendSlipUp(int cigs);

    Mood getMyCurrentMood();

    Gender getMyGender();

    void switchDashboard();

    void refreshUnreadChatCount();

    Bitmap getMyProfilePicture();

    String getUserEmail();

    void sendImmediateSupportRequest();

    void agreeToSurvey(boolean agree);

    String getInviteToken();

    String getInviteBody();

    boolean isTwoWayChallenge();
}
