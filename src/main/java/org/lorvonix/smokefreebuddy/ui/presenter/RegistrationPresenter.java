/*
 * Contract for the registration flow. It covers the iAmSmoker, iAmBuddy and iAmSmokerBuddy
 * choices, creating, accepting, refusing and cancelling a challenge, and invitations by code. It
 * also covers login, sign-in and password reset by code, and saving a profile with a picture,
 * along with toasts and a video.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import android.graphics.Bitmap;

import java.util.Date;

import org.lorvonix.smokefreebuddy.model.enums.Duration;
import org.lorvonix.smokefreebuddy.model.enums.FirstCigarette;
import org.lorvonix.smokefreebuddy.model.enums.Gender;
import org.lorvonix.smokefreebuddy.model.enums.Language;
import org.lorvonix.smokefreebuddy.model.enums.Role;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenter;

public interface RegistrationPresenter extends BasePresenter {

    void acceptChallenge();

    void cancelChallenge();

    void createChallenge(Role role, Duration duration);

    void displaySmokerOrBuddy();

    String getInviteCode();

    Bitmap getProfilePicture();

    void iAmBuddy();

    void iAmSmoker();

    void iAmSmokerBuddy();

    void invite();

    void login();

    void passwordForgotten();

    void refreshWaitingForOtherProfile();

    void refuseChallenge();

    void refuseInvite();

    void requestFragmentAccordingToExistingData();

    void saveProfile(String nickname, Gender gender, Language language);

    /**
     * The long form adds cigarettes per day, daily cost, nicotine substitute use, a FirstCigarette
     * value and a quit date to the nickname, gender and language of the short form.
     */
    void saveProfile(String nickname, Gender gender, Language language, int cigarettesPerDay, int dailyCost, boolean nicotineSubstitute, FirstCigarette firstCigarette, Date quitDate);

    void saveRoundedPictureFromPath(String path);

    void sendInvitedCode(String code);

    void sendPasswordCode(String email);

    void setLogin(String email, String password);

    void setNewPassword(String code, String newPassword);

    /**
     * Two toast forms: one takes an int id, the other takes the message text itself.
     */
    void showToast(int messageStringId);

    void showToast(String message);

    void showVideo();

    void signIn(String email, String password);

    void startChallenge();

    void termsAccepted();

}
