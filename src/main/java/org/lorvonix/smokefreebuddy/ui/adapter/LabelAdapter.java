package org.lorvonix.smokefreebuddy.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Spinner adapter over a fixed set of choices whose rows, closed and open, show each choice's
 * label resource.
 */
public abstract class LabelAdapter<T> extends ArrayAdapter<T> {

    LabelAdapter(Context context, T[] items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /** The string resource that labels the item. */
    abstract int labelOf(T item);

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(labelOf(getItem(position)));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(labelOf(getItem(position)));
        return view;
    }
}
