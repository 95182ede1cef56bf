/*
 * Ends a challenge for the buddy by offering three buttons: continue, start a new challenge, or
 * share. Continue and new-challenge clicks go to the presenter, which navigates by calling back
 * goToDashboard or goToNewChallengeCreationScreen. onCreate keeps the order inject, set language,
 * inflate, bind, because each step relies on the one before.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.base.BaseActivity;
import org.lorvonix.smokefreebuddy.ui.component.DaggerChallengeEndComponent;
import org.lorvonix.smokefreebuddy.ui.module.ChallengeEndModule;
import org.lorvonix.smokefreebuddy.ui.presenter.ChallengeEndPresenter;
import org.lorvonix.smokefreebuddy.ui.view.ChallengeEndView;

public class ChallengeEndBuddyActivity extends BaseActivity implements ChallengeEndView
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

        // Needs the injected presenter, so it must stay after the inject call.
        updateLanguage(presenter.getLanguageCode());

        setContentView(R.layout.activity_challenge_end_buddy);

        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set in onResume, so the title is applied again each time the screen returns to the
        // foreground.
        toolbar.setTitle(getSpannableTitle(R.string.title_dashboard_buddy));
    }

    @Override
    public void goToNewChallengeCreationScreen()
    {
        // finish only marks this screen to close; the start still goes ahead, and the end screen
        // is not left on the back stack behind registration.
        finish();
        startActivity(new Intent(ChallengeEndBuddyActivity.this, RegistrationActivity.class));
    }

    @Override
    public void goToDashboard()
    {
        Intent intent = new Intent(this, BuddyDashboardActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, a dashboard already in the task is brought forward and
        // every activity above it is removed, instead of stacking a second dashboard.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Closes this end screen so back from the dashboard does not return to it.
        finish();
    }

    @OnClick(R.id.button_continue_challenge)
    public void continueChallengeClick() {
        // Continuing means the presenter switches the challenge to one with no end.
        presenter.setNeverEndingChallenge();
    }

    @OnClick(R.id.button_new_challenge)
    public void newChallengeClick() {
        presenter.startNewChallenge();
    }

    @OnClick(R.id.button_share_experience)
    public void shareButtonClick() {
    }
}
