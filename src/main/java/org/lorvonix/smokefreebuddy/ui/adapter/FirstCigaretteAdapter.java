package org.lorvonix.smokefreebuddy.ui.adapter;

import android.content.Context;

import org.lorvonix.smokefreebuddy.model.enums.FirstCigarette;

/**
 * Spinner adapter over the answers to "time to the first cigarette of the day". Items are
 * FirstCigarette constants; the rows show their labels.
 */
public class FirstCigaretteAdapter extends LabelAdapter<FirstCigarette> {

    public FirstCigaretteAdapter(Context context) {
        super(context, FirstCigarette.values());
    }

    @Override
    int labelOf(FirstCigarette item) {
        return item.getResourceCode();
    }
}
