/*
 * Shows one alert or event. The item id and its kind come from the saved state or from the
 * launching Intent's extras. The Dagger-injected presenter supplies the item and passes text and
 * lists back through the AlertEventDetailView setters, and the buttons forward the stored lists
 * and the id to the next screens. onCreate must run before onResume, because onResume reads itemId
 * and isAlert and uses the presenter. onSaveInstanceState writes the same two keys, so a recreated
 * activity takes the first branch of the lookup.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.SmokerItem;
import org.lorvonix.smokefreebuddy.ui.base.ChallengeActivity;
import org.lorvonix.smokefreebuddy.ui.component.DaggerAlertEventDetailComponent;
import org.lorvonix.smokefreebuddy.ui.module.AlertEventDetailModule;
import org.lorvonix.smokefreebuddy.ui.presenter.AlertEventDetailPresenter;
import org.lorvonix.smokefreebuddy.ui.view.AlertEventDetailView;

public class AlertEventDetailActivity extends ChallengeActivity implements AlertEventDetailView {
    /**
     * Extra key for the item id; the caller must also supply IS_ALERT, or onCreate throws.
     */
    public static final String ITEM_ID = "ITEM_ID";
    public static final String IS_ALERT = "IS_ALERT";

    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.textview_title)
    TextView titleTextView;
    @BindView(R.id.textview_content)
    TextView contentTextView;
    @BindView(R.id.button_message)
    Button messageButton;
    @BindView(R.id.button_bonus)
    Button bonusButton;

    @Inject
    AlertEventDetailPresenter presenter;

    private long itemId;
    private boolean isAlert;
    /**
     * Copies kept so they can be put into Intents as ArrayList extras; each stays null until its
     * setter runs.
     */
    private ArrayList<String> pregeneratedMessages;
    private ArrayList<String> rewards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, since the presenter is used on the next statement.
        DaggerAlertEventDetailComponent.builder()
                                       .alertEventDetailModule(new AlertEventDetailModule(this))
                                       .build()
                                       .inject(this);

        // Runs before setContentView, so the language is updated ahead of the layout inflation.
        updateLanguage(presenter.getLanguageCode());

        setContentView(R.layout.activity_alert_event_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.bt_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A fresh launch has no saved state, so the launching Intent's extras are read instead;
        // after a recreation the values written in onSaveInstanceState are used.
        if (savedInstanceState == null) {
            savedInstanceState = getIntent().getExtras();
        }

        // Both keys are required; if either is missing, or there are no extras at all, the
        // activity fails with IllegalArgumentException instead of showing an empty item.
        if (savedInstanceState != null &&
                savedInstanceState.containsKey(ITEM_ID) &&
                savedInstanceState.containsKey(IS_ALERT)) {
            itemId = savedInstanceState.getLong(ITEM_ID);
            isAlert = savedInstanceState.getBoolean(IS_ALERT);
        } else {
            throw new IllegalArgumentException("The activity is missing an item id and/or an item type (alert or event)");
        }

        // Reached only when both values were found, so a failed launch logs nothing.
        FlurryAgent.logEvent("USER_DISPLAYS_ALERT_EVENT_DETAIL");
    }

    @Override
    protected void onResume() {
        super.onResume();

        SmokerItem smokerItem;
        // isAlert picks both the toolbar title and the presenter lookup; the item is fetched again
        // on every resume.
        if (isAlert) {
            toolbar.setTitle(getSpannableTitle(R.string.title_alert));
            smokerItem = presenter.getAlert(itemId);
        } else {
            toolbar.setTitle(getSpannableTitle(R.string.title_event));
            smokerItem = presenter.getEvent(itemId);
        }

        // A null item, for example an id with no stored alert or event, ends in the same exception
        // as a missing extra.
        if (smokerItem != null) {
            showTitle(smokerItem);
        } else {
            throw new IllegalArgumentException("The activity is missing an item id and/or an item type (alert or event)");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putLong(ITEM_ID, itemId);
        outState.putBoolean(IS_ALERT, isAlert);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setExplanationMessage(String explanationMessage) {
        contentTextView.setText(explanationMessage);
    }

    @Override
    public void setPregeneratedMessages(List<String> pregeneratedMessages) {
        // The button is shown only when the list has at least one entry, so an empty list hides
        // it.
        this.pregeneratedMessages = new ArrayList<>(pregeneratedMessages);
        messageButton.setVisibility(pregeneratedMessages.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRewards(List<String> rewards) {
        this.rewards = new ArrayList<>(rewards);
        bonusButton.setVisibility(rewards.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void showTitle(SmokerItem smokerItem) {
        titleTextView.setText(smokerItem.getTitle());
    }

    @OnClick(R.id.button_message)
    public void onMessageButtonClick() {
        // The key for the id depends on the kind: an alert with id 42 is sent as ALERT_KEY=42, and
        // an event as EVENT_KEY=42.
        Intent intent = new Intent(this, ChoosePregeneratedMessageActivity.class);
        intent.putExtra("PREGEN_MESSAGES", pregeneratedMessages);
        intent.putExtra(isAlert ? "ALERT_KEY" : "EVENT_KEY", itemId);
        startActivity(intent);
    }

    @OnClick(R.id.button_bonus)
    public void onBonusClick() {
        Intent intent = new Intent(this, SendRewardActivity.class);

        // Only the first reward is passed on; setRewards hides this button when its list is empty.
        intent.putExtra("REWARD_KEY", rewards.get(0));
        intent.putExtra(isAlert ? "ALERT_KEY" : "EVENT_KEY", itemId);

        startActivity(intent);
    }

    @OnClick(R.id.button_chat)
    public void onChatClick() {
        // Closes this screen the same way as the toolbar's back arrow and the back key.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
