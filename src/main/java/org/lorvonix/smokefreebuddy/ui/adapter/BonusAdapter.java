package org.lorvonix.smokefreebuddy.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.master.MasterReward;
import org.lorvonix.smokefreebuddy.ui.presenter.ChatPresenter;
import org.lorvonix.smokefreebuddy.util.MasterUtils;

/**
 * Grid of the rewards a buddy can send. Items are MasterReward; each cell shows the reward's
 * image (the drawable named after its resource key, if the app has one) and its title.
 */
public class BonusAdapter extends BaseAdapter {

    private final Context context;
    private final ChatPresenter presenter;
    private final List<MasterReward> bonuses;

    public BonusAdapter(Context context, ChatPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        this.bonuses = presenter.getBonuses();
    }

    @Override
    public int getCount() {
        return bonuses.size();
    }

    @Override
    public MasterReward getItem(int position) {
        return bonuses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.cell_bonus, parent, false);
        }
        MasterReward reward = getItem(position);
        String imageName = MasterUtils.getProperImageResourceName(reward.getResourceKey());
        // getIdentifier gives 0 for a missing drawable, which clears the image.
        int imageId = imageName != null
                ? context.getResources().getIdentifier(imageName, "drawable", context.getPackageName()) : 0;
        ((ImageView) view.findViewById(R.id.imageview_bonus)).setImageResource(imageId);
        ((TextView) view.findViewById(R.id.textview_bonus_title)).setText(presenter.getBonusTitle(reward.getTitleKey()));
        return view;
    }
}
