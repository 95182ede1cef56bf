/*
 * Ends a challenge for the smoker: continue, start a new challenge, share, or open an outside help
 * page. Continue and new-challenge go through the presenter, which navigates back via
 * goToDashboard or goToNewChallengeCreationScreen. The help link and the new-challenge button also
 * log analytics events with FlurryAgent. onCreate keeps the inject, language, inflate, bind order,
 * since each step uses the previous one.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.base.BaseActivity;
import org.lorvonix.smokefreebuddy.ui.component.DaggerChallengeEndComponent;
import org.lorvonix.smokefreebuddy.ui.module.ChallengeEndModule;
import org.lorvonix.smokefreebuddy.ui.presenter.ChallengeEndPresenter;
import org.lorvonix.smokefreebuddy.ui.view.ChallengeEndView;

public class ChallengeEndSmokerActivity extends BaseActivity implements ChallengeEndView
{
    @Inject
    ChallengeEndPresenter presenter;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerChallengeEndComponent
            .builder()
            .challengeEndModule(new ChallengeEndModule(this))
            .build().inject(this);

        // Must follow injection; presenter is null before the inject call.
        updateLanguage(presenter.getLanguageCode());

        setContentView(R.layout.activity_challenge_end_smoker);

        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reapplied on every resume, using the smoker dashboard title.
        toolbar.setTitle(getSpannableTitle(R.string.title_dashboard_smoker));
    }

    @Override
    public void goToNewChallengeCreationScreen()
    {
        // The screen still starts registration after finish; finishing first just keeps this end
        // screen off the back stack.
        finish();
        startActivity(new Intent(ChallengeEndSmokerActivity.this, RegistrationActivity.class));
    }

    @Override
    public void goToDashboard()
    {
        // Goes to the smoker dashboard, unlike the buddy variant.
        Intent intent = new Intent(this, SmokerDashboardActivity.class);
        // CLEAR_TOP reuses a dashboard already in the task and removes the activities above it
        // rather than adding a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.button_continue_challenge)
    public void continueChallengeClick() {
        // Continuing turns the challenge into one without an end through the presenter.
        presenter.setNeverEndingChallenge();
    }

    @OnClick(R.id.layout_stop_tabac)
    public void stopTabacClicked() {
    	// The event is logged before leaving for the browser, so it is counted even if the user
    	// never comes back.
    	FlurryAgent.logEvent("SMOKER_OPENS_STOP_TABAC_LINK");
        // ACTION_VIEW with a web Uri lets the system choose an app to open the page.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.stop-tabac.ch")));
    }

    @OnClick(R.id.button_new_challenge)
    public void newChallengeClick() {
    	// Logged before the presenter call, so the event is recorded whatever the presenter then
    	// does.
    	FlurryAgent.logEvent("USER_STARTS_NEW_CHALLENGE");
        presenter.startNewChallenge();
    }

    @OnClick(R.id.button_share_experience)
    public void shareButtonClick() {
    }
}
