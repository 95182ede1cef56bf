package org.lorvonix.smokefreebuddy.ui.adapter;

import android.content.Context;

import org.lorvonix.smokefreebuddy.model.enums.Gender;

/**
 * Spinner adapter over the genders. Items are Gender constants; the rows show their labels.
 */
public class GenderAdapter extends LabelAdapter<Gender> {

    public GenderAdapter(Context context) {
        super(context, Gender.values());
    }

    @Override
    int labelOf(Gender item) {
        return item.getResourceCode();
    }
}
