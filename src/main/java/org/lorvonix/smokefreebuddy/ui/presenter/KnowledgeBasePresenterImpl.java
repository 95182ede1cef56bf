/*
 * Loads knowledge base rows from the database helper into the attached view. getKbData stops at
 * once when the helper reports no knowledge base masters, leaving the view untouched. Otherwise it
 * takes the language from my profile and the gender and nickname from the chosen profile. It then
 * picks a section cursor or an entry cursor by whether key is null, sets the title and finally
 * hands the cursor to the view.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import android.database.Cursor;
import android.support.annotation.Nullable;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.KnowledgeBaseView;

public class KnowledgeBasePresenterImpl extends BasePresenterImpl implements KnowledgeBasePresenter {

    @Inject
    ProfileManager profileManager;

    @Inject
    SmokeFreeOpenHelper dbHelper;

    @Inject
    ContextManager contextManager;

    private KnowledgeBaseView view;

    /**
     * Creates the presenter for the given view and injects its dependencies.
     *
     * @param v the view attached to this presenter
     */
    @Inject
    public KnowledgeBasePresenterImpl(KnowledgeBaseView v) {
        // Injection runs before the view is stored here, the reverse of the entry presenter's
        // order.
        BuddyApplication.getComponent().inject(this);
        this.view = v;
    }

    @Override
    public String getLanguageCode() {
        return getLanguageCode(profileManager);
    }

    @Override
    public void getKbData(@Nullable String key, boolean mine) {

        // Make sure masters are available
        if (!dbHelper.hasKbMasters()) return;

        // Get cursor for appropriate type of resolved messages
        Cursor cursor;

        // The language always comes from my profile; the flag switches only gender and nickname.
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

        // With no key, the section cursor needs only language and gender, so the nickname goes
        // unused and the title is cleared with null. With a key, the entry cursor lists rows for
        // that key, and the title is the key's master message resolved with the nickname.
        if (key == null) {
            cursor = dbHelper.getResolvedKbSectionCursor(lang, gender);
            view.setTitle(null);
        } else {
            cursor = dbHelper.getResolvedKbEntryCursor(lang, gender, key);
            view.setTitle(dbHelper.getMasterMessageFromKeyAndGenderAndNickname(key, lang, gender, nickname));
        }

        // Update view's dataset
        view.setData(cursor);

    }
}
