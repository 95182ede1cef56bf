/*
 * Resolves one knowledge base message and pushes its text to the attached view. getContent
 * combines the language from my profile with the gender and nickname of the profile picked by the
 * flag. It asks the database helper for the matching master message and passes the result straight
 * to the view. The view is fixed at construction, and the injected fields are filled during the
 * constructor.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.KnowledgeBaseEntryView;

public class KnowledgeBaseEntryPresenterImpl extends BasePresenterImpl implements KnowledgeBaseEntryPresenter {

    @Inject
    ProfileManager profileManager;

    @Inject
    SmokeFreeOpenHelper dbHelper;

    @Inject
    ContextManager contextManager;

    private KnowledgeBaseEntryView view;

    /**
     * Creates the presenter for the given view and injects its dependencies.
     *
     * @param v the view attached to this presenter
     */
    @Inject
    public KnowledgeBaseEntryPresenterImpl(KnowledgeBaseEntryView v) {
        this.view = v;
        // Member injection runs here, so a presenter made directly with new already has its
        // injected fields set.
        BuddyApplication.getComponent().inject(this);
    }

    @Override
    public String getLanguageCode() {
        return getLanguageCode(profileManager);
    }

    @Override
    public void getContent(String key, boolean mine) {

        // The language always comes from my profile, even when mine is false; only gender and
        // nickname switch to the other profile.
        String lang = profileManager.getMyProfile().getLanguage().getLanguage();

        String gender;
        String nickname;

        if (mine) {
            gender = profileManager.getMyProfile().getGender().getGender();
            nickname = profileManager.getMyProfile().getNickname();
        } else {
            gender = profileManager.getOtherProfile().getGender().getGender();
            nickname = profileManager.getOtherProfile().getNickname();
        }

        view.setContent(dbHelper.getMasterMessageFromKeyAndGenderAndNickname(key, lang, gender, nickname));
    }
}
