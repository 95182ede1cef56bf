package org.lorvonix.smokefreebuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.ui.activity.BuddyDashboardActivity;
import org.lorvonix.smokefreebuddy.ui.activity.BuddyProfileActivity;
import org.lorvonix.smokefreebuddy.ui.activity.ChallengeEndBuddyActivity;
import org.lorvonix.smokefreebuddy.ui.activity.ChallengeEndSmokerActivity;
import org.lorvonix.smokefreebuddy.ui.activity.EditProfileActivity;
import org.lorvonix.smokefreebuddy.ui.activity.InviteFromDashboardActivity;
import org.lorvonix.smokefreebuddy.ui.activity.RegistrationActivity;
import org.lorvonix.smokefreebuddy.ui.activity.SmokerDashboardActivity;
import org.lorvonix.smokefreebuddy.ui.activity.ViewProfileActivity;
import org.lorvonix.smokefreebuddy.ui.fragment.SmokerBuddyChoiceFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Profiles and the challenge, through the app as it starts, against the backend replacement, with
 * a smoker and a buddy paired through the app: viewing and editing a profile, the profile picture,
 * quitting, the buddy's profile, inviting from the dashboard and the challenge's end.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileChallengeTest {

    /** The buddy opens the smoker's profile from the counters. */
    @Test
    public void partnersProfileShowsTheSmokersDataAndTheServersStats() {
        AppDriver.Pair pair = AppDriver.pair();
        AppDriver.click(pair.buddyScreen, R.id.widget_counters);
        Activity profile = AppDriver.follow(pair.buddyScreen);

        assertEquals(ViewProfileActivity.class, profile.getClass());
        assertEquals("Sam", text(profile, R.id.textview_nickname));
        assertEquals("20", text(profile, R.id.textview_cigs_per_day));
        assertEquals("$10.00", text(profile, R.id.textview_daily_cost));
        assertEquals("No", text(profile, R.id.textview_substitute));
        assertEquals("German", text(profile, R.id.textview_language));
        assertEquals("10", text(profile, R.id.textview_challenge_duration));
        assertFalse(text(profile, R.id.textview_quit_date).isEmpty());
        // The layout leaves the stats empty: these come from /users/{id}/stats.
        assertEquals("0", text(profile, R.id.textview_nb_of_cravings));
        assertEquals("0", text(profile, R.id.textview_nb_of_messages));
        assertFalse(profile.findViewById(R.id.button_edit_profile).isShown());
    }

    /**
     * In smoker mode: nickname, language, substitute, duration and quit date, kept through a
     * recreation of the screen, reach the server and show on the buddy's app.
     */
    @Test
    public void smokersEditShowsOnTheirDashboardAndOnTheBuddysAfterARefresh() {
        AppDriver.Pair pair = AppDriver.pair();
        AppDriver.switchTo(pair.smoker);
        ActivityController<EditProfileActivity> edit = openSmokersEditScreen();

        AppDriver.type(edit.get(), R.id.edittext_firstname, "Sammy");
        ((Spinner) edit.get().findViewById(R.id.spinner_language)).setSelection(1);
        AppDriver.click(edit.get(), R.id.switch_substitute);
        ((SeekBar) edit.get().findViewById(R.id.seekbar_challenge_length)).setProgress(1);
        pickDate(edit.get(), new LocalDate().minusDays(2));
        String quitDate = text(edit.get(), R.id.textview_quit_date);
        edit.recreate();
        AppDriver.settle();
        assertEquals(quitDate, text(edit.get(), R.id.textview_quit_date));
        AppDriver.click(edit.get(), R.id.button_save_profile);
        AppDriver.settle();

        Activity dashboard = AppDriver.follow(edit.get());
        assertEquals(SmokerDashboardActivity.class, dashboard.getClass());
        assertEquals("2", text(dashboard, R.id.textview_days));
        assertEquals("40", text(dashboard, R.id.textview_cigs));

        AppDriver.switchTo(pair.buddy);
        Activity buddy = AppDriver.launch();
        assertEquals("I am supporting Sammy", text(buddy, R.id.textview_partner_support));
        assertEquals("2", text(buddy, R.id.textview_days));
        AppDriver.click(buddy, R.id.widget_counters);
        Activity profile = AppDriver.follow(buddy);
        assertEquals(quitDate, text(profile, R.id.textview_quit_date));
        assertEquals("20", text(profile, R.id.textview_challenge_duration));
        assertEquals("Yes", text(profile, R.id.textview_substitute));
        assertEquals("French", text(profile, R.id.textview_language));
    }

    /** In buddy mode, from the dashboard's menu: the new nickname reaches the smoker's app. */
    @Test
    public void buddysEditReachesTheSmokersDashboard() {
        AppDriver.Pair pair = AppDriver.pair();
        Activity edit = openBuddysEditScreen(pair.buddyScreen);
        assertEquals("10 days", text(edit, R.id.textview_challenge_duration_non_smoker));

        AppDriver.type(edit, R.id.edittext_firstname, "Bella");
        AppDriver.click(edit, R.id.button_save_profile);
        assertEquals(BuddyDashboardActivity.class, AppDriver.follow(edit).getClass());

        AppDriver.switchTo(pair.smoker);
        Activity smoker = AppDriver.launch();
        assertEquals("Bella is supporting me", text(smoker, R.id.textview_partner_support));
    }

    /** Validation: a blank first name is refused with a toast and nothing is saved. */
    @Test
    public void blankFirstNameIsRefused() {
        AppDriver.Pair pair = AppDriver.pair();
        Activity edit = openBuddysEditScreen(pair.buddyScreen);

        AppDriver.type(edit, R.id.edittext_firstname, "   ");
        AppDriver.click(edit, R.id.button_save_profile);

        assertEquals("First name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(edit).getNextStartedActivity());
        assertTrue(preferences().getString("SFB_PROFILE", "").contains("\"Bea\""));
    }

    /**
     * A new picture chosen on the edit screen is uploaded and bumps the local version; the
     * partner's app sees the newer version and downloads it.
     */
    @Test
    public void newPictureIsUploadedAndThePartnerDownloadsIt() {
        AppDriver.Pair pair = AppDriver.pair();
        AppDriver.switchTo(pair.smoker);
        ActivityController<EditProfileActivity> edit = openSmokersEditScreen();
        pickPicture(edit.get());
        AppDriver.click(edit.get(), R.id.button_save_profile);
        AppDriver.settle();
        assertEquals(SmokerDashboardActivity.class, AppDriver.follow(edit.get()).getClass());
        assertEquals(1, preferences().getInt("SFB_PROFILE_PICTURE_VERSION", 0));

        AppDriver.switchTo(pair.buddy);
        Activity buddy = AppDriver.launch();
        assertEquals(1, preferences().getInt("SFB_OTHER_PROFILE_PICTURE_VERSION", 0));
        AppDriver.click(buddy, R.id.widget_counters);
        Activity profile = AppDriver.follow(buddy);
        assertNotNull(((ImageView) profile.findViewById(R.id.imageview_profile_picture)).getDrawable());
    }

    /**
     * Quitting from the smoker's own profile; the buddy's app, handed the challenge_cancelled push with
     * its dashboard open, goes to registration too.
     */
    @Test
    public void smokerQuitsFromTheProfileAndThePushTakesTheBuddyOut() {
        AppDriver.Pair pair = AppDriver.pair();
        AppDriver.switchTo(pair.smoker);
        Activity dashboard = AppDriver.launch();
        AppDriver.click(dashboard, R.id.widget_counters);
        Activity profile = AppDriver.follow(dashboard);

        AppDriver.click(profile, R.id.button_quit_challenge);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        assertOnRegistrationWithoutChallenge(profile);

        AppDriver.switchTo(pair.buddy);
        Activity buddy = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), BuddyDashboardActivity.class));
        AppDriver.deliverPushes();
        AppDriver.settle();
        assertOnRegistrationWithoutChallenge(buddy);
    }

    /** Quitting from the buddy's edit screen. */
    @Test
    public void buddyQuitsFromTheEditScreen() {
        AppDriver.Pair pair = AppDriver.pair();
        Activity edit = openBuddysEditScreen(pair.buddyScreen);

        AppDriver.click(edit, R.id.button_quit_challenge);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        assertOnRegistrationWithoutChallenge(edit);
    }

    /** Quitting from the invite screen of a smoker still without buddy. */
    @Test
    public void loneSmokerQuitsFromTheInviteScreen() {
        Activity invite = openInviteScreen(loneSmokersDashboard());

        AppDriver.click(invite, R.id.button_quit_challenge);

        assertOnRegistrationWithoutChallenge(invite);
    }

    /** The smoker opens the buddy's profile from the support bar. */
    @Test
    public void smokerSeesTheBuddysProfile() {
        AppDriver.Pair pair = AppDriver.pair();
        AppDriver.switchTo(pair.smoker);
        Activity dashboard = AppDriver.launch();
        AppDriver.click(dashboard, R.id.imageview_buddy);
        Activity profile = AppDriver.follow(dashboard);

        assertEquals(BuddyProfileActivity.class, profile.getClass());
        assertTrue(String.join(" ", AppDriver.texts(profile)).contains("Bea"));
    }

    /** A smoker without buddy invites one from the dashboard: the code shown and shared. */
    @Test
    public void loneSmokerSharesTheInvitationFromTheDashboard() {
        Activity dashboard = loneSmokersDashboard();
        assertEquals("Invite a buddy to support you", text(dashboard, R.id.textview_invite_now));
        Activity invite = openInviteScreen(dashboard);
        String code = text(invite, R.id.invitation_code).replace(" ", "");
        assertEquals(6, code.length());

        AppDriver.click(invite, R.id.button_send_code);
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    /**
     * A quit date moved back past the challenge's length ends it; the smoker continues and
     * keeps the dashboard, the buddy starts anew from registration.
     */
    @Test
    public void endedChallengeContinuesForTheSmokerAndStartsAnewForTheBuddy() {
        AppDriver.Pair pair = AppDriver.pair();
        AppDriver.switchTo(pair.smoker);
        ActivityController<EditProfileActivity> edit = openSmokersEditScreen();
        pickDate(edit.get(), new LocalDate().minusDays(11));
        AppDriver.click(edit.get(), R.id.button_save_profile);
        AppDriver.settle();
        assertEquals(SmokerDashboardActivity.class, AppDriver.follow(edit.get()).getClass());

        Activity end = AppDriver.launch();
        assertEquals(ChallengeEndSmokerActivity.class, end.getClass());
        AppDriver.click(end, R.id.button_continue_challenge);
        assertEquals(SmokerDashboardActivity.class, AppDriver.follow(end).getClass());
        assertEquals(SmokerDashboardActivity.class, AppDriver.launch().getClass());

        AppDriver.switchTo(pair.buddy);
        end = AppDriver.launch();
        assertEquals(ChallengeEndBuddyActivity.class, end.getClass());
        AppDriver.click(end, R.id.button_new_challenge);
        Activity registration = assertOnRegistrationWithoutChallenge(end);
        // The wipe keeps the account: starting again goes straight to the choice of role.
        AppDriver.click(registration, R.id.button_start_registration);
        assertTrue(AppDriver.shownFragment(registration) instanceof SmokerBuddyChoiceFragment);
    }

    // ----- helpers

    private static ActivityController<EditProfileActivity> openSmokersEditScreen() {
        Activity dashboard = AppDriver.launch();
        AppDriver.click(dashboard, R.id.widget_counters);
        Activity profile = AppDriver.follow(dashboard);
        AppDriver.click(profile, R.id.button_edit_profile);
        // Kept as a controller, so that a test can have the screen recreated.
        ActivityController<EditProfileActivity> edit = Robolectric.buildActivity(EditProfileActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup();
        AppDriver.settle();
        return edit;
    }

    private static Activity openBuddysEditScreen(Activity dashboard) {
        shadowOf(dashboard).clickMenuItem(R.id.item_profile);
        return AppDriver.follow(dashboard);
    }

    /** A smoker creates a challenge, fills in the profile, and starts the app again. */
    private static Activity loneSmokersDashboard() {
        Activity screen = AppDriver.launch();
        AppDriver.click(screen, R.id.button_start_registration);
        AppDriver.click(screen, R.id.button_accept_terms);
        AppDriver.click(screen, R.id.button_i_am_smoker);
        AppDriver.click(screen, R.id.button_ten_days);
        AppDriver.type(screen, R.id.edittext_firstname, "Sol");
        AppDriver.type(screen, R.id.edittext_daily_amount, "10");
        AppDriver.type(screen, R.id.edittext_daily_cost, "8");
        AppDriver.click(screen, R.id.button_save_profile);
        Activity dashboard = AppDriver.launch();
        assertEquals(SmokerDashboardActivity.class, dashboard.getClass());
        return dashboard;
    }

    private static Activity openInviteScreen(Activity dashboard) {
        AppDriver.click(dashboard, R.id.button_invite_now);
        Activity invite = AppDriver.follow(dashboard);
        assertEquals(InviteFromDashboardActivity.class, invite.getClass());
        return invite;
    }

    /** Chooses the date on the quit date's picker, as a person would. */
    private static void pickDate(Activity activity, LocalDate date) {
        AppDriver.click(activity, R.id.textview_quit_date);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
    }

    /** Chooses "gallery" on the picture dialog and answers as a gallery app with a small PNG. */
    private static void pickPicture(Activity activity) {
        AppDriver.click(activity, R.id.imageview_profile_picture);
        pressDialogButton(DialogInterface.BUTTON_NEUTRAL);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();

        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        AppDriver.settle();
    }

    private static void pressDialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        AppDriver.settle();
    }

    /**
     * The activity led to registration without leaving its progress dialog open, and the wipe left
     * no challenge, partner or profile.
     */
    private static Activity assertOnRegistrationWithoutChallenge(Activity from) {
        AppDriver.settle();
        Activity reg = AppDriver.follow(from);
        assertEquals(RegistrationActivity.class, reg.getClass());
        assertNull(((FragmentActivity) from).getSupportFragmentManager().findFragmentByTag("progressDialog"));
        SmokeFreeData data = AppDriver.storedContext();
        assertNull(data.getChallenge());
        assertNull(data.getOtherUser());
        assertFalse(preferences().contains("SFB_PROFILE"));
        return reg;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
