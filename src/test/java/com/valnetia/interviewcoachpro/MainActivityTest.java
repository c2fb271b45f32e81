/*
 * Robolectric tests drive MainActivity through its role, category and level pickers, its bookmarks
 * toggle, its question cards and its menu buttons, and check the cards it draws into
 * binding.questionList. The helper cardTexts turns that column into "meta | question" strings. The
 * helper pick chooses a value in a filter's single-choice dialog, and ProgressAndSettingsTest
 * reuses it. Preferences persist between activities within one test, so a second setupActivity
 * shows what the first one stored. Some tests set the activity's role, category, difficulty and
 * bookmarkedOnly fields directly and then call refreshQuestions, so those members must stay
 * reachable from this package.
 */
package com.valnetia.interviewcoachpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Assumes each card is a LinearLayout whose first two children are TextViews, the meta line
     * and then the question text, joined with " | ", e.g. "Behavioural  ·  Junior | Tell me about
     * yourself."; reordering a card's children breaks every list comparison here.
     */
    private static List<String> cardTexts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        LinearLayout list = activity.binding.questionList;
        for (int i = 0; i < list.getChildCount(); i++) {
            LinearLayout card = (LinearLayout) list.getChildAt(i);
            texts.add(((TextView) card.getChildAt(0)).getText() + " | " + ((TextView) card.getChildAt(1)).getText());
        }
        return texts;
    }

    /** Opens the picker behind the button and taps the row holding value. */
    static void pick(android.view.View button, String value) {
        button.performClick();
        // getLatestDialog returns the most recently shown dialog, so the button click must show
        // its picker synchronously for this to find the right one.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView listView = dialog.getListView();
        for (int i = 0; i < listView.getCount(); i++) {
            // Compares against the adapter item, so value must equal the row string exactly, e.g.
            // "Engineer"; a value with no row clicks nothing and the assertion that the dialog
            // closed then fails.
            if (value.equals(listView.getItemAtPosition(i))) {
                listView.performItemClick(listView.getChildAt(i), i, i);
            }
        }
        // Runs posted main-thread work so the dismissal and the list refresh finish before the
        // dialog state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void startsOnTheWholeBankAsCards() {
        // setupActivity runs create, start and resume, so the cards already exist when the
        // assertions run.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Role: All", activity.binding.roleButton.getText().toString());
        assertEquals("Category: All", activity.binding.categoryButton.getText().toString());
        assertEquals("Level: All", activity.binding.levelButton.getText().toString());
        assertEquals("Bookmarks", activity.binding.bookmarksButton.getText().toString());
        List<String> cards = cardTexts(activity);
        // With all three filters at All and bookmarks off, the whole bank of 135 questions is
        // shown; the bookmarks test and the settings "Questions in bank" row expect the same
        // count.
        assertEquals(135, cards.size());
        assertEquals("Behavioural  ·  Junior | Tell me about yourself.", cards.get(0));
    }

    @Test
    public void pickedRoleNarrowsTheListAndIsRememberedOnRestart() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.binding.roleButton.performClick();
        ListView roles = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        // Eleven rows; row 0 is checked while the role is All, and after Engineer is stored the
        // restarted picker checks row 1.
        assertEquals(11, roles.getCount());
        assertEquals(0, roles.getCheckedItemPosition());
        pick(activity.binding.roleButton, "Engineer");
        assertEquals("Role: Engineer", activity.binding.roleButton.getText().toString());
        assertEquals(20, activity.binding.questionList.getChildCount());

        // A fresh activity in the same test reads the stored role on creation and applies it
        // before drawing, so it shows the same 20 cards.
        MainActivity restarted = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Role: Engineer", restarted.binding.roleButton.getText().toString());
        assertEquals(20, restarted.binding.questionList.getChildCount());
        restarted.binding.roleButton.performClick();
        assertEquals(1, ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().getCheckedItemPosition());
    }

    @Test
    public void categoryAndLevelCombineWithRoleAndAreNotRemembered() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        pick(activity.binding.roleButton, "Engineer");
        pick(activity.binding.categoryButton, "Technical");
        pick(activity.binding.levelButton, "Junior");
        assertEquals("Category: Technical", activity.binding.categoryButton.getText().toString());
        assertEquals("Level: Junior", activity.binding.levelButton.getText().toString());
        // Role, category and level all apply at once: Engineer ∩ Technical ∩ Junior leaves three
        // cards, in bank order.
        assertEquals(List.of("Technical  ·  Junior | Explain the difference between processes and threads.",
                "Technical  ·  Junior | How does TCP differ from UDP?",
                "Technical  ·  Junior | What's the difference between latency and throughput?"), cardTexts(activity));

        // Changing only the role keeps Technical and Junior; nothing matches Marketing with those,
        // so the list is left empty.
        pick(activity.binding.roleButton, "Marketing");
        assertEquals(0, activity.binding.questionList.getChildCount());

        // Category and level come back as All on restart, although the role picked in this same
        // test was kept.
        MainActivity restarted = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Category: All", restarted.binding.categoryButton.getText().toString());
        assertEquals("Level: All", restarted.binding.levelButton.getText().toString());
    }

    @Test
    public void filterRules() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // "All" matches any role, while the other two filters still apply.
        activity.category = "Values";
        activity.difficulty = "Senior";
        // The fields are read only when refreshQuestions runs, so setting them alone leaves the
        // cards unchanged.
        activity.refreshQuestions();
        assertEquals(List.of("Values  ·  Senior | What's your management philosophy?",
                "Values  ·  Senior | What's a controversial opinion you hold about your field?"), cardTexts(activity));
        // Bookmarks-only narrows within the other filters.
        activity.getSharedPreferences("interview_prefs", 0).edit().putString("bookmarks", "[\"v9\",\"e4\"]").apply();
        // The stored bookmarks are a JSON array of question ids; under role Engineer only e4's
        // card is left, the same Technical question that e4 maps to in ProgressAndSettingsTest.
        activity.bookmarkedOnly = true;
        activity.category = "All";
        activity.difficulty = "All";
        activity.role = "Engineer";
        activity.refreshQuestions();
        assertEquals(List.of("Technical  ·  Junior | Explain the difference between processes and threads."), cardTexts(activity));
    }

    @Test
    public void bookmarksOnlyShowsWhatWasBookmarkedOnTheAnswerScreen() {
        // The controller is kept so the same activity can be stopped and then restarted after
        // another screen changes the bookmarks.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.binding.bookmarksButton.performClick();
        // A star prefix marks bookmarks-only mode; with nothing bookmarked yet the list is empty,
        // not the whole bank.
        assertEquals("★ Bookmarks", activity.binding.bookmarksButton.getText().toString());
        assertEquals(0, activity.binding.questionList.getChildCount());

        controller.pause().stop();
        AnswerBuilderActivity answers = Robolectric.buildActivity(AnswerBuilderActivity.class,
                new Intent().putExtra("qid", "v3")).setup().get();
        answers.bookmarkButton.performClick();
        // Restart and resume must rebuild the list from the stored bookmarks; the held activity
        // reference is the same object, so its cards now show v3.
        controller.restart().resume();
        assertEquals(List.of("Values  ·  Junior | Where do you see yourself in five years?"), cardTexts(activity));

        activity.binding.bookmarksButton.performClick();
        assertEquals("Bookmarks", activity.binding.bookmarksButton.getText().toString());
        assertEquals(135, activity.binding.questionList.getChildCount());
    }

    @Test
    public void tappingACardOpensItsAnswerScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Child 1 is the second card, whose id b2 must come through as the "qid" extra.
        activity.binding.questionList.getChildAt(1).performClick();
        // The clock moves 200 ms before the check, so a launch the click posts with a delay up to
        // that long is still seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnswerBuilderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("b2", started.getStringExtra("qid"));
    }

    @Test
    public void menuButtonsOpenTheOtherScreens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.binding.mockButton.performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the launch
        // from the click just before it.
        assertEquals(MockSessionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.progressButton.performClick();
        assertEquals(ProgressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.settingsButton.performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
