/*
 * Screen that shows one reward, loaded through an injected presenter, and lets the user send it.
 * The reward key, plus optional alert and event ids, come from the launching intent or from saved
 * state. onCreate insists on the key, and onResume asks the presenter for the reward every time
 * the screen comes to the front. The text and image name come back through setReward. Pressing
 * send passes all three values to the presenter, brings ChatActivity forward and closes this
 * screen.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.base.ChallengeActivity;
import org.lorvonix.smokefreebuddy.ui.component.DaggerSendRewardComponent;
import org.lorvonix.smokefreebuddy.ui.module.SendRewardModule;
import org.lorvonix.smokefreebuddy.ui.presenter.SendRewardPresenter;
import org.lorvonix.smokefreebuddy.ui.view.SendRewardView;

public class SendRewardActivity extends ChallengeActivity implements SendRewardView {

    /**
     * Keys shared by the intent extras and the saved state; only REWARD_KEY is mandatory, and the
     * two ids may be absent.
     */
    public static final String REWARD_KEY = "REWARD_KEY";
    public static final String ALERT_KEY = "ALERT_KEY";
    public static final String EVENT_KEY = "EVENT_KEY";

    @BindView(R.id.tool_bar) Toolbar toolbar;
    @BindView(R.id.textview_reward) TextView rewardTextView;
    @BindView(R.id.imageview_reward) ImageView rewardImageView;
    @BindView(R.id.button_send_reward) Button sendRewardButton;

    @Inject
    SendRewardPresenter sendRewardPresenter;

    private String rewardKey;
    /**
     * Zero stands for "none supplied": Bundle.getLong returns 0 for a missing key, and
     * onSaveInstanceState stores an id only when it is above zero.
     */
    private long alertId = 0;
    private long eventId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first because the very next statement reads the language code from
        // the presenter.
        DaggerSendRewardComponent.builder()
                .sendRewardModule(new SendRewardModule(this))
                .build()
                .inject(this);

        updateLanguage(sendRewardPresenter.getLanguageCode());

        setContentView(R.layout.activity_send_reward);
        // Binding must follow setContentView, since the views are looked up in the window's
        // inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.bt_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // On first launch there is no saved state, so the intent extras are read. After recreation
        // the bundle from onSaveInstanceState is used, and it always holds REWARD_KEY, so the
        // check below passes.
        if (savedInstanceState == null) {
            savedInstanceState = getIntent().getExtras();
        }

        if (savedInstanceState == null || !savedInstanceState.containsKey(REWARD_KEY)) {
            throw new IllegalArgumentException(
                    "Needs a reward key!");
        }
        rewardKey = savedInstanceState.getString(REWARD_KEY);
        alertId = savedInstanceState.getLong(ALERT_KEY);
        eventId = savedInstanceState.getLong(EVENT_KEY);

        FlurryAgent.logEvent("BUDDY_OPENS_REWARD");
    }

    @Override
    protected void onResume() {
        super.onResume();

        toolbar.setTitle(getSpannableTitle(R.string.title_reward));

        // Requested again on every resume, so coming back to the screen reloads the text and the
        // image.
        sendRewardPresenter.getReward(rewardKey);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(REWARD_KEY, rewardKey);
        // Example: a screen opened with only a reward key has alertId 0, so ALERT_KEY is left out
        // and getLong yields 0 again on restore.
        if (alertId > 0) {
            outState.putLong(ALERT_KEY, alertId);
        }
        if (eventId > 0) {
            outState.putLong(EVENT_KEY, eventId);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setReward(String rewardText, String imageResourceName) {
        rewardTextView.setText(rewardText);
        // imageResourceName is looked up as a drawable resource name. When no drawable has that name,
        // getIdentifier returns 0.
        int drawableResourceId = this.getResources().getIdentifier(imageResourceName, "drawable", this.getPackageName());
        rewardImageView.setImageResource(drawableResourceId);
    }

    @Override
    public void rewardSent() {
        finish();
    }

    @OnClick(R.id.button_send_reward)
    public void onSendButtonClick() {
        sendRewardPresenter.sendReward(rewardKey, alertId, eventId);

        Intent intent = new Intent(this, ChatActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing ChatActivity in the task forward and closes
        // the activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
