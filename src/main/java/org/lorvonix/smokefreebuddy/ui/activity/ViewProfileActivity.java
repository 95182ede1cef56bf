/*
 * Shows a challenge profile screen for either the current user or another user, chosen by a
 * boolean read from the saved state or, on a fresh start, from the launch intent extras. onCreate
 * has to run its steps in order: inject the presenter, apply the presenter's language, inflate and
 * bind the layout, then resolve the flag. onResume asks the presenter for data on every return to
 * the foreground. The ViewProfileView setters below fill the bound widgets. Quitting the challenge
 * goes through a confirmation dialog to presenter.cancelChallenge, and challengeWasCancelled
 * announces the result with a local broadcast.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.ProfileStats;
import org.lorvonix.smokefreebuddy.model.Stats;
import org.lorvonix.smokefreebuddy.ui.base.ChallengeActivity;
import org.lorvonix.smokefreebuddy.ui.component.DaggerViewProfileComponent;
import org.lorvonix.smokefreebuddy.ui.module.ViewProfileModule;
import org.lorvonix.smokefreebuddy.ui.presenter.ViewProfilePresenter;
import org.lorvonix.smokefreebuddy.ui.view.ViewProfileView;
import org.lorvonix.smokefreebuddy.util.DateUtils;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;
import org.lorvonix.smokefreebuddy.util.NumberUtils;

public class ViewProfileActivity extends ChallengeActivity implements ViewProfileView {

    /**
     * Extras and saved-state key for the other-user flag; a launcher that wants another user's
     * profile puts true under this key, and any missing entry reads back as false.
     */
    public static final String OTHER_USER_KEY = "OTHER_USER";

    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    @BindView(R.id.textview_nickname)
    TextView nicknameTextView;

    @BindView(R.id.imageview_profile_picture)
    ImageView profilePictureImageView;

    @BindView(R.id.textview_days_without_smoke)
    TextView daysWithoutSmokeTextView;

    @BindView(R.id.textview_days_without_smoke_label)
    TextView daysWithoutSmokeLabelTextView;

    @BindView(R.id.textview_skipped_cigs)
    TextView skippedCigsTextView;

    @BindView(R.id.textview_skipped_cigs_label)
    TextView skippedCigsLabelTextView;

    @BindView(R.id.textview_spared_money)
    TextView sparedMoneyTextView;

    @BindView(R.id.textview_spared_money_label)
    TextView sparedMoneyLabelTextView;

    @BindView(R.id.textview_nb_of_bonuses)
    TextView nbOfBonusesTextView;

    @BindView(R.id.textview_nb_of_bonuses_label)
    TextView nbOfBonusesLabelTextView;

    @BindView(R.id.textview_nb_of_cravings)
    TextView nbOfCravingsTextView;

    @BindView(R.id.textview_nb_of_cravings_label)
    TextView nbOfCravingsLabelTextView;

    @BindView(R.id.textview_nb_of_slip_ups)
    TextView nbOfSlipUpsTextView;

    @BindView(R.id.textview_nb_of_slip_ups_label)
    TextView nbOfSlipUpsLabelTextView;

    @BindView(R.id.textview_nb_of_messages)
    TextView nbOfMessagesTextView;

    @BindView(R.id.textview_nb_of_messages_label)
    TextView nbOfMessagesLabelTextView;

    @BindView(R.id.textview_quit_date)
    TextView quitDateTextView;

    @BindView(R.id.layout_quit_date)
    LinearLayout quitDateLayout;

    @BindView(R.id.textview_substitute)
    TextView substituteTextView;

    @BindView(R.id.layout_substitute)
    LinearLayout substituteLayout;

    @BindView(R.id.textview_cigs_per_day)
    TextView cigsPerDaysTextView;

    @BindView(R.id.layout_cigs_per_day)
    LinearLayout cigsPerDaysLayout;

    @BindView(R.id.textview_first_cig)
    TextView firstCigTextView;

    @BindView(R.id.layout_first_cig)
    LinearLayout firstCigLayout;

    @BindView(R.id.textview_daily_cost)
    TextView dailyCostTextView;

    @BindView(R.id.layout_daily_cost)
    LinearLayout dailyCostLayout;

    @BindView(R.id.textview_challenge_duration_label)
    TextView challengeDurationLabelTextView;

    @BindView(R.id.textview_challenge_duration)
    TextView challengeDurationTextView;

    @BindView(R.id.button_edit_profile)
    Button editProfileButton;

    @BindView(R.id.button_quit_challenge)
    Button quitChallengeButton;

    /**
     * The separators are switched by setIsSmoker; 7 and 8 end up visible in both branches, while 1
     * to 6 follow the smoker flag.
     */
    @BindView(R.id.view_separator_1)
    View viewSeparator1;

    @BindView(R.id.view_separator_2)
    View viewSeparator2;

    @BindView(R.id.view_separator_3)
    View viewSeparator3;

    @BindView(R.id.view_separator_4)
    View viewSeparator4;

    @BindView(R.id.view_separator_5)
    View viewSeparator5;

    @BindView(R.id.view_separator_6)
    View viewSeparator6;

    @BindView(R.id.view_separator_7)
    View viewSeparator7;

    @BindView(R.id.view_separator_8)
    View viewSeparator8;

    /**
     * Only the label and value views inside this layout have their visibility changed by
     * setIsSmoker; the layout itself is bound but left as inflated.
     */
    @BindView(R.id.layout_language)
    LinearLayout layoutLanguage;

    @BindView(R.id.textview_language_label)
    TextView languageLabelTextView;

    @BindView(R.id.textview_language)
    TextView languageTextView;

    /**
     * False unless the extras or the saved bundle hold true under OTHER_USER_KEY; it hides the
     * edit button and is passed to presenter.getData on every resume.
     */
    private boolean otherUser;

    /**
     * Assigned by the Dagger component built at the start of onCreate and null before that.
     */
    @Inject
    ViewProfilePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the very next step reads presenter.getLanguageCode().
        DaggerViewProfileComponent.builder()
                .viewProfileModule(new ViewProfileModule(this))
                .build()
                .inject(this);
        // Called before setContentView, so whatever it changes is already in effect when the
        // layout is inflated.
        updateLanguage(presenter.getLanguageCode());
        setContentView(R.layout.activity_view_profile);
        // Needs the content view to exist; without this call toolbar is still null and the next
        // line throws a NullPointerException.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.bt_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // On a first launch there is no saved state, so the intent extras supply the flag; on
        // recreation the bundle written by onSaveInstanceState does. Both can be null, which
        // leaves otherUser false.
        if (savedInstanceState == null) {
            savedInstanceState = getIntent().getExtras();
        }
        if (savedInstanceState != null) {
            otherUser = savedInstanceState.getBoolean(OTHER_USER_KEY, false);
        }
        // Hidden with GONE rather than INVISIBLE, so another user's profile offers no edit entry
        // point and takes no space for it.
        editProfileButton.setVisibility(otherUser ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Title and data are refreshed on every resume, so coming back from EditProfileActivity
        // reloads the profile.
        toolbar.setTitle(getSpannableTitle(R.string.title_profile));
        presenter.getData(otherUser);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only true is written; the false case relies on the default passed to getBoolean in
        // onCreate.
        if (otherUser) {
            outState.putBoolean(OTHER_USER_KEY, true);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void setNickname(String nickname) {
        nicknameTextView.setText(nickname);
    }

    @Override
    public void setIsSmoker(boolean smoker) {
        // A smoker sees every stats widget. A non-smoker loses the stats rows and separators 1 to
        // 6 but keeps separators 7 and 8, the language row and the challenge duration. Those last
        // rows are visible in both branches.
        if (smoker) {
            daysWithoutSmokeLabelTextView.setVisibility(View.VISIBLE);
            daysWithoutSmokeTextView.setVisibility(View.VISIBLE);
            skippedCigsLabelTextView.setVisibility(View.VISIBLE);
            skippedCigsTextView.setVisibility(View.VISIBLE);
            nbOfBonusesTextView.setVisibility(View.VISIBLE);
            nbOfBonusesLabelTextView.setVisibility(View.VISIBLE);
            nbOfCravingsTextView.setVisibility(View.VISIBLE);
            nbOfCravingsLabelTextView.setVisibility(View.VISIBLE);
            nbOfSlipUpsTextView.setVisibility(View.VISIBLE);
            nbOfSlipUpsLabelTextView.setVisibility(View.VISIBLE);
            nbOfCravingsLabelTextView.setVisibility(View.VISIBLE);
            nbOfMessagesTextView.setVisibility(View.VISIBLE);
            nbOfMessagesLabelTextView.setVisibility(View.VISIBLE);
            sparedMoneyTextView.setVisibility(View.VISIBLE);
            sparedMoneyLabelTextView.setVisibility(View.VISIBLE);
            quitDateLayout.setVisibility(View.VISIBLE);
            substituteLayout.setVisibility(View.VISIBLE);
            cigsPerDaysLayout.setVisibility(View.VISIBLE);
            firstCigLayout.setVisibility(View.VISIBLE);
            dailyCostLayout.setVisibility(View.VISIBLE);
            viewSeparator1.setVisibility(View.VISIBLE);
            viewSeparator2.setVisibility(View.VISIBLE);
            viewSeparator3.setVisibility(View.VISIBLE);
            viewSeparator4.setVisibility(View.VISIBLE);
            viewSeparator5.setVisibility(View.VISIBLE);
            viewSeparator6.setVisibility(View.VISIBLE);
            viewSeparator7.setVisibility(View.VISIBLE);
            viewSeparator8.setVisibility(View.VISIBLE);
            languageLabelTextView.setVisibility(View.VISIBLE);
            languageTextView.setVisibility(View.VISIBLE);
            challengeDurationLabelTextView.setVisibility(View.VISIBLE);
            challengeDurationTextView.setVisibility(View.VISIBLE);
        } else {
            daysWithoutSmokeLabelTextView.setVisibility(View.GONE);
            daysWithoutSmokeTextView.setVisibility(View.GONE);
            skippedCigsLabelTextView.setVisibility(View.GONE);
            skippedCigsTextView.setVisibility(View.GONE);
            nbOfBonusesTextView.setVisibility(View.GONE);
            nbOfBonusesLabelTextView.setVisibility(View.GONE);
            nbOfCravingsTextView.setVisibility(View.GONE);
            nbOfCravingsLabelTextView.setVisibility(View.GONE);
            nbOfSlipUpsTextView.setVisibility(View.GONE);
            nbOfSlipUpsLabelTextView.setVisibility(View.GONE);
            nbOfCravingsLabelTextView.setVisibility(View.GONE);
            nbOfMessagesTextView.setVisibility(View.GONE);
            nbOfMessagesLabelTextView.setVisibility(View.GONE);
            sparedMoneyTextView.setVisibility(View.GONE);
            sparedMoneyLabelTextView.setVisibility(View.GONE);
            quitDateLayout.setVisibility(View.GONE);
            substituteLayout.setVisibility(View.GONE);
            cigsPerDaysLayout.setVisibility(View.GONE);
            firstCigLayout.setVisibility(View.GONE);
            dailyCostLayout.setVisibility(View.GONE);
            viewSeparator1.setVisibility(View.GONE);
            viewSeparator2.setVisibility(View.GONE);
            viewSeparator3.setVisibility(View.GONE);
            viewSeparator4.setVisibility(View.GONE);
            viewSeparator5.setVisibility(View.GONE);
            viewSeparator6.setVisibility(View.GONE);
            viewSeparator7.setVisibility(View.VISIBLE);
            viewSeparator8.setVisibility(View.VISIBLE);
            languageLabelTextView.setVisibility(View.VISIBLE);
            languageTextView.setVisibility(View.VISIBLE);
            challengeDurationLabelTextView.setVisibility(View.VISIBLE);
            challengeDurationTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setProfileStats(ProfileStats profileStats) {
        // Counts go through String.valueOf, money through NumberUtils for local currency
        // formatting and the quit date through DateUtils, so the presentation rules live in those
        // helpers.
        daysWithoutSmokeTextView.setText(String.valueOf(profileStats.getDaysWithoutSmoke()));
        skippedCigsTextView.setText(String.valueOf(profileStats.getSkippedCigs()));
        sparedMoneyTextView.setText(NumberUtils.getAmountInLocalCurrency(profileStats.getSparedMoney()));
        quitDateTextView.setText(DateUtils.formatDateWithoutTimeForScreen(profileStats.getQuitDate(), getContext()));
        // Passing an int selects the setText(int) overload, which shows the yes or no string
        // resource.
        substituteTextView.setText(profileStats.isSubstitute() ? R.string.yes : R.string.no);
        cigsPerDaysTextView.setText(String.valueOf(profileStats.getCigsPerDay()));
        firstCigTextView.setText(profileStats.getFirstCig().getResourceCode());
        dailyCostTextView.setText(NumberUtils.getAmountInLocalCurrency(profileStats.getDailyCost()));
    }

    @Override
    public void setStats(Stats stats) {
        // Counters are shown as plain decimal text, for example 3 bonuses gives "3".
        nbOfBonusesTextView.setText(String.valueOf(stats.getNbOfBonuses()));
        nbOfCravingsTextView.setText(String.valueOf(stats.getNbOfCravings()));
        nbOfSlipUpsTextView.setText(String.valueOf(stats.getNbOfSlipUps()));
        nbOfMessagesTextView.setText(String.valueOf(stats.getNbOfMessages()));
    }

    @Override
    public void setProfilePicture(Bitmap profilePicture) {
        // A null bitmap leaves whatever image the view already shows instead of clearing it.
        if (profilePicture != null) {
            profilePictureImageView.setImageBitmap(profilePicture);
        }
    }

    @Override
    public void challengeWasCancelled() {
        // The action string is the enum constant's toString(), so receivers must filter on that
        // exact string to hear of the cancellation.
        Intent broadcast = new Intent();
        broadcast.setAction(LocalNotificationType.CHALLENGE_SELF_CANCELLED.toString());
        sendLocalBroadcast(broadcast);
    }

    @Override
    public void setChallengeDuration(int nbOfDays) {
        // Plain decimal text, for example 30 days gives "30".
        challengeDurationTextView.setText(Integer.toString(nbOfDays));
    }

    @Override
    public void setLanguage(int languageResource) {
        // The argument is a string resource id that is resolved through the activity's resources.
        languageTextView.setText(getContext().getResources().getString(languageResource));
    }

    @OnClick(R.id.button_edit_profile)
    public void editProfileButtonClick() {
        // No extras are attached; the button is only visible when otherUser is false.
        Intent toEditProfileActivity = new Intent(this, EditProfileActivity.class);
        startActivity(toEditProfileActivity);
    }

    @OnClick(R.id.button_quit_challenge)
    public void quitChallengeButtonClick() {
        // Nothing is cancelled until the user confirms. The positive button calls
        // presenter.cancelChallenge, and the negative button has a null listener, so it only
        // dismisses the dialog.
        AlertDialog.Builder challengeAlertBuilder = new AlertDialog.Builder(this);

        challengeAlertBuilder.setMessage(R.string.confirm_quit_challenge)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.cancelChallenge();
                    }
                })
                .setNegativeButton(R.string.no, null);
        AlertDialog alertDialog = challengeAlertBuilder.create();
        alertDialog.show();
    }
}
