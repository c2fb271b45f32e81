/*
 * Fills one section of the settings screen with fixed lines of body text. The section number given
 * at construction chooses which lines. The callback receives the container layout and checks that
 * it is non-null. It then hands the activity, the layout and each line in turn to
 * SettingsActivity.addBodyText and returns UnitValue.INSTANCE. Section 0 gives the privacy lines
 * and section 1 the usage tips; any other number gives the about lines, so an out-of-range value
 * shows the about lines rather than failing.
 */
package app.ui.interview;

import android.widget.LinearLayout;

import com.valnetia.interviewcoachpro.SettingsActivity;

import runtime.LambdaBase;
import functions.UnitFunction;
import runtime.Checks;
import util.UnitValue;

public final class HelpSectionBuilder extends LambdaBase implements UnitFunction {
    /**
     * The activity is passed to every addBodyText call, so the lines are rendered through it.
     */
    public final SettingsActivity activity;
    public final int section;

    public HelpSectionBuilder(SettingsActivity settingsActivity, int section) {
        super(1);
        this.section = section;
        this.activity = settingsActivity;
    }

    @Override // functions.UnitFunction
    public final Object invoke(Object obj) {
        // Only 0 and 1 are matched explicitly; negative numbers and anything above 1 reach the
        // default branch.
        switch (this.section) {
            case 0:
                LinearLayout it = (LinearLayout) obj;
                // This check runs before the first addBodyText call, so a null container is caught
                // before any line is handed on.
                Checks.checkNotNullParameter("it", it);
                SettingsActivity settingsActivity = this.activity;
                SettingsActivity.addBodyText(settingsActivity, it, "100% offline. No signup. No account. No cloud.");
                SettingsActivity.addBodyText(settingsActivity, it, "Your draft answers stay on this phone only. Uninstalling the app deletes them.");
                SettingsActivity.addBodyText(settingsActivity, it, "We do NOT collect, transmit or sell your job-hunt notes.");
                return UnitValue.INSTANCE;
            case 1:
                LinearLayout it2 = (LinearLayout) obj;
                Checks.checkNotNullParameter("it", it2);
                SettingsActivity settingsActivity2 = this.activity;
                SettingsActivity.addBodyText(settingsActivity2, it2, "🎯  Tap 🎯 Mock for a 5-question timed drill (90s per answer).");
                SettingsActivity.addBodyText(settingsActivity2, it2, "★  Bookmark hard questions and switch the Bookmarks filter on to drill just them.");
                SettingsActivity.addBodyText(settingsActivity2, it2, "📋  Filter by role + level — your filters carry over between sessions.");
                return UnitValue.INSTANCE;
            default:
                LinearLayout it3 = (LinearLayout) obj;
                Checks.checkNotNullParameter("it", it3);
                SettingsActivity settingsActivity3 = this.activity;
                SettingsActivity.addBodyText(settingsActivity3, it3, "Made by Jordan Reed · for candidates who want a private place to draft answers.");
                SettingsActivity.addBodyText(settingsActivity3, it3, "Languages: EN · FR · AR · 200+ questions across 10 role tracks.");
                return UnitValue.INSTANCE;
        }
    }
}
