/*
 * Shows the smoker's dashboard (counters, mood, health benefit, chat badge and support bar) and
 * turns taps and dialog results into calls on an injected presenter. Data flows back through the
 * view-interface setters further down, which the presenter calls to push values into the bound
 * widgets. onCreate has to inject before anything else, because the language code, the support-bar
 * wiring and the broadcast registration all use injected fields. Views are bound only after the
 * layout is set. Each resume shows cached data and then asks for fresh data. A local broadcast
 * receiver is registered in onCreate and removed in onDestroy.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.Mood;
import org.lorvonix.smokefreebuddy.model.enums.Gender;
import org.lorvonix.smokefreebuddy.model.enums.InfoSection;
import org.lorvonix.smokefreebuddy.receiver.SmokerDashboardLocalReceiver;
import org.lorvonix.smokefreebuddy.ui.base.ChallengeActivity;
import org.lorvonix.smokefreebuddy.ui.component.DaggerSmokerDashboardComponent;
import org.lorvonix.smokefreebuddy.ui.fragment.AlertDialogFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.CravingDialogFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.SlippedUpDialogFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.SmokerMoodDialogFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.SurveyDialogFragment;
import org.lorvonix.smokefreebuddy.ui.module.SmokerDashboardModule;
import org.lorvonix.smokefreebuddy.ui.presenter.SmokerDashboardPresenter;
import org.lorvonix.smokefreebuddy.ui.view.SmokerDashboardView;
import org.lorvonix.smokefreebuddy.ui.widget.CountersWidget;
import org.lorvonix.smokefreebuddy.ui.widget.HealthBenefitWidget;
import org.lorvonix.smokefreebuddy.ui.widget.SmokerMoodDisplayWidget;
import org.lorvonix.smokefreebuddy.ui.widget.SupportBarWidget;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;

/**
 * Implements the listener interfaces of the dialogs and the support bar, so those components can
 * report back here; most callbacks just forward their value to the presenter.
 */
