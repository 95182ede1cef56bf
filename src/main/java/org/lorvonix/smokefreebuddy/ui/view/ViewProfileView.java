/*
 * Screen contract for viewing a profile: nickname, challenge duration in days, smoker flag, stats,
 * profile stats and picture, and told when the challenge was cancelled.
 */
package org.lorvonix.smokefreebuddy.ui.view;

import android.graphics.Bitmap;

import org.lorvonix.smokefreebuddy.model.ProfileStats;
import org.lorvonix.smokefreebuddy.model.Stats;

public interface ViewProfileView extends BaseView {

    void setNickname(String nickname);

    void setChallengeDuration(int nbOfDays);

    /**
     * The language arrives as a number, not as the String that EditProfileView.setLanguage takes.
     */
    void setLanguage(int languageNumber);

    void setIsSmoker(boolean isSmoker);

    void setStats(Stats stats);

    void setProfileStats(ProfileStats profileStats);

    void setProfilePicture(Bitmap profilePicture);

    void challengeWasCancelled();
}
