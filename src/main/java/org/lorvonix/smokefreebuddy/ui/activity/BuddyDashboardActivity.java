/*
 * Runs the buddy's dashboard. onCreate injects a presenter and a local broadcast receiver, binds
 * the widgets and registers the receiver, and onResume has the presenter show cached data before
 * fetching new data. The presenter drives the screen through the BuddyDashboardView setters, which
 * forward to the counters, mood, support bar, health benefit and chat badge widgets, and through
 * navigation calls such as goToMyProfile and switchDashboard. Input comes from the options menu,
 * the clicked buttons and the support bar callbacks; most of it goes to the presenter, and a few
 * handlers start another activity directly. The receiver stays registered from onCreate until
 * onDestroy.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.Mood;
import org.lorvonix.smokefreebuddy.model.enums.Gender;
import org.lorvonix.smokefreebuddy.model.enums.InfoSection;
import org.lorvonix.smokefreebuddy.receiver.BuddyDashboardLocalReceiver;
import org.lorvonix.smokefreebuddy.ui.base.ChallengeActivity;
import org.lorvonix.smokefreebuddy.ui.component.DaggerBuddyDashboardComponent;
import org.lorvonix.smokefreebuddy.ui.fragment.SurveyDialogFragment;
import org.lorvonix.smokefreebuddy.ui.module.BuddyDashboardModule;
import org.lorvonix.smokefreebuddy.ui.presenter.BuddyDashboardPresenter;
import org.lorvonix.smokefreebuddy.ui.view.BuddyDashboardView;
import org.lorvonix.smokefreebuddy.ui.widget.BuddyMoodWidget;
import org.lorvonix.smokefreebuddy.ui.widget.CountersWidget;
import org.lorvonix.smokefreebuddy.ui.widget.HealthBenefitWidget;
import org.lorvonix.smokefreebuddy.ui.widget.SupportBarWidget;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;

public class BuddyDashboardActivity extends ChallengeActivity implements SurveyDialogFragment.SurveyOptInListener,
                                                                         BuddyDashboardView,
                                                                         SupportBarWidget.SupportBarClickListener {
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.widget_counters)
    CountersWidget countersWidget;
    @BindView(R.id.widget_buddy_mood)
    BuddyMoodWidget buddyMoodWidget;
    @BindView(R.id.button_chat)
    Button chatButton;
    @BindView(R.id.textview_chat_badge)
    TextView chatBadge;
    @BindView(R.id.widget_support_bar)
    SupportBarWidget supportBarWidget;
    @BindView(R.id.widget_health_benefit)
    HealthBenefitWidget healthBenefitWidget;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    @Inject
    BuddyDashboardPresenter presenter;
    @Inject
    BuddyDashboardLocalReceiver localReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerBuddyDashboardComponent.builder()
                                     .buddyDashboardModule(new BuddyDashboardModule(this))
                                     .build()
                                     .inject(this);

        // Needs the injected presenter, so it follows the Dagger step, and it runs before the
        // layout is inflated.
        updateLanguage(presenter.getLanguageCode());

        setContentView(R.layout.activity_buddy_dashboard);
        ButterKnife.bind(this);

        // The activity is the support bar's listener, so its profile, invite and switch taps
        // arrive in onProfileClick, onInviteClick and onSwitchClick.
        supportBarWidget.setSupportBarClickListener(this);

        setSupportActionBar(toolbar);

        // Registered once per creation; onDestroy undoes it, so registration and removal stay
        // paired.
        registerForLocalNotifications();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterForLocalNotifications();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On every return to the screen, cached values are put on screen first, and then getData
        // is asked for current ones.
        presenter.displayCachedData();

        presenter.getData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, and invalidateOptionsMenu in
        // refreshMyProfilePicture makes it run again to pick up a new picture. With no bitmap, the
        // menu's own icon stays.
        Bitmap bitmap = presenter.getMyProfilePicture();
        if (bitmap != null) {
            menu.findItem(R.id.item_profile).setIcon(new BitmapDrawable(getResources(), bitmap));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.item_info:
                intent = new Intent(this, InfoActivity.class);
                startActivity(intent);
                return true;
            case R.id.item_profile:
                // Leaves the choice to the presenter; goToMyProfile below is the screen change it
                // can request.
                presenter.displayMyProfile();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Only these seven actions reach localReceiver. Any other local broadcast is not delivered to
     * it.
     */
    protected void registerForLocalNotifications() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocalNotificationType.ALERT.toString());
        filter.addAction(LocalNotificationType.EVENT.toString());
        filter.addAction(LocalNotificationType.MESSAGE.toString());
        filter.addAction(LocalNotificationType.PROFILE_UPDATED.toString());
        filter.addAction(LocalNotificationType.SELF_PICTURE_CHANGED.toString());
        filter.addAction(LocalNotificationType.OTHER_PICTURE_CHANGED.toString());
        filter.addAction(LocalNotificationType.START_DATE_CHANGED.toString());
        // Uses the app-wide LocalBroadcastManager, so only broadcasts sent through that same
        // manager reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, filter);
    }

    protected void unregisterForLocalNotifications() {
        // Skips removal when the receiver field was never set.
        if (localReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
        }
    }

    @Override
    public void setTitle(boolean isTwoWay) {
        // The action bar exists only after setSupportActionBar in onCreate; the null check covers
        // calls made before that.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // A two-way challenge gets the buddy dashboard title; otherwise the plain dashboard
            // title is used.
            supportActionBar.setTitle(getSpannableTitle(isTwoWay ? R.string.title_dashboard_buddy : R.string.title_dashboard));
        }
    }

    @Override
    public void setNumberOfDaysSinceQuitAndChallengeLength(int days, int daysChallenge, int timeLabelResId) {
        countersWidget.setNumberOfDaysSinceQuitAndChallengeLength(days, daysChallenge, timeLabelResId);
    }

    @Override
    public void setCigsAvoided(int num) {
        countersWidget.setCigsAvoided(num);
    }

    @Override
    public void setMoneySpared(float money) {
        countersWidget.setMoneySpared(money);
    }

    @Override
    public void setMood(Mood mood, Gender gender, String name) {
        buddyMoodWidget.setMood(mood, gender, name);
    }

    @Override
    public void setOtherName(String name) {
        supportBarWidget.setBuddyName(name);
    }

    @Override
    public void setHealthBenefit(int imageResId, String duration, String content) {
        healthBenefitWidget.setData(imageResId, duration, content);
    }

    @Override
    public void enableDashboardSwitch(boolean enable) {
        supportBarWidget.setEnableSwitch(enable);
    }

    @Override
    public void setNumberOfUnreadChatCount(int count) {
        // Any positive count is shown as its number, so a count of 3 shows "3"; zero or a negative
        // count hides the badge.
        if (count > 0) {
            chatBadge.setText(String.valueOf(count));
            chatBadge.setVisibility(View.VISIBLE);
        } else {
            chatBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshMyProfilePicture() {
        invalidateOptionsMenu();
    }

    @Override
    public void setMyBuddyProfilePicture(Bitmap buddyBitmap) {
        supportBarWidget.setBuddyPicture(buddyBitmap);
    }

    @Override
    public void goToMyProfile() {
        Intent intent;
        // Outside a two-way challenge, the user edits their own profile with BUDDY_MODE set and
        // the challenge length passed along. In a two-way challenge the profile is only viewed,
        // and no extras are sent.
        if (!presenter.isTwoWayChallenge()) {
            intent = new Intent(this, EditProfileActivity.class);
            intent.putExtra("BUDDY_MODE", true);
            intent.putExtra("CHALLENGE_LENGTH", presenter.getChallengeDuration());
        } else {
            intent = new Intent(this, ViewProfileActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void goToOtherProfile() {
        Intent intent;
        intent = new Intent(this, ViewProfileActivity.class);
        intent.putExtra("OTHER_USER", true);
        startActivity(intent);
    }

    @Override
    public void switchDashboard() {
        Intent intent = new Intent(this, SmokerDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP: if a SmokerDashboardActivity is already in the task, the
        // activities above it are finished instead of being left underneath.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void askForSurvey() {
        SurveyDialogFragment surveyDialog = new SurveyDialogFragment();
        // The tag "survey" names the dialog in the support fragment manager.
        surveyDialog.show(getSupportFragmentManager(), "survey");
    }

    @Override
    public void setupBackground(boolean buddyMode) {
        if (buddyMode) {
            // API levels above M use the getColor overload that takes a theme, passed here as
            // null, and M and below use the single-argument call. When buddyMode is false, the
            // background from the layout is left as it is.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                rootLayout.setBackgroundColor(getResources().getColor(R.color.dashboard_buddy_background, null));
            } else {
                rootLayout.setBackgroundColor(getResources().getColor(R.color.dashboard_buddy_background));
            }
        }
    }

    @OnClick(R.id.button_chat)
    public void onChatButtonClick() {
        Intent intent = new Intent(this, ChatActivity.class);
        startActivity(intent);
    }


    @OnClick(R.id.button_knowledge_base)
    public void onKbButtonClick() {
        Intent intent = new Intent(this, KnowledgeBaseActivity.class);
        intent.putExtra("KB_USER_SMOKER", false);
        startActivity(intent);
    }

    @OnClick(R.id.widget_counters)
    public void onCountersClick() {
        // A tap on the counters goes through the presenter, unlike the support bar's profile tap,
        // which calls goToOtherProfile directly.
        presenter.displayOtherProfile();
    }

    @Override
    public void onProfileClick() {
        goToOtherProfile();
    }

    @Override
    public void onInviteClick() {
        Intent intent = new Intent(this, InviteFromDashboardActivity.class);

        Bundle bundle = new Bundle();
        // The token and body both come from the presenter and travel together in one Bundle under
        // their two keys.
        String token = presenter.getInviteToken();
        String body = presenter.getInviteBody();
        bundle.putString("SFB_INVITE_TOKEN_KEY", token);
        bundle.putString("SFB_INVITE_BODY_KEY", body);
        intent.putExtras(bundle);

        startActivity(intent);
    }

    @Override
    public void onSwitchClick() {
        // Goes through the presenter instead of calling switchDashboard above directly.
        presenter.switchDashboard();
    }

    @Override
    public void agreeToSurvey(boolean agree) {
        // The answer reaches the presenter either way, but only agreement opens the survey
        // information screen. Its title and content strings are resolved here from the INFO_SURVEY
        // resource ids.
        presenter.agreeToSurvey(agree);
        if (agree) {
            Intent intent = new Intent(this, InfoEntryActivity.class);
            intent.putExtra("INFO_TITLE", getString(InfoSection.INFO_SURVEY.getTitleId()));
            intent.putExtra("INFO_CONTENT", getString(InfoSection.INFO_SURVEY.getContentId()));
            startActivity(intent);
        }
    }
}
