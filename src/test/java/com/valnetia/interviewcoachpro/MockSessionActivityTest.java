/*
 * Tests drive MockSessionActivity through a five-question timed mock: a 90-second countdown per
 * question, the pulse animations, the score dialog, the summary and the stats record written to
 * preferences. The frame clock is paused in @Before, and the idle helper advances the main looper
 * by exact amounts, so the countdown and animations move only when a test says.
 * startFromMainScreen launches with the intent MainActivity actually sends. score presses Done and
 * taps a score row, which advances to the next question or, after the fifth, shows the summary.
 * prefs and withText come from AnswerBuilderActivityTest.
 */
package com.valnetia.interviewcoachpro;

import static com.valnetia.interviewcoachpro.AnswerBuilderActivityTest.prefs;
import static com.valnetia.interviewcoachpro.AnswerBuilderActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;

import app.ui.interview.Question;
import app.ui.interview.QuestionBank;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MockSessionActivityTest {
    /**
     * The timer's expected text colours, compared as packed ints with getCurrentTextColor.
     */
    private static final int NORMAL = -16337196;
    private static final int WARNING = -1096636;

    /**
     * Frames run only as the test advances the clock, so the endless pulses do not move time on;
     * a posted message may wait for the next frame, so each step advances the clock a little.
     */
    @Before
    public void holdFrames() {
        ShadowChoreographer.setPaused(true);
    }

    private static void idle(long millis) {
        // Moves the main looper clock forward and runs everything due within that span, including
        // each one-second countdown tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static ActivityController<MockSessionActivity> startFromMainScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.binding.mockButton.performClick();
        // Uses the intent the mock button really started, so the button's wiring and any extras it
        // adds are covered too.
        return Robolectric.buildActivity(MockSessionActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** Done, then the score row; returns the score dialog. */
    private static AlertDialog score(MockSessionActivity activity, int row) {
        withText(activity.getWindow().getDecorView(), "✓  Done · rate & next").performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView rows = dialog.getListView();
        // Score row r stands for r + 1 points: the five rows 4, 3, 2, 3, 4 give 5+4+3+4+5 = 21,
        // and 21 × 20 / 5 = 84 out of 100. The 50 ms idle lets the dialog close and the next step
        // run.
        rows.performItemClick(rows.getChildAt(row), row, row);
        idle(50);
        return dialog;
    }

    private static boolean inBank(String text) {
        // Matches by exact text against QuestionBank.questions, casting each element to Question.
        for (Object q : QuestionBank.questions) {
            if (((Question) q).text.equals(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void countdownTicksWarnsAndEndsWithTimesUp() {
        MockSessionActivity activity = startFromMainScreen().get();
        // The activity sets its own opening transition; both animation resource ids are pinned by
        // value.
        assertEquals(2130772014, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(2130772015, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        assertEquals("Question 1 / 5", activity.tvCount.getText().toString());
        assertTrue(inBank(activity.tvQuestion.getText().toString()));
        // Each question starts at 90 seconds, shown as m:ss.
        assertEquals("1:30", activity.tvTimer.getText().toString());
        idle(1000);
        assertEquals("1:29", activity.tvTimer.getText().toString());
        assertEquals(NORMAL, activity.tvTimer.getCurrentTextColor());
        // The rings pulse: grown and fading partway through their cycle.
        for (int frame = 0; frame < 30; frame++) {
            idle(16);
        }
        // About 480 ms of 16 ms frames moves the rings partway into a cycle: grown above 0.6 scale
        // and partly faded.
        assertTrue(activity.pulseRing1.getScaleX() > 0.6f && activity.pulseRing1.getAlpha() < 1.0f);
        // 1000 + 30 × 16 + 77,520 = 79,000 ms elapsed, so 90 − 79 = 11 seconds remain; above ten
        // seconds the warning pulse has not started.
        idle(77_520);
        assertEquals("0:11", activity.tvTimer.getText().toString());
        assertFalse(activity.pulseAnimator != null && activity.pulseAnimator.isRunning());
        // Reaching ten seconds left switches the timer to the warning colour and starts
        // pulseAnimator.
        idle(1000);
        assertEquals("0:10", activity.tvTimer.getText().toString());
        assertEquals(WARNING, activity.tvTimer.getCurrentTextColor());
        assertTrue(activity.pulseAnimator.isRunning());
        idle(10_000);
        assertEquals("0:00", activity.tvTimer.getText().toString());
        // At zero the countdown stops and a toast asks for a score.
        assertEquals("Time's up — score this answer", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fiveScoredAnswersGiveTheSummaryAndAStatsRecord() throws Exception {
        ActivityController<MockSessionActivity> controller = startFromMainScreen();
        MockSessionActivity activity = controller.get();
        Set<String> asked = new HashSet<>();
        asked.add(activity.tvQuestion.getText().toString());
        // 85 s elapsed leaves 5 s, inside the warning range.
        idle(85_000);
        assertEquals(WARNING, activity.tvTimer.getCurrentTextColor());

        withText(activity.getWindow().getDecorView(), "✓  Done · rate & next").performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("How was that answer?", shadowOf(dialog).getTitle().toString());
        assertEquals(5, dialog.getListView().getCount());
        // The score dialog can't be cancelled, so a score must be picked, and the warning pulse
        // stops while it is open.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(activity.pulseAnimator.isRunning());
        idle(3000);
        // Three more seconds pass with the dialog open, yet the timer still reads 0:05: the
        // countdown is held while scoring.
        assertEquals("0:05", activity.tvTimer.getText().toString());
        // A null view with position 4 picks the top score row.
        dialog.getListView().performItemClick(null, 4, 4);
        idle(1000);
        // A fresh 90-second countdown, one second in.
        assertEquals("Question 2 / 5", activity.tvCount.getText().toString());
        // The next question gets a new 90-second countdown, and the warning colour and scale are
        // reset.
        assertEquals("1:29", activity.tvTimer.getText().toString());
        assertEquals(NORMAL, activity.tvTimer.getCurrentTextColor());
        assertEquals(1.0f, activity.tvTimer.getScaleY(), 0.001f);

        for (int row : new int[]{3, 2, 3}) {
            asked.add(activity.tvQuestion.getText().toString());
            score(activity, row);
        }
        asked.add(activity.tvQuestion.getText().toString());
        // Five distinct texts across the session mean no question repeats within one mock.
        assertEquals(5, asked.size());
        score(activity, 4);

        AlertDialog summary = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("🎉  Mock complete", shadowOf(summary).getTitle().toString());
        String message = shadowOf(summary).getMessage().toString();
        assertTrue(message, message.startsWith("Average score: 84 / 100\nQuestions answered: 5"));
        // Stats are a JSON array under "stats"; each record holds score, answered and a timestamp.
        JSONArray stats = new JSONArray(prefs().getString("stats", "[]"));
        assertEquals(1, stats.length());
        assertEquals(84, stats.getJSONObject(0).getInt("score"));
        assertEquals(5, stats.getJSONObject(0).getInt("answered"));
        assertTrue(stats.getJSONObject(0).getLong("timestamp") > 0);

        summary.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
        assertTrue(activity.isFinishing());
        assertEquals(2130772013, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(2130772016, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        // After destroy, five idle seconds leave the timer text unchanged and all animators
        // stopped, so nothing keeps ticking on the dead activity.
        controller.destroy();
        String before = activity.tvTimer.getText().toString();
        idle(5000);
        assertEquals(before, activity.tvTimer.getText().toString());
        assertFalse(activity.micPulse.isRunning() || activity.ring1Animator.isRunning() || activity.ring2Animator.isRunning());
    }

    @Test
    public void scoringAndStatsRules() throws Exception {
        // Scores 1, 1, 1, 1, 2 average 6 × 20 / 5 = 24 out of 100.
        // Only the newest 50 records stay.
        JSONArray full = new JSONArray();
        // Fifty old records with timestamps 1 to 50 fill the store to its limit.
        for (int i = 0; i < 50; i++) {
            full.put(new JSONObject().put("timestamp", i + 1).put("score", 50).put("answered", 5));
        }
        prefs().edit().putString("stats", full.toString()).commit();
        MockSessionActivity activity = Robolectric.setupActivity(MockSessionActivity.class);
        for (int row : new int[]{0, 0, 0, 0, 1}) {
            score(activity, row);
        }
        JSONArray stats = new JSONArray(prefs().getString("stats", "[]"));
        // Adding the 51st record drops the oldest, timestamp 1, so index 0 now holds timestamp 2
        // and the new 24 sits last, at index 49.
        assertEquals(50, stats.length());
        assertEquals(2, stats.getJSONObject(0).getLong("timestamp"));
        assertEquals(24, stats.getJSONObject(49).getInt("score"));
    }

    @Test
    public void stopClosesAtOnceAndRecordsNothing() {
        MockSessionActivity activity = Robolectric.setupActivity(MockSessionActivity.class);
        score(activity, 2);
        withText(activity.getWindow().getDecorView(), "Stop mock").performClick();
        // Stopping mid-session after one scored answer finishes at once, and the "stats" key is
        // never created for a partial mock.
        assertTrue(activity.isFinishing());
        assertFalse(prefs().contains("stats"));
    }
}
