/*
 * Dispatches clicks on the main screen's controls by mode. Modes 0 to 2 open the role, category
 * and level pickers, each with the current choice and a FilterSelectionCallback of the same
 * number. Mode 3 flips the bookmarks-only filter. Mode 4 opens the mock session, mode 5 the
 * progress screen, and any higher mode the settings screen. Each screen change applies the same
 * pending transition pair as TransitionActivity.onCreate.
 */
package app.ui.interview;

import android.content.Intent;
import android.view.View;

import com.valnetia.interviewcoachpro.MainActivity;
import com.valnetia.interviewcoachpro.MockSessionActivity;
import com.valnetia.interviewcoachpro.ProgressActivity;
import com.valnetia.interviewcoachpro.SettingsActivity;

import databinding.ActivityMainBinding;
import runtime.NullChecks;

public final class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainMenuClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity this$0 = this.activity;
        switch (this.mode) {
            case 0:
                NullChecks.checkParameter("this$0", this$0);
                // Passes the current role along with the role list; kind 0 in the callback is the
                // branch that stores the picked role.
                this$0.showPickerDialog("Role", InterviewStore.ROLES, this$0.role, new FilterSelectionCallback(this$0, 0));
                return;
            case 1:
                NullChecks.checkParameter("this$0", this$0);
                this$0.showPickerDialog("Category", InterviewStore.CATEGORIES, this$0.category, new FilterSelectionCallback(this$0, 1));
                return;
            case 2:
                NullChecks.checkParameter("this$0", this$0);
                this$0.showPickerDialog("Level", InterviewStore.LEVELS, this$0.difficulty, new FilterSelectionCallback(this$0, 2));
                return;
            case 3:
                NullChecks.checkParameter("this$0", this$0);
                // Flips on each click. The button reads "★ Bookmarks" while the flag is set and
                // "Bookmarks" otherwise, and refreshQuestions then runs with the new flag.
                this$0.bookmarkedOnly = !this$0.bookmarkedOnly;
                ActivityMainBinding binding = this$0.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding.bookmarksButton.setText(this$0.bookmarkedOnly ? "★ Bookmarks" : "Bookmarks");
                this$0.refreshQuestions();
                return;
            case 4:
                NullChecks.checkParameter("this$0", this$0);
                this$0.startActivity(new Intent(this$0, MockSessionActivity.class));
                this$0.overridePendingTransition(2130772014, 2130772015);
                return;
            case 5:
                NullChecks.checkParameter("this$0", this$0);
                this$0.startActivity(new Intent(this$0, ProgressActivity.class));
                this$0.overridePendingTransition(2130772014, 2130772015);
                return;
            // Every mode above 5 lands here and opens settings.
            default:
                NullChecks.checkParameter("this$0", this$0);
                this$0.startActivity(new Intent(this$0, SettingsActivity.class));
                this$0.overridePendingTransition(2130772014, 2130772015);
                return;
        }
    }
}
