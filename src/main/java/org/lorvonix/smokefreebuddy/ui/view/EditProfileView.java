/*
 * Screen contract for editing a profile: the current challenge duration, language, substitute
 * flag, first name, quit date and picture are set on it, and editIsSuccess reports a saved edit.
 */
package org.lorvonix.smokefreebuddy.ui.view;

import android.graphics.Bitmap;

import org.joda.time.LocalDate;

public interface EditProfileView extends BaseView {

    void setChallengeDuration(int duration);

    void setLanguage(String language);

    void setSubstitute(boolean isSubstitute);

    void setFirstname(String firstname);

    void setQuitDate(LocalDate quitDate);

    void setProfilePicture(Bitmap profilePicture);

    void editIsSuccess();

}
