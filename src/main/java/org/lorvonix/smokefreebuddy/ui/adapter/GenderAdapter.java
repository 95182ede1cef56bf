package org.lorvonix.smokefreebuddy.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.lorvonix.smokefreebuddy.model.enums.Gender;

/**
 * Spinner adapter over the genders. Items are Gender constants; the rows show their labels.
 */
public class GenderAdapter extends ArrayAdapter<Gender> {

    public GenderAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item, Gender.values());
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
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
