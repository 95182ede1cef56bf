/*
 * Works out a language code from the user's own profile in ProfileManager, falling back to German
 * when there is no profile or the profile has no language.
 */
package org.lorvonix.smokefreebuddy.ui.base;

import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.model.UserProfile;
import org.lorvonix.smokefreebuddy.model.enums.Language;

public abstract class BasePresenterImpl {

    public String getLanguageCode(ProfileManager profileManager) {
        // The DE code stays the result whenever the profile or its language is null; with no
        // stored profile, for example, the DE code is returned.
        String lang = Language.DE.getLanguage();
        UserProfile profile = profileManager.getMyProfile();
        if (profile != null) {
            Language language = profile.getLanguage();
            if (language != null)
                lang = language.getLanguage();
        }
        return lang;
    }
}
