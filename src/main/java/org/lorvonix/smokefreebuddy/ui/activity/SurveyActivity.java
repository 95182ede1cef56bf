/*
 * Survey screen with a back arrow on the toolbar and one button that opens the address from the
 * survey_url string resource through a VIEW intent, in whichever app handles it.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.base.BaseActivity;

public class SurveyActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout setup
        setContentView(R.layout.activity_survey);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // The navigation icon acts the same as the system back button.
        toolbar.setNavigationIcon(R.drawable.bt_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set again on every resume, not only once in onCreate.
        toolbar.setTitle(getSpannableTitle(getString(R.string.survey_title)));
    }

    @OnClick(R.id.button_open_study)
    public void openStudyClick() {
        // The address comes from resources, so it can change with the app's language setting.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.survey_url)));
        startActivity(intent);
    }
}
