/*
 * Drives AnswerBuilderActivity under Robolectric through its real buttons, and checks the stored
 * JSON, the inputs, and the toasts and dialogs it produces. Stored state is seeded with commit()
 * so it is on disk before the activity reads it. Reading back uses the same preferences file that
 * the store writes. Several tests reopen the screen or start ProgressActivity to show that saves
 * persist beyond the activity that made them.
 */
package com.valnetia.interviewcoachpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.interview.InterviewStore;
import app.ui.interview.StarAnswer;

import java.time.Duration;
import java.util.LinkedHashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnswerBuilderActivityTest {
    /**
     * Mode 0 is private mode, the same file and mode that InterviewStore uses.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("interview_prefs", 0);
    }

    static AnswerBuilderActivity open(String qid) {
        // setup() runs create, start and resume, so the views exist when this returns.
        return Robolectric.buildActivity(AnswerBuilderActivity.class, new Intent().putExtra("qid", qid)).setup().get();
    }

    /** The view under root whose text is text, or null. */
    static View withText(View root, String text) {
        // Depth-first, parent before children, returning the first exact match, so duplicate
        // labels resolve to the earliest in layout order.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sets the four inputs directly, before a Save click reads them.
     */
    private static void type(AnswerBuilderActivity activity, String s, String t, String a, String r) {
        activity.situationInput.setText(s);
        activity.taskInput.setText(t);
        activity.actionInput.setText(a);
        activity.resultInput.setText(r);
    }

    @Test
    public void showsTheQuestionWithEmptyInputsOrItsSavedAnswer() {
        AnswerBuilderActivity empty = open("b1");
        View root = empty.getWindow().getDecorView();
        // b1's question text comes from QuestionBank, found by the id the activity was opened
        // with.
        assertTrue(withText(root, "Tell me about yourself.") != null);
        assertEquals("", empty.situationInput.getText().toString());
        assertEquals("", empty.resultInput.getText().toString());
        assertEquals("☆ Bookmark", empty.bookmarkButton.getText().toString());

        // No updatedAt is given, and loading still succeeds because missing fields read as 0.
        prefs().edit().putString("answers", "{\"b1\":{\"situation\":\"S\",\"task\":\"T\",\"action\":\"A\",\"result\":\"R\",\"rating\":2}}").commit();
        AnswerBuilderActivity saved = open("b1");
        assertEquals("S", saved.situationInput.getText().toString());
        assertEquals("T", saved.taskInput.getText().toString());
        assertEquals("A", saved.actionInput.getText().toString());
        assertEquals("R", saved.resultInput.getText().toString());
    }

    @Test
    public void saveStoresTrimmedPartsTimeAndTheKeptRating() throws Exception {
        // Only situation and rating are stored, so the save must keep rating 4 while it replaces
        // every text part.
        prefs().edit().putString("answers", "{\"b4\":{\"situation\":\"old\",\"rating\":4}}").commit();
        AnswerBuilderActivity activity = open("b4");
        type(activity, "  At my last job ", "\tFix the release\n", " I wrote a plan ", " Shipped on time  ");
        // Taken before the click, so the stored time must be at least this value.
        long before = System.currentTimeMillis();
        View save = withText(activity.getWindow().getDecorView(), "Save");
        save.performClick();
        assertEquals("✓ Saved", ShadowToast.getTextOfLatestToast());
        JSONObject stored = new JSONObject(prefs().getString("answers", "{}")).getJSONObject("b4");
        // Spaces, a tab and a newline are removed from each end of the typed text.
        assertEquals("At my last job", stored.getString("situation"));
        assertEquals("Fix the release", stored.getString("task"));
        assertEquals("I wrote a plan", stored.getString("action"));
        assertEquals("Shipped on time", stored.getString("result"));
        assertEquals(4, stored.getInt("rating"));
        assertTrue(stored.getLong("updatedAt") >= before);
        // The press-in ends and the button returns to full size.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1.0f, save.getScaleX(), 0.001f);

        // A fresh activity reads the saved result back from storage.
        assertEquals("Shipped on time", open("b4").resultInput.getText().toString());
        ProgressActivity progress = Robolectric.setupActivity(ProgressActivity.class);
        // The progress screen shows the four parts joined by " · " on one line.
        assertTrue(withText(progress.getWindow().getDecorView(),
                "At my last job · Fix the release · I wrote a plan · Shipped on time") != null);
    }

    @Test
    public void savingEmptyInputsStoresAnEmptyAnswerThatProgressDoesNotCount() {
        AnswerBuilderActivity activity = open("b5");
        // Whitespace-only input trims to empty, so all four parts end up blank.
        type(activity, "  ", "", "", "");
        withText(activity.getWindow().getDecorView(), "Save").performClick();
        StarAnswer stored = (StarAnswer) InterviewStore.loadAnswers(activity).get("b5");
        // The entry is stored even though it is empty, and progress then shows its no-answers
        // message.
        assertTrue(stored.isEmpty());
        ProgressActivity progress = Robolectric.setupActivity(ProgressActivity.class);
        assertTrue(withText(progress.getWindow().getDecorView(), "No saved answers yet — open any question and fill the STAR fields.") != null);
    }

    @Test
    public void deleteAsksThenBlanksTheAnswer() {
        prefs().edit().putString("answers", "{\"b6\":{\"situation\":\"S\",\"task\":\"T\",\"action\":\"A\",\"result\":\"R\"}}").commit();
        AnswerBuilderActivity activity = open("b6");
        View delete = withText(activity.getWindow().getDecorView(), "Delete");

        delete.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Delete this answer?", shadowOf(dialog).getTitle().toString());
        // Cancel leaves both the inputs and the stored answer as they were.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs whatever the click left queued on the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("S", activity.situationInput.getText().toString());
        assertEquals("R", ((StarAnswer) InterviewStore.loadAnswers(activity).get("b6")).result);

        delete.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cleared", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.situationInput.getText().toString());
        assertEquals("", activity.taskInput.getText().toString());
        assertEquals("", activity.actionInput.getText().toString());
        assertEquals("", activity.resultInput.getText().toString());
        // Confirming keeps an entry for b6 but blanks every part, rather than removing the id.
        assertTrue(((StarAnswer) InterviewStore.loadAnswers(activity).get("b6")).isEmpty());
    }

    @Test
    public void bookmarkButtonTogglesTheIdInOrder() {
        AnswerBuilderActivity first = open("b7");
        first.bookmarkButton.performClick();
        assertEquals("★ Bookmarked", first.bookmarkButton.getText().toString());
        AnswerBuilderActivity second = open("e2");
        second.bookmarkButton.performClick();
        // Ids are appended in click order.
        assertEquals("[\"b7\",\"e2\"]", prefs().getString("bookmarks", null));
        // A newly opened screen reads the label from storage, not from the first activity.
        assertEquals("★ Bookmarked", open("b7").bookmarkButton.getText().toString());

        first.bookmarkButton.performClick();
        assertEquals("☆ Bookmark", first.bookmarkButton.getText().toString());
        // Unbookmarking removes only b7 and leaves e2 in place.
        assertEquals("[\"e2\"]", prefs().getString("bookmarks", null));
    }

    @Test
    public void storeLoadAndSaveRules() {
        // Missing fields read as empty text and 0.
        prefs().edit().putString("answers", "{\"b1\":{\"task\":\"only task\"},\"b2\":{\"situation\":\"keep\"}}").commit();
        AnswerBuilderActivity activity = open("b1");
        LinkedHashMap loaded = InterviewStore.loadAnswers(activity);
        assertEquals(new StarAnswer("", "only task", "", "", 0L, 0), loaded.get("b1"));
        // Saving replaces that id and keeps the others.
        InterviewStore.saveAnswer(activity, "b1", new StarAnswer("s", "t", "a", "r", 7L, 3));
        loaded = InterviewStore.loadAnswers(activity);
        assertEquals(new StarAnswer("s", "t", "a", "r", 7L, 3), loaded.get("b1"));
        assertEquals("keep", ((StarAnswer) loaded.get("b2")).situation);
        // No entries were added or lost by the save.
        assertEquals(2, loaded.size());
        // An id that was never stored gives null rather than an empty answer.
        assertNull(loaded.get("b3"));
    }
}
