/*
 * Dialog showing a grid of rewards from which the user picks one to send. It can only be attached
 * to ChatActivity, whose chat component injects the ChatPresenter that BonusAdapter needs to fill
 * the grid. Tapping a cell opens SendRewardActivity with the chosen reward's key and then closes
 * the dialog.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.master.MasterReward;
import org.lorvonix.smokefreebuddy.ui.activity.ChatActivity;
import org.lorvonix.smokefreebuddy.ui.activity.SendRewardActivity;
import org.lorvonix.smokefreebuddy.ui.adapter.BonusAdapter;
import org.lorvonix.smokefreebuddy.ui.presenter.ChatPresenter;

public class BonusListFragment extends DialogFragment {

    // Bundle constants
    public static final String BONUS_LIST_TAG = "BONUS_LIST_TAG";

    // Dependencies
    @Inject
    protected ChatPresenter presenter;

    @NonNull @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // View
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View dialogLayout = getActivity().getLayoutInflater()
                .inflate(R.layout.fragment_bonus_list, null, false);
        GridView bonusGridView = (GridView) dialogLayout.findViewById(R.id.gridview_bonuses);
        builder.setView(dialogLayout);

        // Adapter
        final BonusAdapter adapter = new BonusAdapter(getActivity(), presenter);
        bonusGridView.setAdapter(adapter);
        // The clicked position indexes straight into the same adapter that fills the grid, so the
        // item matches the tapped cell.
        bonusGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MasterReward selectedReward = adapter.getItem(position);
                Intent sendIntent = new Intent(getActivity(), SendRewardActivity.class);
                // The receiving activity must read the key under exactly this extra name.
                sendIntent.putExtra("REWARD_KEY", selectedReward.getKey());
                startActivity(sendIntent);
                // Dismissed after the activity is started, so the dialog does not remain once the
                // user leaves the reward screen.
                dismiss();
            }
        });

        return builder.create();
    }

    /**
     * Injection runs on attach, before onCreateDialog, so presenter is set by the time the adapter
     * is built. Any host other than ChatActivity is rejected.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ChatActivity) {
            ((ChatActivity) activity).getChatComponent().inject(this);
        } else {
            throw new UnsupportedOperationException("A BonusListFragment can only live within the" +
                    " ChatActivity");
        }
    }
}
