package org.lorvonix.smokefreebuddy.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.lorvonix.smokefreebuddy.model.enums.Language;

/**
 * Spinner adapter over the languages. Items are Language constants, whose toString() is the
 * language code; the rows show the language's name.
 */
public class LanguageAdapter extends ArrayAdapter<Language> {

    public LanguageAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item, Language.values());
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * @return the position of the language with this code; an unknown code gives the position of
     *         the fallback of Language.find
     */
    public int getIndex(String languageCode) {
        return getPosition(Language.find(languageCode));
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getResourceCode());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getResourceCode());
        return view;
    }
}
