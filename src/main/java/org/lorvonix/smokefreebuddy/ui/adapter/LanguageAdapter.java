package org.lorvonix.smokefreebuddy.ui.adapter;

import android.content.Context;

import org.lorvonix.smokefreebuddy.model.enums.Language;

/**
 * Spinner adapter over the languages. Items are Language constants, whose toString() is the
 * language code; the rows show the language's name.
 */
public class LanguageAdapter extends LabelAdapter<Language> {

    public LanguageAdapter(Context context) {
        super(context, Language.values());
    }

    /**
     * @return the position of the language with this code; an unknown code gives the position of
     *         the fallback of Language.find
     */
    public int getIndex(String languageCode) {
        return getPosition(Language.find(languageCode));
    }

    @Override
    int labelOf(Language item) {
        return item.getResourceCode();
    }
}
