/*
 * Fills the settings stats section with four label-value rows through
 * SettingsActivity.addKeyValueRow. The question and answered counts are fixed when the builder is
 * made. The active role and the mock-session count are read again on every invoke, so a reused
 * builder repeats the same two counts while the other two rows follow current storage.
 */
package app.ui.interview;

import android.content.Context;
import android.widget.LinearLayout;

import com.valnetia.interviewcoachpro.SettingsActivity;

import util.UnitValue;

import runtime.LambdaBase;
import functions.UnitFunction;
import runtime.Checks;

public final class StatsSectionBuilder extends LambdaBase implements UnitFunction {
    public final SettingsActivity activity;
    public final int answeredCount;
    public final int questionCount;

    public StatsSectionBuilder(SettingsActivity settingsActivity, int questionCount, int answeredCount) {
        super(1);
        this.activity = settingsActivity;
        this.questionCount = questionCount;
        this.answeredCount = answeredCount;
    }

    @Override // functions.UnitFunction
    public final Object invoke(Object obj) {
        LinearLayout it = (LinearLayout) obj;
        Checks.checkNotNullParameter("it", it);
        SettingsActivity settingsActivity = this.activity;
        // Counts are written as decimal text, so a zero count still shows a row reading 0.
        SettingsActivity.addKeyValueRow(settingsActivity, it, "Questions in bank", String.valueOf(this.questionCount));
        SettingsActivity.addKeyValueRow(settingsActivity, it, "Answered", String.valueOf(this.answeredCount));
        // A missing key reads as All, and the null check keeps the row at All as well.
        String string = settingsActivity.getSharedPreferences("interview_prefs", Context.MODE_PRIVATE).getString("active_role", "All");
        SettingsActivity.addKeyValueRow(settingsActivity, it, "Active role", string == null ? "All" : string);
        // The row shows the size of the collection InterviewStore.loadStats returns for this
        // activity.
        SettingsActivity.addKeyValueRow(settingsActivity, it, "Mock sessions", String.valueOf(InterviewStore.loadStats(settingsActivity).size()));
        return UnitValue.INSTANCE;
    }
}
