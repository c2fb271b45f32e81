/*
 * Tests check how ProgressActivity summarises stored mocks and STAR answers, and what
 * SettingsActivity shows: its data rows, help texts, outgoing intents and clear-all dialog. Each
 * test writes JSON straight into the app preferences with store, then opens the screen and reads
 * back the rendered texts. valueOf and cardsAfter find views by their label through withText, so
 * they depend on the layout. A label and its value must share a parent, and a section's cards must
 * follow its header as LinearLayout siblings.
 */
package com.valnetia.interviewcoachpro;

import static com.valnetia.interviewcoachpro.AnswerBuilderActivityTest.prefs;
import static com.valnetia.interviewcoachpro.AnswerBuilderActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProgressAndSettingsTest {
    /** The text beside the label: a stat card's value or a settings row's value. */
    private static String valueOf(Activity activity, String label) {
        // The value must be the second child of the label's parent; where the label itself sits is
        // not checked.
        ViewGroup row = (ViewGroup) withText(activity.getWindow().getDecorView(), label).getParent();
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    /** The texts of the cards that follow the section header. */
    private static List<String> cardsAfter(Activity activity, String header) {
        View title = withText(activity.getWindow().getDecorView(), header);
        ViewGroup column = (ViewGroup) title.getParent();
        List<String> cards = new ArrayList<>();
        // Walks the header's later siblings and stops at the end or at the first one that isn't a
        // LinearLayout, which closes the section.
        for (int i = column.indexOfChild(title) + 1; i < column.getChildCount() && column.getChildAt(i) instanceof LinearLayout; i++) {
            LinearLayout card = (LinearLayout) column.getChildAt(i);
            StringBuilder text = new StringBuilder();
            for (int j = 0; j < card.getChildCount(); j++) {
                // Joins every TextView child of a card with " | ", with no separator before the
                // first.
                text.append(j == 0 ? "" : " | ").append(((TextView) card.getChildAt(j)).getText());
            }
            cards.add(text.toString());
        }
        return cards;
    }

    private static void store(String key, Object json) {
        // commit writes synchronously, so the data is present before the activity under test reads
        // it.
        prefs().edit().putString(key, json.toString()).commit();
    }

    private static JSONObject answer(String s, String t, String a, String r, long updatedAt) throws Exception {
        // One stored answer: the four STAR parts plus updatedAt, which orders the playbook.
        return new JSONObject().put("situation", s).put("task", t).put("action", a).put("result", r).put("updatedAt", updatedAt);
    }

    private static ProgressActivity openProgress() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.binding.progressButton.performClick();
        return Robolectric.buildActivity(ProgressActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void progressWithNothingStored() {
        ProgressActivity activity = openProgress();
        // With nothing stored, all three stat cards show "0", and each section shows its
        // empty-state text.
        assertEquals("0", valueOf(activity, "MOCKS"));
        assertEquals("0", valueOf(activity, "AVG SCORE"));
        assertEquals("0", valueOf(activity, "ANSWERS"));
        assertNotNull(withText(activity.getWindow().getDecorView(), "No mocks yet — tap '🎯 Mock' on the home screen."));
        assertNotNull(withText(activity.getWindow().getDecorView(), "No saved answers yet — open any question and fill the STAR fields."));
    }

    @Test
    public void progressSummarisesMocksAndAnswersNewestFirst() throws Exception {
        store("stats", new JSONArray()
                .put(new JSONObject().put("timestamp", 1000L).put("score", 70).put("answered", 1))
                .put(new JSONObject().put("timestamp", 2000L).put("score", 85).put("answered", 5))
                .put(new JSONObject().put("timestamp", 3000L).put("score", 90).put("answered", 5)));
        String longPart = "x".repeat(150);
        store("answers", new JSONObject()
                .put("b1", answer("Old situation", "", "Acted", "  ", 10L))
                .put("e4", answer(longPart, "T", "A", "R", 30L))
                .put("b2", answer("", "", "", "", 40L))
                .put("zz9", answer("Orphan", "T", "A", "R", 50L)));
        ProgressActivity activity = openProgress();
        assertEquals("3", valueOf(activity, "MOCKS"));
        // (70 + 85 + 90) / 3 = 81.67, shown as 81, so the average is truncated rather than
        // rounded.
        assertEquals("81", valueOf(activity, "AVG SCORE"));
        assertEquals("3", valueOf(activity, "ANSWERS"));

        List<String> mocks = cardsAfter(activity, "RECENT MOCKS");
        assertEquals(3, mocks.size());
        // Mocks are listed newest first by timestamp (3000 before 1000), and answered 1 is shown
        // as the singular "question".
        assertTrue(mocks.get(0), mocks.get(0).endsWith(" | Score 90 / 100  ·  5 questions"));
        assertTrue(mocks.get(2), mocks.get(2).endsWith(" | Score 70 / 100  ·  1 question"));

        // Newest updatedAt comes first, so e4 (30) precedes b1 (10). The meta line is uppercased
        // and the 150-char part is cut to 140. Blank or whitespace-only parts are skipped and the
        // rest are joined with " · ". b2, with every part empty, and zz9, which has no card, are
        // left out.
        assertEquals(List.of(
                "TECHNICAL  ·  JUNIOR | Explain the difference between processes and threads. | " + "x".repeat(140),
                "BEHAVIOURAL  ·  JUNIOR | Tell me about yourself. | Old situation · Acted"),
                cardsAfter(activity, "YOUR ANSWER PLAYBOOK"));
    }

    @Test
    public void progressShowsTheNewestTenOfEach() throws Exception {
        JSONArray stats = new JSONArray();
        JSONObject answers = new JSONObject();
        // Twelve mocks and twelve answers with rising timestamps; only the newest ten of each are
        // listed, from 12 down to 3, while the ANSWERS stat still counts all twelve.
        for (int i = 1; i <= 12; i++) {
            stats.put(new JSONObject().put("timestamp", i * 1000L).put("score", i).put("answered", 5));
            answers.put("b" + i, answer("S" + i, "", "", "", i));
        }
        store("stats", stats);
        store("answers", answers);
        ProgressActivity activity = openProgress();
        List<String> mocks = cardsAfter(activity, "RECENT MOCKS");
        assertEquals(10, mocks.size());
        assertTrue(mocks.get(0).contains("Score 12 / 100"));
        assertTrue(mocks.get(9).contains("Score 3 / 100"));
        List<String> playbook = cardsAfter(activity, "YOUR ANSWER PLAYBOOK");
        assertEquals(10, playbook.size());
        assertTrue(playbook.get(0).endsWith(" | S12"));
        assertTrue(playbook.get(9).endsWith(" | S3"));
        assertEquals("12", valueOf(activity, "ANSWERS"));
    }

    @Test
    public void settingsShowsYourDataAndTheHelpTexts() throws Exception {
        store("answers", new JSONObject()
                .put("b1", answer("S", "T", "A", "R", 1L))
                .put("b3", answer("S", "T", "A", "R", 3L))
                .put("b2", answer("S", "T", "", "R", 2L)));
        // These records have no timestamps; the Mock sessions row counts records, so it reads 2.
        store("stats", new JSONArray().put(new JSONObject().put("score", 80)).put(new JSONObject().put("score", 60)));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The role picked on the home screen is stored, and Settings shows it as the active role.
        MainActivityTest.pick(main.binding.roleButton, "Sales");
        main.binding.settingsButton.performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("135", valueOf(settings, "Questions in bank"));
        // Only b1 and b3 have all four parts filled; b2's empty action keeps it out of the
        // Answered count.
        assertEquals("2", valueOf(settings, "Answered"));
        assertEquals("Sales", valueOf(settings, "Active role"));
        assertEquals("2", valueOf(settings, "Mock sessions"));
        View root = settings.getWindow().getDecorView();
        assertNotNull(withText(root, "100% offline. No signup. No account. No cloud."));
        assertNotNull(withText(root, "🎯  Tap 🎯 Mock for a 5-question timed drill (90s per answer)."));
        assertNotNull(withText(root, "Languages: EN · FR · AR · 200+ questions across 10 role tracks."));
    }

    @Test
    public void emailDeveloperStartsAMailtoIntent() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        withText(settings.getWindow().getDecorView(), "📧  Email developer").performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // A SENDTO intent with bare "mailto:" data, and a subject carrying the app name and
        // version.
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:", intent.getDataString());
        assertTrue(intent.getStringExtra(Intent.EXTRA_SUBJECT).contains("InterviewCoach Pro v1.0"));
    }

    @Test
    public void rateOpensThisAppsPlayStorePage() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        withText(settings.getWindow().getDecorView(), "⭐  Rate on Play Store").performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // A market details URI built from this app's package id.
        assertEquals("market://details?id=com.valnetia.interviewcoachpro", intent.getDataString());
    }

    @Test
    public void clearAllDataAsksFirst() {
        store("bookmarks", "[\"b1\"]");
        // Four keys are stored: bookmarks, active_role, answers and stats.
        prefs().edit().putString("active_role", "Data").putString("answers", "{}").putString("stats", "[]").commit();
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        View clear = withText(settings.getWindow().getDecorView(), "🗑  Clear all data");

        clear.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Clear all data?", shadowOf(dialog).getTitle().toString());
        // Cancelling leaves all four keys in place and the screen open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, prefs().getAll().size());
        assertFalse(settings.isFinishing());

        clear.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming empties the preferences, shows a toast and finishes; a new home screen then
        // falls back to Role: All because active_role is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs().getAll().isEmpty());
        assertEquals("All data cleared", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        assertNull(prefs().getString("active_role", null));
        assertEquals("Role: All", Robolectric.setupActivity(MainActivity.class).binding.roleButton.getText().toString());
    }
}
