package org.lorvonix.smokefreebuddy.ui.presenter;

import org.lorvonix.smokefreebuddy.model.enums.Language;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenter;
import org.joda.time.LocalDate;

public interface EditProfilePresenter extends BasePresenter{
    /**
     * The argument is a string resource id.
     */
    void showToast(int profileRetrieveError);

    void getProfilePicture();

    void getData(boolean hasNewImageStored);

    /**
     * cigaretteCosts is passed as raw text and is not parsed here.
     */
    void saveNewData(boolean keepExistingProfilePicture, String nickname, Language language, String cigaretteCosts, int smokesPerDay, LocalDate quitDate, boolean resetChallenge);

    void cancelChallenge();
}
