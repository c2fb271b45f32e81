/*
 * Handles the dialogs that close out a flow on a TransitionActivity, by mode. Mode 0 receives a
 * score from the mock session: it records the score and advances. After the last question it
 * computes the average, appends a result to the stored "stats" history and shows a summary. Mode 1
 * is that summary's Done button and closes the session. Any other mode confirms the settings
 * reset: it clears every "interview_prefs" entry and closes settings. Checked JSON errors leave
 * unchecked through sneakyThrow.
 */
package app.ui.interview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.valnetia.interviewcoachpro.MockSessionActivity;
import com.valnetia.interviewcoachpro.R;
import com.valnetia.interviewcoachpro.SettingsActivity;

import runtime.NullChecks;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ScoreDialogListener implements DialogInterface.OnClickListener {
    /**
     * Typed as TransitionActivity so it can hold either MockSessionActivity or SettingsActivity;
     * each mode casts it to the one it expects.
     */
    public final TransitionActivity activity;
    public final int mode;

    public ScoreDialogListener(TransitionActivity transitionActivity, int mode) {
        this.mode = mode;
        this.activity = transitionActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            TransitionActivity transitionActivity = this.activity;
            switch (this.mode) {
                case 0:
                    MockSessionActivity this$0 = (MockSessionActivity) transitionActivity;
                    NullChecks.checkParameter("this$0", this$0);
                    // which is the tapped row, 0 to 4, so the stored score is 1 to 5.
                    this$0.scores.add(which + 1);
                    this$0.currentIndex++;
                    // The session ends once currentIndex reaches questionCount. Until then the
                    // next question is shown.
                    if (this$0.currentIndex >= this$0.questionCount) {
                        int averageScore = 0;
                        ArrayList arrayList = this$0.scores;
                        if (arrayList.isEmpty()) {
                            averageScore = 0;
                        } else {
                            NullChecks.checkParameter("<this>", arrayList);
                            int total = 0;
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                total += ((Number) it.next()).intValue();
                            }
                            // Multiplying by 20 moves the 1 to 5 scale onto one of 0 to 100 before
                            // the integer division: scores 3, 4 and 5 give 12 * 20 / 3 = 80. An
                            // empty list skips the division and yields 0.
                            averageScore = (total * 20) / arrayList.size();
                        }
                        int size = arrayList.size();
                        SharedPreferences sharedPreferences = this$0.getSharedPreferences("interview_prefs", Context.MODE_PRIVATE);
                        String string = sharedPreferences.getString("stats", "[]");
                        if (string == null) {
                            string = "[]";
                        }
                        JSONArray jSONArray = new JSONArray(string);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("timestamp", System.currentTimeMillis());
                        jSONObject.put("score", averageScore);
                        jSONObject.put("answered", size);
                        // The new result goes at the end, so the array runs from oldest to newest.
                        jSONArray.put(jSONObject);
                        JSONArray jSONArray2 = new JSONArray();
                        // Keeps only the newest 50 entries: with 51 after the append, copying
                        // starts at index 1 and the oldest entry is dropped.
                        int max = Math.max(0, jSONArray.length() - 50);
                        int length = jSONArray.length();
                        for (int i5 = max; i5 < length; i5++) {
                            jSONArray2.put(jSONArray.getJSONObject(i5));
                        }
                        this$0.getSharedPreferences("interview_prefs", Context.MODE_PRIVATE).edit().putString("stats", jSONArray2.toString()).apply();
                        // The summary can't be cancelled, so the user leaves only through Done,
                        // which finishes the activity through mode 1.
                        new AlertDialog.Builder(this$0, R.style.CoachDialog).setTitle("🎉  Mock complete").setMessage("Average score: " + averageScore + " / 100\nQuestions answered: " + arrayList.size() + "\n\nKeep practising — every reps gets sharper.").setPositiveButton("Done", new ScoreDialogListener(this$0, 1)).setCancelable(false).show();
                    } else {
                        this$0.showQuestion();
                    }
                    return;
                case 1:
                    MockSessionActivity this$02 = (MockSessionActivity) transitionActivity;
                    NullChecks.checkParameter("this$0", this$02);
                    this$02.finish();
                    return;
                default:
                    SettingsActivity this$03 = (SettingsActivity) transitionActivity;
                    NullChecks.checkParameter("this$0", this$03);
                    // clear() removes every key in "interview_prefs", including bookmarks, stats
                    // and the active role.
                    this$03.getSharedPreferences("interview_prefs", Context.MODE_PRIVATE).edit().clear().apply();
                    Toast.makeText(this$03, "All data cleared", Toast.LENGTH_SHORT).show();
                    // This finish is TransitionActivity's, so the exit transition plays.
                    this$03.finish();
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast has no effect at run time, so th is rethrown as it is.
        throw (T) thrown;
    }
}
