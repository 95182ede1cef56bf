package org.lorvonix.smokefreebuddy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.base.BaseActivity;

/**
 * The main class for the Tracking terms.
 */
public class TrackingTermsActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    /**
     * Initialize the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // the actual content view of the activity
        setContentView(R.layout.activity_tracking_terms);
        // Must follow setContentView, or the toolbar lookup fails.
        ButterKnife.bind(this);

        // set up the toolbar
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.bt_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) { onBackPressed(); }
        });
    }

    /**
     * Called when the user accepts the tracking terms.
     */
    @OnClick(R.id.button_tracking_terms_accepted)
    public void acceptTerms() {
        // show actual tracking options to manage
        Intent intent = new Intent(this, TrackingInfoActivity.class);
        // This activity is not finished, so going back from the info screen returns to the terms.
        startActivity(intent);
    }
}
