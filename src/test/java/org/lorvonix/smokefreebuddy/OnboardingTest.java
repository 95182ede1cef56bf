/*
 * Runs onboarding end to end: each test starts the app through AppDriver, clicks and types through
 * the registration fragments, then checks the stored context, default shared preferences, toasts,
 * started intents and, through server, what the backend replacement holds. Tests that need two
 * partners create a second AppDriver.Device and switch between them, carrying the invitation code
 * across through preferences or the waiting screen. The helpers at the end compose these steps:
 * account ends on the role choice, joinWithCode accepts an invitation, chooseQuitDate drives the
 * date dialog, and server and field read state directly.
 */
package org.lorvonix.smokefreebuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Scanner;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvonix.smokefreebuddy.domain.MasterManager;
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.model.enums.FirstCigarette;
import org.lorvonix.smokefreebuddy.model.enums.Gender;
import org.lorvonix.smokefreebuddy.model.enums.Language;
import org.lorvonix.smokefreebuddy.model.enums.Role;
import org.lorvonix.smokefreebuddy.model.enums.Status;
import org.lorvonix.smokefreebuddy.service.SFBFirebaseMessagingService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.activity.BuddyDashboardActivity;
import org.lorvonix.smokefreebuddy.ui.activity.ChallengeEndBuddyActivity;
import org.lorvonix.smokefreebuddy.ui.activity.ChallengeEndSmokerActivity;
import org.lorvonix.smokefreebuddy.ui.activity.InfoActivity;
import org.lorvonix.smokefreebuddy.ui.activity.SmokerDashboardActivity;
import org.lorvonix.smokefreebuddy.ui.activity.SplashActivity;
import org.lorvonix.smokefreebuddy.ui.fragment.AcceptChallengeFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.ChallengeDurationInformationDialogFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.ChooseDateDialogFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.CreateChallengeFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.EntryPointFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.LoginFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.ProfileFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.RegisterFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.ResetPasswordChangeFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.SmokerBuddyChoiceFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.TermsFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.UpdateDialogFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.WaitingForBuddyFragment;
import org.lorvonix.smokefreebuddy.util.PictureUtils;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;


