/*
 * Contract for the profile editing screen: loading profile data, optionally in buddy mode; saving
 * edits, including challenge length and start; fetching the picture; and cancelling the challenge.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import org.lorvonix.smokefreebuddy.model.enums.Language;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenter;
import org.joda.time.LocalDate;

public interface EditProfilePresenter extends BasePresenter{
    void showToast(int resId);

    void getProfilePicture();

    void getData(boolean buddyMode);

    void saveNewData(boolean isSubstitute, String nickname, Language language, String profilePictureToUpdate, int challengeDuration, LocalDate challengeStartDate, boolean skipChallengeLengthUpdate);

    void cancelChallenge();
}
