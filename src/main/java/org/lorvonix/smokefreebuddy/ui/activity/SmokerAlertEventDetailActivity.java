/*
 * Shows the title and explanation of one alert or one event, looked up by id through an injected
 * presenter; a boolean flag picks which kind. Both the id and the flag come from the intent or
 * saved state, and onCreate requires both to be present. onResume uses the flag to choose the
 * toolbar title and the presenter call, and fails if no item comes back. The explanation arrives
 * separately through setExplanationMessage, and the chat button returns to the previous screen.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.SmokerItem;
import org.lorvonix.smokefreebuddy.ui.base.ChallengeActivity;
import org.lorvonix.smokefreebuddy.ui.component.DaggerSmokerAlertEventDetailComponent;
import org.lorvonix.smokefreebuddy.ui.module.SmokerAlertEventDetailModule;
import org.lorvonix.smokefreebuddy.ui.presenter.SmokerAlertEventDetailPresenter;
import org.lorvonix.smokefreebuddy.ui.view.SmokerAlertEventDetailView;

public class SmokerAlertEventDetailActivity extends ChallengeActivity implements SmokerAlertEventDetailView {

    /**
     * Both keys are required; neither has a default.
     */
    public static final String ITEM_ID = "ITEM_ID";
    public static final String IS_ALERT = "IS_ALERT";

    @BindView(R.id.tool_bar) Toolbar toolbar;
    @BindView(R.id.textview_title) TextView titleTextView;
    @BindView(R.id.textview_content) TextView contentTextView;

    @Inject
    SmokerAlertEventDetailPresenter smokerAlertEventDetailPresenter;

    private boolean isAlert;
    private long itemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerSmokerAlertEventDetailComponent.builder()
                .smokerAlertEventDetailModule(new SmokerAlertEventDetailModule(this))
                .build()
                .inject(this);

        // Reads from the presenter, which is why injection happens just above.
        updateLanguage(smokerAlertEventDetailPresenter.getLanguageCode());

        setContentView(R.layout.activity_alert_event_detail_smoker);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.bt_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // First launch reads the intent extras. Recreation reads the bundle from
        // onSaveInstanceState, which always writes both keys, so the check below passes after a
        // restore.
        if (savedInstanceState == null) {
            savedInstanceState = getIntent().getExtras();
        }

        if (savedInstanceState == null || !savedInstanceState.containsKey(ITEM_ID) || !savedInstanceState.containsKey(IS_ALERT)) {
            throw new IllegalArgumentException(
                    "The activity is missing an item id and/or an item type (alert or event)");
        }
        itemId = savedInstanceState.getLong(ITEM_ID);
        isAlert = savedInstanceState.getBoolean(IS_ALERT);

        FlurryAgent.logEvent("USER_DISPLAYS_ALERT_EVENT_DETAIL");
    }

    @Override
    protected void onResume() {
        super.onResume();

        SmokerItem smokerItem;

        // Set the title and load the item by its type
        if (isAlert) {
            toolbar.setTitle(getSpannableTitle(R.string.title_alert));
            smokerItem = smokerAlertEventDetailPresenter.getAlert(itemId);
        } else {
            toolbar.setTitle(getSpannableTitle(R.string.title_event));
            smokerItem = smokerAlertEventDetailPresenter.getEvent(itemId);
        }

        // A null item stops the screen with an exception rather than leaving the title empty.
        if (smokerItem == null) {
            throw new IllegalArgumentException(
                    "The activity is missing an item id and/or an item type (alert or event)");
        }
        showItemTitle(smokerItem);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putLong(ITEM_ID, itemId);
        outState.putBoolean(IS_ALERT, isAlert);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setExplanationMessage(String explanation) {
        contentTextView.setText(explanation);
    }

    private void showItemTitle(SmokerItem smokerItem) {
        titleTextView.setText(smokerItem.getTitle());
    }

    @OnClick(R.id.button_chat)
    public void onChatClick() {
        // Goes straight to the superclass's back handling, which is the same path the toolbar
        // arrow and the back key reach through onBackPressed.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
