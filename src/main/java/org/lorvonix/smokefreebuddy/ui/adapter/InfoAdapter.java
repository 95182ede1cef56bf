package org.lorvonix.smokefreebuddy.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import org.lorvonix.smokefreebuddy.model.enums.InfoSection;

/**
 * Rows of the info screen: the titles of the InfoSection constants in declaration order, since
 * InfoActivity maps a row position straight to InfoSection.values()[position]. The research
 * tracking row is the last section, so leaving it out shifts no other row.
 */
public class InfoAdapter extends ArrayAdapter<String> {

    public InfoAdapter(Context context, boolean uzhTrackingEnabled) {
        super(context, android.R.layout.simple_list_item_1, getTitles(context, uzhTrackingEnabled));
    }

    private static List<String> getTitles(Context context, boolean uzhTrackingEnabled) {
        List<String> titles = new ArrayList<>();
        for (InfoSection section : InfoSection.values()) {
            if (section != InfoSection.INFO_UZH_SURVEY || uzhTrackingEnabled) {
                titles.add(context.getString(section.getTitleId()));
            }
        }
        return titles;
    }
}
