/*
 * Screen contract for a profile showing a nickname and picture, told when the challenge was
 * cancelled.
 */
package org.lorvonix.smokefreebuddy.ui.view;

import android.graphics.Bitmap;

public interface BuddyProfileView extends BaseView {

    void setNickname(String nickname);

    void setProfilePicture(Bitmap profilePicture);

    void challengeWasCancelled();
}
