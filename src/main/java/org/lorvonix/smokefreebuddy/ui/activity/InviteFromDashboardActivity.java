/*
 * Displays an invitation code and lets the user either share the invitation text or quit the
 * pending challenge. The token and body come from the saved state on re-creation and otherwise
 * from the launch extras, and they are written back in onSaveInstanceState. Missing keys are not
 * rejected, so either value can be null. onResume shows the token spaced out through TextUtils.
 * The send button opens a plain text share chooser with the body, and the quit button asks the
 * presenter to cancel the challenge. challengeWasCancelled announces the self cancellation as a
 * local broadcast.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.base.ChallengeActivity;
import org.lorvonix.smokefreebuddy.ui.component.DaggerInviteFromDashboardComponent;
import org.lorvonix.smokefreebuddy.ui.module.InviteFromDashboardModule;
import org.lorvonix.smokefreebuddy.ui.presenter.InviteFromDashboardPresenter;
import org.lorvonix.smokefreebuddy.ui.util.TextUtils;
import org.lorvonix.smokefreebuddy.ui.view.InviteFromDashboardView;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;

public class InviteFromDashboardActivity extends ChallengeActivity implements InviteFromDashboardView
{
    // constants
    // ================

    public final static String INVITE_TOKEN_KEY = "SFB_INVITE_TOKEN_KEY";
    /**
     * These keys serve both as launch extras and as saved state keys, so a launcher must use these
     * same constants.
     */
    public final static String INVITE_BODY_KEY = "SFB_INVITE_BODY_KEY";


    // Views
    // ==========

    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    @BindView(R.id.invitation_code)
    TextView invitationCodeTextView;

    @BindView(R.id.invitation_code_label)
    TextView invitationCodeLabelTextView;


    // Other fields
    // ============

    private String token;
    /**
     * token is the code shown on screen. body is the full text handed to the share intent.
     */
    private String body;

    @Inject
    InviteFromDashboardPresenter presenter;


    // Activity lifecycle
    // ==================

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // inject presenter
        DaggerInviteFromDashboardComponent.builder().inviteFromDashboardModule(new InviteFromDashboardModule(this)).build().inject(this);

        // load layout and init views
        setContentView(R.layout.activity_invite_buddy_from_dashboard);
        ButterKnife.bind(this);

        // set the tool bar as the action bar
        setSupportActionBar(toolbar);

        // show nav button
        toolbar.setNavigationIcon(R.drawable.bt_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        // check state
        Bundle savedState = savedInstanceState;
        if (savedState == null)
        {
            // restore state from extras
            savedState = getIntent().getExtras();
        }

        // An absent key leaves its field null instead of stopping the launch, because getString
        // returns null for a missing key.
        if (savedState != null)
        {
            // restore token and body
            this.token = savedState.getString(INVITE_TOKEN_KEY);
            this.body = savedState.getString(INVITE_BODY_KEY);
        }
    }

    /**
     * The title and the spaced code are applied again on every resume, using the token that
     * onCreate restored.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        // set the tool bar title
        toolbar.setTitle(getSpannableTitle(R.string.title_invite));

        // display invitation token
        invitationCodeTextView.setText(TextUtils.spaceText(token));
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putString(INVITE_BODY_KEY, body);
        outState.putString(INVITE_TOKEN_KEY, token);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void challengeWasCancelled()
    {
        // broadcast a challenge cancelled notification
        Intent broadcast = new Intent();
        // The action is the enum constant's toString, so a receiver must register for that exact
        // string to see the cancellation.
        broadcast.setAction(LocalNotificationType.CHALLENGE_SELF_CANCELLED.toString());
        sendLocalBroadcast(broadcast);
    }


    // Event handling
    // ==============

    @OnClick(R.id.button_send_code)
    public void sendInvitation()
    {
        // build a share intent
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // With the text/plain type, any app that accepts plain text can appear in the chooser.
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, body);

        // trigger the share intent
        startActivity(Intent.createChooser(shareIntent, getString(R.string.invite)));
    }

    /**
     * The screen does not close or update itself here; anything after the cancel request is left
     * to the presenter and to challengeWasCancelled.
     */
    @OnClick(R.id.button_quit_challenge)
    public void quitChallengeButtonClick()
    {
        presenter.cancelChallenge();
    }
}
