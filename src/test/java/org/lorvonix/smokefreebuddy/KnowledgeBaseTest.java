/*
 * Drives the knowledge-base screens through the app's own UI under Robolectric, on a smoker and
 * buddy pair created by AppDriver.pair. Each test opens a dashboard, taps its knowledge-base
 * button, and reads the shown texts of the entry activity it reaches. openEntry taps a section row
 * and then an entry row in the same ListView, finding each row by its visible label through row,
 * so tests name rows by what the reader sees rather than by position. The language test changes
 * the smoker's language through InfoTest.editProfile before reading.
 */
package org.lorvonix.smokefreebuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvonix.smokefreebuddy.ui.activity.KnowledgeBaseActivity;
import org.lorvonix.smokefreebuddy.ui.activity.KnowledgeBaseEntryActivity;
import org.robolectric.RobolectricTestRunner;

/**
 * The knowledge base, from both dashboards and from the smoker's health-benefit card, on the
 * master data the backend replacement serves.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeBaseTest {

    /** Sections, a section's entries, an entry; and the health-benefit card's entry. */
    @Test
    public void knowledgeBaseOpensFromBothDashboardsAndTheBenefitCard() {
        AppDriver.Pair pair = AppDriver.pair();
        Activity sections = openKnowledgeBase(pair.buddyScreen);
        // The count of 12 is the number of sections in the served master data; it changes whenever
        // that data does.
        assertEquals(12, ((ListView) sections.findViewById(R.id.listview_knowledge_base)).getCount());

        AppDriver.switchTo(pair.smoker);
        Activity dashboard = AppDriver.launch();
        List<String> entry = AppDriver.texts(openEntry(openKnowledgeBase(dashboard),
                "Vorteile des Rauchstopps", "Gesundheit und Wohlbefinden"));
        // The first shown text is the entry title in capitals and the second its body, so the body
        // check reads index 1.
        assertEquals("GESUNDHEIT UND WOHLBEFINDEN", entry.get(0));
        assertTrue(entry.get(1).startsWith("Schon 20 Minuten nach der letzten Zigarette"));

        // The health-benefit card must lead to exactly the entry reached through the list, so the
        // whole list of shown texts is compared, not only the title.
        AppDriver.click(dashboard, R.id.widget_health_benefit);
        assertEquals(entry, AppDriver.texts(AppDriver.follow(dashboard)));
    }

    /**
     * Each reader gets the knowledge base in their own language, worded for the smoker: a buddy's
     * texts take the partner's name, the smoker's their own.
     */
    @Test
    public void knowledgeBaseIsInTheReadersLanguageAndNamesTheSmoker() {
        AppDriver.Pair pair = AppDriver.pair();
        AppDriver.switchTo(pair.smoker);
        Activity edit = InfoTest.editProfile(AppDriver.launch());
        Spinner language = (Spinner) edit.findViewById(R.id.spinner_language);
        // Spinner rows are matched by the text each freshly rendered row view shows; the loop does
        // not stop at a match, so if two rows read the same label the last one is selected.
        for (int row = 0; row < language.getCount(); row++) {
            View view = language.getAdapter().getView(row, null, language);
            if ("French".equals(((TextView) view).getText().toString())) {
                language.setSelection(row);
            }
        }
        AppDriver.click(edit, R.id.button_save_profile);

        // The smoker now reads French, so the section and entry are found by their French labels,
        // and the body speaks to the smoker about their partner.
        String smokerReads = AppDriver.texts(openEntry(openKnowledgeBase(AppDriver.launch()),
                "Soutenir en tant que buddy", "Le rôle du buddy")).get(1);
        assertTrue(smokerReads, smokerReads.contains("Tes messages montrent à Sam que"));

        AppDriver.switchTo(pair.buddy);
        // The buddy's install still reads German, so the same entry is looked up by its German
        // labels; its body must name the smoker.
        String buddyReads = AppDriver.texts(openEntry(openKnowledgeBase(AppDriver.launch()),
                "Als Buddy unterstützen", "Die Rolle des Buddys")).get(1);
        assertTrue(buddyReads, buddyReads.contains("Deine Nachrichten zeigen Sam, dass"));
    }

    /** The knowledge-base button of a dashboard. */
    private static Activity openKnowledgeBase(Activity dashboard) {
        AppDriver.click(dashboard, R.id.button_knowledge_base);
        Activity sections = AppDriver.follow(dashboard);
        assertEquals(KnowledgeBaseActivity.class, sections.getClass());
        return sections;
    }

    /** Taps the section, then the entry, by the labels the list shows. */
    private static Activity openEntry(Activity knowledgeBase, String section, String entry) {
        ListView list = (ListView) knowledgeBase.findViewById(R.id.listview_knowledge_base);
        // Both taps go to the same ListView: after the section tap it lists that section's
        // entries, which is why the entry row is searched for again.
        InfoTest.clickRow(list, row(list, section));
        InfoTest.clickRow(list, row(list, entry));
        Activity shown = AppDriver.follow(knowledgeBase);
        assertEquals(KnowledgeBaseEntryActivity.class, shown.getClass());
        return shown;
    }

    /**
     * Linear search returning the first row whose label matches; when none does, it throws an
     * AssertionError naming the label, so a missing row fails with a readable message instead of a
     * bad index.
     */
    private static int row(ListView list, String label) {
        for (int row = 0; row < list.getCount(); row++) {
            View view = list.getAdapter().getView(row, null, list);
            if (label.equals(((TextView) view.findViewById(R.id.textview_label)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + label);
    }
}