public class SmokerDashboardActivity extends ChallengeActivity implements AlertDialogFragment.AlertListener, CravingDialogFragment.CravingListener,
        SlippedUpDialogFragment.SlippedUpListener, SmokerMoodDialogFragment.MoodValidationListener,
        SurveyDialogFragment.SurveyOptInListener, SmokerDashboardView, SupportBarWidget.SupportBarClickListener {

    /**
     * Widget fields are filled by view binding in onCreate after setContentView; any use before
     * ButterKnife.bind would find them null.
     */
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.widget_counters)
    CountersWidget countersWidget;
    @BindView(R.id.widget_smoker_mood_display)
    SmokerMoodDisplayWidget smokerMoodDisplayWidget;
    @BindView(R.id.widget_health_benefit)
    HealthBenefitWidget healthBenefitWidget;
    @BindView(R.id.button_chat)
    Button chatButton;
    @BindView(R.id.textview_chat_badge)
    TextView chatBadge;
    @BindView(R.id.widget_support_bar)
    SupportBarWidget supportBarWidget;
    /**
     * Set by the component's inject call at the top of onCreate, before any other code in this
     * class reads them.
     */
    @Inject
    SmokerDashboardPresenter presenter;
    @Inject
    SmokerDashboardLocalReceiver localReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dagger and MVP setup
        DaggerSmokerDashboardComponent.builder()
                .smokerDashboardModule(new SmokerDashboardModule(this))
                .build()
                .inject(this);
        // The language is applied before the layout is inflated, and the presenter must already be
        // injected because it supplies the language code.
        this.updateLanguage(presenter.getLanguageCode());

        // Layout setup
        setContentView(R.layout.activity_smoker_dashboard);
        // Binding looks views up in the inflated layout, so it must come after setContentView.
        ButterKnife.bind(this);

        this.setSupportActionBar(toolbar);
        // Routes the support bar's profile, invite and switch taps to onProfileClick,
        // onInviteClick and onSwitchClick below.
        supportBarWidget.setSupportBarClickListener(this);

        // Registered once per create and removed only in onDestroy, so notifications still arrive
        // while the activity is paused or stopped.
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
        // Cached values fill the widgets at once, while getData fetches fresh ones that arrive
        // later through the setter methods.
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
        // Runs whenever the menu is prepared, including after invalidateOptionsMenu in
        // refreshMyProfilePicture; with no picture, the icon from the menu resource stays.
        Bitmap myPicture = presenter.getMyProfilePicture();
        if (myPicture != null) {
            menu.findItem(R.id.item_profile).setIcon(new BitmapDrawable(getResources(), myPicture));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_info:
                // The intent variable declared in this case is reused by the profile case, since
                // both cases share one switch scope.
                Intent intent = new Intent(this, InfoActivity.class);
                startActivity(intent);
                return true;
            case R.id.item_profile:
                intent = new Intent(this, ViewProfileActivity.class);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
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
        // Marks the viewer as a smoker for the knowledge base; showHealthBenefit passes the same
        // key.
        intent.putExtra("KB_USER_SMOKER", true);
        startActivity(intent);
    }

    @OnClick(R.id.button_craving)
    public void onCravingButtonClick() {
        new CravingDialogFragment().show(getSupportFragmentManager(), "craving");
    }

    @OnClick(R.id.button_slipup)
    public void onSlipUpButtonClick() {
        new SlippedUpDialogFragment().show(getSupportFragmentManager(), "slippedup");
    }

    @OnClick(R.id.button_alert)
    public void onAlertButtonClick() {
        new AlertDialogFragment().show(getFragmentManager(), "alert");
    }

    @OnClick(R.id.widget_smoker_mood_display)
    public void onSmokerMoodClick() {
        SmokerMoodDialogFragment fragment = new SmokerMoodDialogFragment();
        // Unlike the other dialogs, the mood dialog is handed the presenter directly; its result
        // still returns through onMoodValidated.
        fragment.setPresenter(presenter);
        fragment.show(getFragmentManager(), "mood");
    }

    @OnClick(R.id.widget_counters)
    public void onCountersClick() {
        Intent intent = new Intent(this, ViewProfileActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.widget_health_benefit)
    public void showHealthBenefit() {
        Intent intent = new Intent(this, KnowledgeBaseEntryActivity.class);
        Bundle bundle = new Bundle();
        // Both values are fixed string constants passed as extras, not text taken from resources.
        bundle.putString("KB_ENTRY_TITLE", "KB_TITRE_B_CAT_BENEF_ARRET_SANTE_BIENETRE");
        bundle.putString("KB_ENTRY_CONTENT_KEY", "KB_ART_EXPL_B_CAT_BENEF_ARRET_SANTE_BIENETRE");
        bundle.putBoolean("KB_USER_SMOKER", true);
        intent.putExtras(bundle);

        startActivity(intent);
    }

    @Override
    public void onProfileClick() {
        // In a two-way challenge, the partner's profile opens in ViewProfileActivity with the
        // OTHER_USER flag; otherwise the buddy profile screen opens.
        if (presenter.isTwoWayChallenge()) {
            Intent intent = new Intent(this, ViewProfileActivity.class);
            intent.putExtra("OTHER_USER", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, BuddyProfileActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onInviteClick() {
        Intent intent = new Intent(this, InviteFromDashboardActivity.class);
        Bundle bundle = new Bundle();
        // Token and body are read from the presenter at click time and passed on as they are, even
        // when null.
        String inviteToken = presenter.getInviteToken();
        String inviteBody = presenter.getInviteBody();
        bundle.putString("SFB_INVITE_TOKEN_KEY", inviteToken);
        bundle.putString("SFB_INVITE_BODY_KEY", inviteBody);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onSwitchClick() {
        // The presenter decides whether to switch; it may answer by calling switchDashboard below.
        presenter.switchDashboard();
    }

    @Override
    public void onCravingSet(int level) {
        presenter.sendCraving(level);
    }

    @Override
    public void onSlippedUpSet(int level) {
        presenter.sendSlipUp(level);
    }

    @Override
    public void onMoodValidated(Mood mood) {
        // Passes the activity along with the mood, unlike the craving and slip-up callbacks, which
        // pass only a level.
        presenter.sendMood(mood, this);
    }

    @Override
    public void agreeToSurvey(boolean answer) {
        // The answer is forwarded whether it is yes or no; only a yes also opens the survey info
        // entry.
        presenter.agreeToSurvey(answer);

        // send the user to the survey info entry
        if (answer) {
            Intent intent = new Intent(this, InfoEntryActivity.class);
            // Resource ids from InfoSection are resolved to strings here, so the target activity
            // receives plain text.
            intent.putExtra("INFO_TITLE", getString(InfoSection.INFO_SURVEY.getTitleId()));
            intent.putExtra("INFO_CONTENT", getString(InfoSection.INFO_SURVEY.getContentId()));
            startActivity(intent);
        }
    }

    @Override
    public void sendImmediateAlert() {
        presenter.sendImmediateSupportRequest();
    }

    protected void registerForLocalNotifications() {
        // Matches the toString value of eight LocalNotificationType constants; broadcasts with any
        // other action never reach the receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocalNotificationType.ALERT.toString());
        filter.addAction(LocalNotificationType.EVENT.toString());
        filter.addAction(LocalNotificationType.MESSAGE.toString());
        filter.addAction(LocalNotificationType.REWARD.toString());
        filter.addAction(LocalNotificationType.PROFILE_UPDATED.toString());
        filter.addAction(LocalNotificationType.SELF_PICTURE_CHANGED.toString());
        filter.addAction(LocalNotificationType.OTHER_PICTURE_CHANGED.toString());
        filter.addAction(LocalNotificationType.START_DATE_CHANGED.toString());
        LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, filter);
    }

    protected void unregisterForLocalNotifications() {
        // Skipped when the receiver is null, so onDestroy does not pass null to the broadcast
        // manager.
        if (localReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
        }
    }

    @Override
    public void setTitle(boolean isTwoWayChallenge) {
        ActionBar actionBar = getSupportActionBar();
        // The support action bar can be null, and then the title is left unchanged.
        if (actionBar != null) {
            int titleId;
            // A two-way challenge gets the smoker-specific title; otherwise the generic dashboard
            // title is used.
            if (isTwoWayChallenge) {
                titleId = R.string.title_dashboard_smoker;
            } else {
                titleId = R.string.title_dashboard;
            }
            actionBar.setTitle(getSpannableTitle(titleId));
        }
    }

    @Override
    public void setNumberOfDaysSinceQuitAndChallengeLength(int numberOfDaysSinceQuit, int length, int timeLabelResId) {
        countersWidget.setNumberOfDaysSinceQuitAndChallengeLength(numberOfDaysSinceQuit, length, timeLabelResId);
    }

    @Override
    public void setCigsAvoided(int numberOfCigarettesAvoided) {
        countersWidget.setCigsAvoided(numberOfCigarettesAvoided);
    }

    @Override
    public void setMoneySpared(float moneySpared) {
        countersWidget.setMoneySpared(moneySpared);
    }

    @Override
    public void setMood(Mood mood, Gender gender) {
        smokerMoodDisplayWidget.setMood(mood, gender);
    }

    @Override
    public void setHealthBenefit(int imageResId, String duration, String content) {
        healthBenefitWidget.setData(imageResId, duration, content);
    }

    @Override
    public void setBuddyName(String buddyName) {
        supportBarWidget.setBuddyName(buddyName);
    }

    @Override
    public void enableDashboardSwitch(boolean enableSwitch) {
        supportBarWidget.setEnableSwitch(enableSwitch);
    }

    @Override
    public void setNumberOfUnreadChatCount(int unreadCount) {
        // For example, 3 shows "3" on the badge; zero or a negative count hides it completely with
        // GONE.
        if (unreadCount > 0) {
            chatBadge.setText(String.valueOf(unreadCount));
            chatBadge.setVisibility(View.VISIBLE);
        } else {
            chatBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshMyProfilePicture() {
        // changing the profile picture invalidates the option menu and brings it back, enabling the onPrepareOptionMenu to be called
        // it sets the new bitmap to the profile menu icon
        invalidateOptionsMenu();
    }

    @Override
    public void setMyBuddyProfilePicture(Bitmap bitmap) {
        supportBarWidget.setBuddyPicture(bitmap);
    }

    @Override
    public void switchDashboard() {
        Intent intent = new Intent(this, BuddyDashboardActivity.class);
        // With CLEAR_TOP, if a BuddyDashboardActivity already sits in the task, the activities
        // above it are cleared instead of stacking another dashboard.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void askForSurvey() {
        // The user's choice comes back through agreeToSurvey.
        new SurveyDialogFragment().show(getSupportFragmentManager(), "survey");
    }
}