/**
 * Onboarding, each run from the app's start against the backend
 * replacement: splash routing, master data, the registration screens hosted by
 * RegistrationActivity, and the rules they rest on. One test may play two installs of the app
 * (AppDriver.switchTo), as two phones against one server.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    // ----- splash routing

    @Test
    public void pairedUsersReachTheirDashboardsFromTheSplash() {
        AppDriver.Pair pair = AppDriver.pair();
        assertEquals(BuddyDashboardActivity.class, pair.buddyScreen.getClass());
        // The context is read before switching devices, so it is the buddy's.
        SmokeFreeData buddy = AppDriver.storedContext();

        AppDriver.switchTo(pair.smoker);
        Activity smokerScreen = AppDriver.launch();

        assertEquals(SmokerDashboardActivity.class, smokerScreen.getClass());
        SmokeFreeData smoker = AppDriver.storedContext();
        // Both contexts must describe one open challenge from the two sides: the same challenge
        // id, and the smoker's other user being the buddy's current user.
        assertEquals(Status.OPEN, smoker.getChallenge().getStatus());
        assertEquals(buddy.getChallenge().getId(), smoker.getChallenge().getId());
        assertEquals(buddy.getCurrentUser().getUserId(), smoker.getOtherUser().getUserId());
        assertEquals(Role.ROLE_SMOKER, smoker.getCurrentUser().getRole());
    }

    @Test
    public void aClosedChallengeLeadsBothPartnersToTheChallengeEnd() {
        // The buddy registers first on a device of its own with a ten-day challenge; shownCode
        // then reads the invitation code off the waiting screen.
        AppDriver.Device buddy = new AppDriver.Device();
        AppDriver.switchTo(buddy);
        Activity screen = account();
        AppDriver.click(screen, R.id.button_i_am_buddy);
        AppDriver.click(screen, R.id.button_ten_days);
        AppDriver.type(screen, R.id.edittext_firstname, "Bea");
        AppDriver.click(screen, R.id.button_save_profile);
        String code = shownCode(screen);

        // The smoker joins and quits 14 days ago, so the ten days are over at once.
        AppDriver.Device smoker = AppDriver.switchTo(new AppDriver.Device());
        screen = joinWithCode(account(), code);
        fillSmokerProfile(screen, "Sam");
        // Negative days move the date back, so -14 lies two weeks before today.
        chooseQuitDate(screen, -14);
        AppDriver.click(screen, R.id.button_save_profile);
        assertEquals(ChallengeEndSmokerActivity.class, AppDriver.follow(screen).getClass());

        AppDriver.switchTo(buddy);
        // Relaunching on the buddy's device is enough to route it to its own end screen for the
        // closed challenge.
        assertEquals(ChallengeEndBuddyActivity.class, AppDriver.launch().getClass());
    }

    @Test
    public void anOutdatedAppIsAskedToUpdate() throws IOException {
        // An account is registered against the normal backend replacement before the base URL is
        // redirected.
        account();
        // A server that answers every call with 410 Gone, as the real one does for an outdated app.
        HttpServer gone = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context at "/" matches every path, and each answer is a 410 with a small JSON body;
        // closing the body stream in try-with-resources ends the exchange.
        gone.createContext("/", exchange -> {
            byte[] body = "{\"error\":\"Please update the app\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(410, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // The server was bound to port 0, so the system chose a free port, which
        // getAddress().getPort() reads back below.
        gone.start();
        // The previous sfb.baseUrl is kept so the finally block can restore it; the new value
        // keeps the /v2 path prefix on the local server.
        String url = System.getProperty("sfb.baseUrl");
        System.setProperty("sfb.baseUrl", "http://127.0.0.1:" + gone.getAddress().getPort() + "/v2");
        try {
            // AppDriver.launch would point the app back at the replacement: the launcher intent
            // is opened here by hand.
            Application app = RuntimeEnvironment.getApplication();
            // The activity built from the launcher intent is started and the activity it launches
            // in turn is followed; that second screen must be the splash.
            Activity screen = AppDriver.follow(AppDriver.start(
                    app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));

            assertEquals(SplashActivity.class, screen.getClass());
            // The splash must show the update dialog, found by its fragment tag "update", once the
            // server answers 410.
            assertTrue(((FragmentActivity) screen).getSupportFragmentManager()
                    .findFragmentByTag("update") instanceof UpdateDialogFragment);
        } finally {
            // Restoring the property and stopping the server in finally keeps later tests on the
            // replacement even when an assertion above fails; stop(0) does not wait for open
            // exchanges.
            System.setProperty("sfb.baseUrl", url);
            gone.stop(0);
        }
    }

    // ----- master data

    @Test
    public void masterDataIsStoredSoKeysResolveToLabels() throws Exception {
        AppDriver.launch();
        // The /versions answer gives the version each master must reach after the launch above.
        JsonObject versions = server("GET", "/versions", null);
        SharedPreferences preferences = preferences();
        // Each row pairs the key the /versions answer uses for a master with the preference key
        // under which the app stores that master's version.
        String[][] masters = {
            {MasterManager.MASTER_ALERTS, MasterManager.VERSION_ALERTS},
            {MasterManager.MASTER_EVENTS, MasterManager.VERSION_EVENTS},
            {MasterManager.MASTER_REWARDS, MasterManager.VERSION_REWARDS},
            {MasterManager.MASTER_KB, MasterManager.VERSION_KB},
            {MasterManager.MASTER_MESSAGES_DE, MasterManager.VERSION_MESSAGES_DE},
            {MasterManager.MASTER_MESSAGES_FR, MasterManager.VERSION_MESSAGES_FR},
            {MasterManager.MASTER_MESSAGES_IT, MasterManager.VERSION_MESSAGES_IT},
        };
        // The CSVs are parsed on a thread of their own; each version is stored once its master is.
        long end = System.currentTimeMillis() + 15000;
        // All masters share one 15-second deadline, polled every 20 ms; once it passes, the
        // remaining loops fall straight through and assertEquals names the first master still
        // behind by its key.
        for (String[] master : masters) {
            int served = versions.get(master[0]).getAsInt();
            // 0 is the default when nothing is stored yet, so the loop keeps waiting until the
            // stored version equals the served one.
            while (preferences.getInt(master[1], 0) != served && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            assertEquals(master[0], served, preferences.getInt(master[1], 0));
        }

        // The messaging service's private dbHelper is taken by reflection to query stored masters
        // through the open helper.
        SmokeFreeOpenHelper openHelper = field(new SFBFirebaseMessagingService(), "dbHelper");
        assertNotNull(openHelper.getMasterAlertFromKey("RED"));
        // A message key together with a language code resolves to its German text.
        assertEquals("Du hast um sofortige Hilfe gebeten",
                openHelper.getMasterMessageFromKey("MSG_AL_S_RED_TITLE", "de"));
    }

    // ----- entry screen

    @Test
    public void theEntryScreenShowsTheVideoAndLeadsOn() {
        Activity screen = AppDriver.launch();

        WebView video = (WebView) screen.findViewById(R.id.webview_video);
        // The shadow WebView records the last data loaded into it; the check is only that the
        // embed address appears in that HTML.
        assertTrue(shadowOf(video).getLastLoadData().data.contains("https://www.youtube.com/embed/sfbIntroDe1"));

        AppDriver.click(screen, R.id.app_info_link_text);
        // Only the class name of the next started activity is checked; the info screen itself is
        // not started here.
        assertEquals(InfoActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        AppDriver.click(screen, R.id.button_start_registration);
        assertTrue(AppDriver.shownFragment(screen) instanceof TermsFragment);
    }

    // ----- sign-in, password reset, register

    @Test
    public void signingInOnAnotherPhoneRestoresTheAccount() {
        // The account is made and given credentials on the first device.
        SmokeFreeData account = accountWithLogin("ines@example.org", "secret1");

        AppDriver.switchTo(new AppDriver.Device());
        Activity screen = AppDriver.launch();
        AlarmManager alarms = (AlarmManager) screen.getSystemService(Activity.ALARM_SERVICE);
        // On a fresh install with no account, an alarm is already scheduled after launch; the end
        // of the test checks it is gone.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        chooseMenu(screen, R.string.label_login);
        assertTrue(AppDriver.shownFragment(screen) instanceof LoginFragment);

        // Logging in with empty fields is refused with a toast reading "email", and no context is
        // stored.
        AppDriver.click(screen, R.id.button_login);
        assertEquals("email", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.storedContext());

        AppDriver.type(screen, R.id.edittext_email, "ines@example.org");
        AppDriver.type(screen, R.id.edittext_password, "secret1");
        AppDriver.click(screen, R.id.button_login);

        // A successful login stores a context with the original account's user id and returns to
        // the entry point fragment.
        assertEquals(account.getCurrentUser().getUserId(), AppDriver.storedContext().getCurrentUser().getUserId());
        assertTrue(AppDriver.shownFragment(screen) instanceof EntryPointFragment);
        // The no-account reminder set on the way to registration is cancelled.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheMailedCode() {
        SmokeFreeData account = accountWithLogin("olga@example.org", "old-one");

        AppDriver.switchTo(new AppDriver.Device());
        Activity screen = AppDriver.launch();
        chooseMenu(screen, R.string.label_login);
        AppDriver.click(screen, R.id.text_password_forgotten);
        AppDriver.type(screen, R.id.edittext_email, "olga@example.org");
        AppDriver.click(screen, R.id.button_continue);
        assertTrue(AppDriver.shownFragment(screen) instanceof ResetPasswordChangeFragment);

        // The reset code is read from the backend replacement rather than from a mail.
        AppDriver.type(screen, R.id.edittext_reset_token, AppDriver.backend().getResetCode("olga@example.org"));
        AppDriver.type(screen, R.id.edittext_new_password, "new-one");
        AppDriver.type(screen, R.id.edittext_confirm_new_password, "new-one");
        AppDriver.click(screen, R.id.button_continue);
        // The success toast uses password_has_been_changed, and the screen goes back to login so
        // the new password can be tried at once.
        assertEquals(screen.getString(R.string.password_has_been_changed), ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.shownFragment(screen) instanceof LoginFragment);

        AppDriver.type(screen, R.id.edittext_email, "olga@example.org");
        AppDriver.type(screen, R.id.edittext_password, "new-one");
        AppDriver.click(screen, R.id.button_login);
        assertEquals(account.getCurrentUser().getUserId(), AppDriver.storedContext().getCurrentUser().getUserId());
    }

    @Test
    public void registeringGivesThisAccountAnEmailAndPassword() throws IOException {
        SmokeFreeData account = accountWithLogin("rita@example.org", "pass-word");

        // Registering keeps the user id the account already had, so the email and password are
        // attached to the existing account rather than making another.
        assertEquals(account.getCurrentUser().getUserId(), AppDriver.storedContext().getCurrentUser().getUserId());
        JsonObject user = new JsonObject();
        user.addProperty("email", "rita@example.org");
        user.addProperty("password", "pass-word");
        JsonObject body = new JsonObject();
        body.add("user", user);
        // Signing in straight against the server with the new credentials must return a context
        // whose current_user.id, read as a long, is the same user.
        JsonObject signedIn = server("POST", "/users/sign_in", body);
        assertEquals(account.getCurrentUser().getUserId(),
                signedIn.getAsJsonObject("context").getAsJsonObject("current_user").get("id").getAsLong());
    }

    // ----- role and challenge, joining with a code

    @Test
    public void choosingARoleCreatesAChallengeOfTheChosenLength() {
        Activity screen = account();
        AppDriver.click(screen, R.id.button_i_am_smoker);
        // Choosing smoker shows the create-challenge fragment; the twenty-day button both creates
        // the challenge and moves on to the profile.
        assertTrue(AppDriver.shownFragment(screen) instanceof CreateChallengeFragment);
        AppDriver.click(screen, R.id.button_twenty_days);

        SmokeFreeData data = AppDriver.storedContext();
        assertEquals(20, data.getChallenge().getDuration().getLength());
        assertEquals(Role.ROLE_SMOKER, data.getCurrentUser().getRole());
        // The invite token kept under SFB_INVITE_TOKEN is the invitation code later tests hand to
        // the partner.
        assertNotNull(preferences().getString("SFB_INVITE_TOKEN", null));
        assertTrue(AppDriver.shownFragment(screen) instanceof ProfileFragment);
        // A smoker's profile shows the smoker-only items; a joined buddy's hides them, as the
        // joining test checks.
        assertTrue(screen.findViewById(R.id.layout_smoker_profile_items).isShown());
    }

    @Test
    public void aPartnerJoinsWithTheInvitationCode() {
        Activity screen = account();
        AppDriver.click(screen, R.id.button_i_am_smoker);
        AppDriver.click(screen, R.id.button_thirty_days);
        SmokeFreeData inviter = AppDriver.storedContext();
        // The code is read from preferences before switching devices.
        String code = preferences().getString("SFB_INVITE_TOKEN", null);

        AppDriver.switchTo(new AppDriver.Device());
        screen = account();
        AppDriver.type(screen, R.id.edittext_i_received_a_code, "WRONG1");
        AppDriver.click(screen, R.id.button_i_am_invited);
        // An unknown code gives a toast containing "Invitation not found" and leaves the role
        // choice on screen.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Invitation not found"));
        assertTrue(AppDriver.shownFragment(screen) instanceof SmokerBuddyChoiceFragment);

        // Back on the invitation declines it.
        AppDriver.type(screen, R.id.edittext_i_received_a_code, code);
        AppDriver.click(screen, R.id.button_i_am_invited);
        assertTrue(AppDriver.shownFragment(screen) instanceof AcceptChallengeFragment);
        // Back is pressed on the accept screen itself and settled; the key checked afterwards is
        // SFB_INVITED_TOKEN, not the inviter's SFB_INVITE_TOKEN.
        screen.onBackPressed();
        AppDriver.settle();
        assertTrue(AppDriver.shownFragment(screen) instanceof EntryPointFragment);
        assertNull(preferences().getString("SFB_INVITED_TOKEN", null));

        // Registration is started again from the entry point, and this time the invitation is
        // accepted.
        AppDriver.click(screen, R.id.button_start_registration);
        joinWithCode(screen, code);

        SmokeFreeData joined = AppDriver.storedContext();
        // The joiner shares the inviter's challenge, sees the inviter as the other user, takes the
        // buddy role and gets a profile without the smoker items.
        assertEquals(inviter.getChallenge().getId(), joined.getChallenge().getId());
        assertEquals(inviter.getCurrentUser().getUserId(), joined.getOtherUser().getUserId());
        assertEquals(Role.ROLE_BUDDY, joined.getCurrentUser().getRole());
        assertTrue(AppDriver.shownFragment(screen) instanceof ProfileFragment);
        assertFalse(screen.findViewById(R.id.layout_smoker_profile_items).isShown());
    }

    // ----- profile

    @Test
    public void aSmokersProfileIsSentWithTheQuitDateAndCached() throws IOException {
        Activity screen = account();
        AppDriver.click(screen, R.id.button_i_am_smoker);
        AppDriver.click(screen, R.id.button_ten_days);

        AppDriver.type(screen, R.id.edittext_firstname, "Sam");
        select(screen, R.id.spinner_language, Language.FR);
        select(screen, R.id.gender_spinner, Gender.FEMALE);
        AppDriver.type(screen, R.id.edittext_daily_amount, "20");
        // Typing the cigarettes a day fills in their cost at 0.40 each.
        assertEquals(String.format("%.2f", 8f),
                ((TextView) screen.findViewById(R.id.edittext_daily_cost)).getText().toString());
        // The filled-in cost can be overwritten; 9.5 is the value that is sent.
        AppDriver.type(screen, R.id.edittext_daily_cost, "9.5");
        select(screen, R.id.first_cigarette_spinner, FirstCigarette.SIX_TO_FIFTEEN);
        AppDriver.click(screen, R.id.switch_nicotine_substitute);
        AppDriver.click(screen, R.id.button_challenge_duration_info);
        // The duration dialog is found by its class among the fragments, then dismissed and
        // settled so it no longer sits over the profile when the date dialog opens.
        assertNotNull(dialog(screen, ChallengeDurationInformationDialogFragment.class));
        dialog(screen, ChallengeDurationInformationDialogFragment.class).dismiss();
        AppDriver.settle();
        // Quit date three days from today.
        chooseQuitDate(screen, 3);
        AppDriver.click(screen, R.id.button_save_profile);

        assertTrue(AppDriver.shownFragment(screen) instanceof WaitingForBuddyFragment);
        SmokeFreeData data = AppDriver.storedContext();
        JsonObject profile = server("GET", "/profiles/" + data.getCurrentUser().getUserId()
                + "?user_token=" + data.getCurrentUser().getToken(), null).getAsJsonObject("profile");
        // The server keeps its own field names and codes: the language as "fr", the gender as "F",
        // the daily cost in cents (9.5 becomes 950) and the first cigarette by the enum's value.
        assertEquals("Sam", profile.get("nickname").getAsString());
        assertEquals("fr", profile.get("lang").getAsString());
        assertEquals("F", profile.get("gender").getAsString());
        assertEquals(20, profile.get("cigarettes_smoked").getAsInt());
        assertEquals(950, profile.get("daily_cost").getAsInt());
        assertEquals(FirstCigarette.SIX_TO_FIFTEEN.getValue(), profile.get("first_daily_cigarette").getAsString());
        assertTrue(profile.get("substitute").getAsBoolean());
        Calendar quit = Calendar.getInstance();
        quit.add(Calendar.DAY_OF_MONTH, 3);
        // Both sides are compared as yyyy-MM-dd through %tF, so the time of day does not matter;
        // today plus three calendar days matches what chooseQuitDate picked.
        assertEquals(String.format("%tF", quit), dateOf(data.getChallenge().getStartDate()));
        // Completing the profile sets ACCOUNT_COMPLETED and caches the profile as a string under
        // SFB_PROFILE.
        assertTrue(preferences().getBoolean("ACCOUNT_COMPLETED", false));
        assertTrue(preferences().getString("SFB_PROFILE", "").contains("Sam"));
    }

    @Test
    public void theProfileIsNotSentUntilItsFieldsAreValid() {
        Activity screen = account();
        AppDriver.click(screen, R.id.button_i_am_smoker);
        AppDriver.click(screen, R.id.button_ten_days);

        AppDriver.type(screen, R.id.edittext_firstname, "Sam");
        AppDriver.click(screen, R.id.button_save_profile);
        // With only a name, saving is refused with the cigarettes-per-day toast.
        assertEquals(screen.getString(R.string.cigs_per_day), ShadowToast.getTextOfLatestToast());

        AppDriver.type(screen, R.id.edittext_daily_amount, "12");
        // The cost is emptied after typing the amount, which had filled it in, so the cost check
        // is the one that fails.
        AppDriver.type(screen, R.id.edittext_daily_cost, "");
        AppDriver.click(screen, R.id.button_save_profile);
        assertEquals(screen.getString(R.string.daily_cost), ShadowToast.getTextOfLatestToast());

        AppDriver.type(screen, R.id.edittext_daily_cost, "5");
        // A name of only spaces counts as missing.
        AppDriver.type(screen, R.id.edittext_firstname, "  ");
        AppDriver.click(screen, R.id.button_save_profile);
        assertEquals(screen.getString(R.string.firstname), ShadowToast.getTextOfLatestToast());

        // Nothing was saved: the profile is still shown and SFB_PROFILE is absent.
        assertTrue(AppDriver.shownFragment(screen) instanceof ProfileFragment);
        assertNull(preferences().getString("SFB_PROFILE", null));
    }

    // ----- waiting screen

    @Test
    public void theWaitingScreenSharesTheCodeAndContinuesOnceThePartnerJoined() {
        AppDriver.Device buddy = new AppDriver.Device();
        AppDriver.switchTo(buddy);
        Activity waiting = account();
        AppDriver.click(waiting, R.id.button_i_am_buddy);
        AppDriver.click(waiting, R.id.button_twenty_days);
        AppDriver.type(waiting, R.id.edittext_firstname, "Bea");
        AppDriver.click(waiting, R.id.button_save_profile);
        String code = preferences().getString("SFB_INVITE_TOKEN", null);
        // The waiting screen shows the stored code once shownCode strips its spacing.
        assertEquals(code, shownCode(waiting));

        AppDriver.click(waiting, R.id.button_send_code);
        Intent chooser = shadowOf(waiting).getNextStartedActivity();
        // The started intent is a chooser; the share intent wrapped in its EXTRA_INTENT carries
        // the text, which must hold the code and the challenge length as "20-day". The text is the
        // failure message, so a failed check shows it.
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(code) && text.contains("20-day"));

        // Still alone: continue keeps the waiting screen.
        AppDriver.click(waiting, R.id.button_continue);
        // With no partner yet, continue starts no activity and the waiting fragment stays.
        assertNull(shadowOf(waiting).getNextStartedActivity());
        assertTrue(AppDriver.shownFragment(waiting) instanceof WaitingForBuddyFragment);

        AppDriver.switchTo(new AppDriver.Device());
        Activity screen = joinWithCode(account(), code);
        fillSmokerProfile(screen, "Sam");
        AppDriver.click(screen, R.id.button_save_profile);
        assertEquals(SmokerDashboardActivity.class, AppDriver.follow(screen).getClass());

        // Back on the buddy's phone, the screen still open: continue refreshes and routes.
        AppDriver.switchTo(buddy);
        // The same waiting activity is clicked again on the buddy's device; now the partner has
        // joined, so continue leads to the buddy's dashboard.
        AppDriver.click(waiting, R.id.button_continue);
        assertEquals(BuddyDashboardActivity.class, AppDriver.follow(waiting).getClass());
    }

    // ----- picture

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureFromTheGalleryOrCameraIsCroppedRoundStoredAndUploaded() throws IOException {
        Activity screen = account();
        AppDriver.click(screen, R.id.button_i_am_buddy);
        // The buddy role keeps the profile free of smoker fields, which this test does not need.
        AppDriver.click(screen, R.id.button_ten_days);

        // The storage permission is asked through the activity, which hands the answer on.
        AppDriver.click(screen, R.id.imageview_profile_picture);
        // Robolectric does not answer permission requests, so the test grants the asked permission
        // itself and passes the activity's own request code to onRequestPermissionsResult.
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                asked, new int[] {PackageManager.PERMISSION_GRANTED});
        AppDriver.settle();
        // The neutral button is the gallery source here; its intent is answered below with the URI
        // of a file.
        Intent pick = chooseImageSource(screen, DialogInterface.BUTTON_NEUTRAL);
        File photo = new File(screen.getCacheDir(), "photo.png");
        // A 40 by 30 red PNG in the cache directory is handed back as the picked image.
        Files.write(photo.toPath(), redPng(40, 30));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppDriver.settle();

        Bitmap stored = PictureUtils.getProfilePictureAsBitmap(true, RuntimeEnvironment.getApplication());
        // The stored picture is 30 by 30, the shorter side of 40 by 30, with a transparent corner
        // and a red centre, as a round crop gives; the first upload sets the server version to 1.
        assertEquals(30, stored.getWidth());
        assertEquals(30, stored.getHeight());
        assertEquals(Color.TRANSPARENT, stored.getPixel(0, 0));
        assertEquals(Color.RED, stored.getPixel(15, 15));
        assertEquals(1, pictureVersionOnServer());

        // The camera app writes into the file the launcher handed it.
        AppDriver.click(screen, R.id.textview_change_profile_picture);
        // The positive button is the camera; its intent carries EXTRA_OUTPUT, the test writes a 20
        // by 50 PNG there, and the result carries no data since the picture is already in that
        // file.
        Intent capture = chooseImageSource(screen, DialogInterface.BUTTON_POSITIVE);
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            out.write(redPng(20, 50));
        }
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        AppDriver.settle();

        // A 20 by 50 picture gives a 20-pixel square, and the upload raises the server version to
        // 2.
        assertEquals(20, PictureUtils.getProfilePictureAsBitmap(true, RuntimeEnvironment.getApplication()).getHeight());
        assertEquals(2, pictureVersionOnServer());
    }

    // ----- the rules the jobs rest on

    @Test
    public void aRestartResumesAtTheStepTheAccountIsAt() {
        Activity screen = account();
        AppDriver.click(screen, R.id.button_i_am_buddy);
        AppDriver.click(screen, R.id.button_ten_days);
        // Each relaunch must resume where the account stands: after choosing a role and length,
        // that is the profile.
        assertTrue(AppDriver.shownFragment(AppDriver.launch()) instanceof ProfileFragment);

        screen = AppDriver.launch();
        AppDriver.type(screen, R.id.edittext_firstname, "Bea");
        AppDriver.click(screen, R.id.button_save_profile);
        String code = preferences().getString("SFB_INVITE_TOKEN", null);
        // After the buddy's profile is saved, a relaunch resumes on the waiting screen.
        assertTrue(AppDriver.shownFragment(AppDriver.launch()) instanceof WaitingForBuddyFragment);

        AppDriver.switchTo(new AppDriver.Device());
        screen = account();
        AppDriver.type(screen, R.id.edittext_i_received_a_code, code);
        AppDriver.click(screen, R.id.button_i_am_invited);
        // An invitee who entered the code but has not accepted sees the inviter's name, and a
        // relaunch resumes on the accept screen.
        assertTrue(AppDriver.texts(screen).contains("Invited by Bea"));
        assertTrue(AppDriver.shownFragment(AppDriver.launch()) instanceof AcceptChallengeFragment);
    }

    @Test
    public void smokerBuddiesBothGetTheSmokersDashboard() {
        Activity screen = account();
        // The inviter takes the smoker-buddy role and fills a smoker profile; the joiner fills one
        // too and must end with ROLE_SMOKER_BUDDY on the smoker's dashboard.
        AppDriver.click(screen, R.id.button_i_am_smoker_buddy);
        AppDriver.click(screen, R.id.button_ten_days);
        fillSmokerProfile(screen, "Ada");
        AppDriver.click(screen, R.id.button_save_profile);
        String code = preferences().getString("SFB_INVITE_TOKEN", null);

        AppDriver.switchTo(new AppDriver.Device());
        screen = joinWithCode(account(), code);
        fillSmokerProfile(screen, "Max");
        AppDriver.click(screen, R.id.button_save_profile);

        assertEquals(Role.ROLE_SMOKER_BUDDY, AppDriver.storedContext().getCurrentUser().getRole());
        assertEquals(SmokerDashboardActivity.class, AppDriver.follow(screen).getClass());
    }

    // ----- helpers

    /** A new account made through the app: entry screen, terms; ends on the role choice. */
    private static Activity account() {
        // Ends on the role choice with an account already stored, which callers read through
        // storedContext right away.
        Activity screen = AppDriver.launch();
        AppDriver.click(screen, R.id.button_start_registration);
        AppDriver.click(screen, R.id.button_accept_terms);
        return screen;
    }

    /** A new account given an email and password through "Create my account". */
    private static SmokeFreeData accountWithLogin(String email, String password) {
        Activity screen = account();
        // The context is taken before credentials are added; callers compare its user id with what
        // sign-in returns later.
        SmokeFreeData account = AppDriver.storedContext();
        chooseMenu(screen, R.string.label_register);
        assertTrue(AppDriver.shownFragment(screen) instanceof RegisterFragment);
        AppDriver.type(screen, R.id.edittext_email, email);
        AppDriver.type(screen, R.id.edittext_password, password);
        AppDriver.type(screen, R.id.edittext_password2, password);
        AppDriver.click(screen, R.id.button_register2);
        return account;
    }

    /** Types the code on the role choice and accepts the invitation; ends on the profile. */
    private static Activity joinWithCode(Activity screen, String code) {
        // Expects a valid code: a wrong one stays on the role choice and the accept button is not
        // there to click.
        AppDriver.type(screen, R.id.edittext_i_received_a_code, code);
        AppDriver.click(screen, R.id.button_i_am_invited);
        AppDriver.click(screen, R.id.button_accept_challenge);
        return screen;
    }

    /**
     * Only the name and daily amount are typed; the cost is left to its automatic fill-in from the
     * amount, so saving passes validation.
     */
    private static void fillSmokerProfile(Activity screen, String name) {
        AppDriver.type(screen, R.id.edittext_firstname, name);
        AppDriver.type(screen, R.id.edittext_daily_amount, "20");
    }

    /** Picks the quit date, days from today, in the profile's date dialog. */
    private static void chooseQuitDate(Activity screen, int days) {
        AppDriver.click(screen, R.id.textview_quit_date);
        DatePickerDialog picker = (DatePickerDialog) dialog(screen, ChooseDateDialogFragment.class).getDialog();
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, days);
        // Calendar.MONTH is zero-based like the month DatePickerDialog.updateDate takes, so it is
        // passed unchanged; pressing the positive button and settling applies the date.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
    }

    /**
     * Returns the first fragment of the given type, or null when none is attached, so callers can
     * assert a dialog's presence.
     */
    private static DialogFragment dialog(Activity screen, Class<? extends DialogFragment> type) {
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** Picks a source in the picture dialog; returns the intent started for its result. */
    private static Intent chooseImageSource(Activity screen, int button) {
        // The source dialog is found by its tag "ChooseImageSource"; the intent returned is the
        // one recorded for a result, so receiveResult can answer it.
        DialogFragment chooser = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("ChooseImageSource");
        ((android.app.AlertDialog) chooser.getDialog()).getButton(button).performClick();
        AppDriver.settle();
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    private static byte[] redPng(int width, int height) {
        // An opaque red ARGB_8888 bitmap; PNG is lossless, so every pixel stays red.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    private static int pictureVersionOnServer() throws IOException {
        SmokeFreeData data = AppDriver.storedContext();
        // The version is read as the top-level "version" field of the answer for the current user,
        // authenticated by its token.
        return server("GET", "/user_pictures/" + data.getCurrentUser().getUserId()
                + "/version?user_token=" + data.getCurrentUser().getToken(), null).get("version").getAsInt();
    }

    /** The invitation code as the waiting screen shows it, without its letter spacing. */
    private static String shownCode(Activity screen) {
        // Spaces are removed so the code can be compared with or typed as the stored token.
        return ((TextView) screen.findViewById(R.id.invitation_code)).getText().toString().replace(" ", "");
    }

    private static void select(Activity screen, int id, Object item) {
        Spinner spinner = (Spinner) screen.findViewById(id);
        SpinnerAdapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Items are matched with equals against the given object, so the adapter must hold the
            // enum values themselves; if none matches, the selection is left unchanged.
            if (item.equals(adapter.getItem(i))) {
                spinner.setSelection(i);
            }
        }
    }

    /** Picks the options menu item with the given title. */
    private static void chooseMenu(Activity screen, int title) {
        // The activity fills a RoboMenu through its own onCreateOptionsMenu, and the item whose
        // title equals the given string is handed to onOptionsItemSelected without any menu UI;
        // settle then runs the work this posts.
        Menu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (screen.getString(title).contentEquals(item.getTitle())) {
                screen.onOptionsItemSelected(item);
            }
        }
        AppDriver.settle();
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static String dateOf(java.util.Date date) {
        // Formats as yyyy-MM-dd, to compare dates without the time of day.
        return String.format("%tF", date);
    }

    /** Asks the backend replacement directly, as a check of what it holds. */
    private static JsonObject server(String method, String path, JsonObject body) throws IOException {
        // The path is appended to the replacement's base URL; a body, when given, is sent as UTF-8
        // JSON.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppDriver.backend().getBaseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // With the \A delimiter the Scanner returns the whole response as one token; an HTTP
            // error status makes getInputStream throw, failing the test.
            return new JsonParser().parse(scanner.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        // Only fields declared on the owner's own class are found, not inherited ones;
        // setAccessible lets a private field be read, and the cast to T is unchecked.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
