package org.lorvonix.smokefreebuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvonix.smokefreebuddy.model.User;
import org.lorvonix.smokefreebuddy.model.enums.InfoSection;
import org.lorvonix.smokefreebuddy.ui.activity.InfoActivity;
import org.lorvonix.smokefreebuddy.ui.activity.InfoEntryActivity;
import org.lorvonix.smokefreebuddy.ui.activity.SurveyActivity;
import org.lorvonix.smokefreebuddy.ui.activity.TrackingTermsActivity;
import org.lorvonix.smokefreebuddy.ui.fragment.VersionDialogFragment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The info screen, reached from the entry screen's "About this app" link, with its research
 * tracking consent; the survey, from the info screen and asked by the dashboards.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    /** With no account: every row but research tracking, each opening its own section. */
    @Test
    public void eachInfoRowOpensItsSection() {
        Activity info = openInfo(AppDriver.launch());
        ListView list = (ListView) info.findViewById(R.id.listview_info);
        InfoSection[] sections = InfoSection.values();
        assertEquals(sections.length - 1, list.getCount());

        for (int row = 0; row < list.getCount(); row++) {
            String title = info.getString(sections[row].getTitleId());
            assertEquals(title, list.getItemAtPosition(row));
            clickRow(list, row);
            Intent next = shadowOf(info).getNextStartedActivity();
            if (sections[row] == InfoSection.INFO_VIDEO) {
                assertEquals("https://youtube.com/watch?v=sfbIntroDe1", next.getDataString());
            } else {
                assertTrue(title, AppDriver.texts(AppDriver.start(next)).contains(title.toUpperCase()));
            }
        }

        list.getOnItemLongClickListener().onItemLongClick(list, null, 8, 8);
        AppDriver.settle();
        assertTrue(((FragmentActivity) info).getSupportFragmentManager()
                .findFragmentByTag("version") instanceof VersionDialogFragment);
    }

    /** The survey from the info screen: the survey row's "open study" opens survey_url. */
    @Test
    public void surveyScreenOpensTheStudy() {
        Activity info = openInfo(AppDriver.launch());
        clickRow((ListView) info.findViewById(R.id.listview_info), InfoSection.INFO_SURVEY.ordinal());
        Activity survey = AppDriver.start(shadowOf(info).getNextStartedActivity());
        assertEquals(SurveyActivity.class, survey.getClass());

        AppDriver.click(survey, R.id.button_open_study);
        Intent browser = shadowOf(survey).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(survey.getString(R.string.survey_url), browser.getDataString());
    }

    /**
     * On the smoker's dashboard: asked once the quit date is more than a week back; yes is
     * kept and opens the survey text.
     */
    @Test
    public void dashboardAsksForTheSurveyAfterTheFirstWeek() {
        AppDriver.Pair pair = AppDriver.pair();
        AppDriver.switchTo(pair.smoker);
        moveQuitDateBack(AppDriver.launch(), 8);

        Activity dashboard = AppDriver.launch();
        answerSurvey(dashboard, DialogInterface.BUTTON_POSITIVE);
        Activity text = AppDriver.follow(dashboard);
        assertEquals(InfoEntryActivity.class, text.getClass());
        assertTrue(AppDriver.texts(text).contains(text.getString(R.string.info_survey)));
        assertTrue(preferences().getBoolean("SFB_SURVEY_OPTIN", false));
    }

    /**
     * The buddy's dashboard does not ask in the first week, asks after it, and not again once
     * answered; no opens nothing.
     */
    @Test
    public void surveyIsAskedOnlyAfterTheFirstWeekAndUntilAnswered() {
        AppDriver.Pair pair = AppDriver.pair();
        assertNull(surveyDialog(pair.buddyScreen));
        AppDriver.switchTo(pair.smoker);
        moveQuitDateBack(AppDriver.launch(), 8);
        AppDriver.switchTo(pair.buddy);

        Activity dashboard = AppDriver.launch();
        answerSurvey(dashboard, DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertFalse(preferences().getBoolean("SFB_SURVEY_OPTIN", true));
        assertNull(surveyDialog(AppDriver.launch()));
    }

    /**
     * With an account the research-tracking row is last; terms, consents and tracking id go to
     * the server, come back with the context at the next start, and the form is then read-only.
     */
    @Test
    public void trackingConsentIsRegisteredAndThenReadOnly() {
        Activity form = openTrackingForm();
        AppDriver.click(form, R.id.radiobutton_usage_consent_yes);
        AppDriver.click(form, R.id.radiobutton_chat_consent_no);
        AppDriver.type(form, R.id.edittext_tracking_id, "STUDY-42");
        AppDriver.click(form, R.id.button_tracking_send_info);

        AppDriver.launch();
        User user = AppDriver.storedContext().getCurrentUser();
        assertEquals("STUDY-42", user.getTrackingId());
        assertTrue(user.isUsageTracking());
        assertFalse(user.isChatTracking());

        form = openTrackingForm();
        assertEquals("STUDY-42", ((TextView) form.findViewById(R.id.edittext_tracking_id)).getText().toString());
        assertTrue(((RadioButton) form.findViewById(R.id.radiobutton_usage_consent_yes)).isChecked());
        assertTrue(((RadioButton) form.findViewById(R.id.radiobutton_chat_consent_no)).isChecked());
        for (int id : new int[] {R.id.edittext_tracking_id, R.id.radiobutton_usage_consent_yes,
                R.id.radiobutton_usage_consent_no, R.id.radiobutton_chat_consent_yes,
                R.id.radiobutton_chat_consent_no, R.id.button_tracking_send_info}) {
            assertFalse(form.findViewById(id).isEnabled());
        }
    }

    /** The form asks for both choices, and for a tracking id only when either choice is yes. */
    @Test
    public void trackingFormNeedsBothChoicesAndAnIdForAnyYes() {
        Activity form = openTrackingForm();
        View send = form.findViewById(R.id.button_tracking_send_info);
        View trackingId = form.findViewById(R.id.edittext_tracking_id);

        AppDriver.click(form, R.id.radiobutton_chat_consent_yes);
        assertFalse(send.isEnabled());
        assertFalse(trackingId.isShown());

        AppDriver.click(form, R.id.radiobutton_usage_consent_no);
        assertTrue(trackingId.isShown());
        assertFalse(send.isEnabled());

        AppDriver.type(form, R.id.edittext_tracking_id, "STUDY-7");
        assertTrue(send.isEnabled());

        AppDriver.type(form, R.id.edittext_tracking_id, "");
        AppDriver.click(form, R.id.radiobutton_chat_consent_no);
        assertFalse(trackingId.isShown());
        assertTrue(send.isEnabled());
    }

    /** An account (terms accepted), then info, its last row and the tracking terms. */
    private static Activity openTrackingForm() {
        Activity entry = AppDriver.launch();
        if (AppDriver.storedContext() == null) {
            AppDriver.click(entry, R.id.button_start_registration);
            AppDriver.click(entry, R.id.button_accept_terms);
            entry = AppDriver.launch();
        }
        Activity info = openInfo(entry);
        ListView list = (ListView) info.findViewById(R.id.listview_info);
        assertEquals(InfoSection.values().length, list.getCount());
        clickRow(list, list.getCount() - 1);
        Activity terms = AppDriver.start(shadowOf(info).getNextStartedActivity());
        assertEquals(TrackingTermsActivity.class, terms.getClass());
        AppDriver.click(terms, R.id.button_tracking_terms_accepted);
        return AppDriver.follow(terms);
    }

    /** Moves the quit date back through the smoker's profile editing (counters, edit, date, save). */
    static void moveQuitDateBack(Activity dashboard, int days) {
        Activity edit = editProfile(dashboard);
        AppDriver.click(edit, R.id.textview_quit_date);
        DatePickerDialog picker = null;
        for (Fragment fragment : ((FragmentActivity) edit).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                picker = (DatePickerDialog) ((DialogFragment) fragment).getDialog();
            }
        }
        LocalDate date = LocalDate.now().minusDays(days);
        picker.updateDate(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        AppDriver.click(edit, R.id.button_save_profile);
    }

    /** The smoker's profile editing screen, through the counters and the profile screen. */
    static Activity editProfile(Activity dashboard) {
        AppDriver.click(dashboard, R.id.widget_counters);
        Activity profile = AppDriver.follow(dashboard);
        AppDriver.click(profile, R.id.button_edit_profile);
        return AppDriver.follow(profile);
    }

    private static DialogFragment surveyDialog(Activity dashboard) {
        return (DialogFragment) ((FragmentActivity) dashboard).getSupportFragmentManager().findFragmentByTag("survey");
    }

    private static void answerSurvey(Activity dashboard, int button) {
        ((AlertDialog) surveyDialog(dashboard).getDialog()).getButton(button).performClick();
        AppDriver.settle();
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Follows the entry screen's "About this app" link. */
    static Activity openInfo(Activity entry) {
        AppDriver.click(entry, R.id.app_info_link_text);
        Activity info = AppDriver.follow(entry);
        assertEquals(InfoActivity.class, info.getClass());
        return info;
    }

    /** Taps a row of the list, as a person would. */
    static void clickRow(ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getItemIdAtPosition(row));
        AppDriver.settle();
    }
}
