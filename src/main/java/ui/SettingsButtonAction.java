/*
 * A no-argument Supplier whose call runs one settings action, chosen by the code given at
 * construction, and returns UnitValue.INSTANCE. The activity is the screen used to start the
 * intents and to host the dialog.
 */
package ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import app.ui.interview.ScoreDialogListener;

import com.valnetia.interviewcoachpro.R;
import com.valnetia.interviewcoachpro.SettingsActivity;

import functions.Supplier;
import runtime.LambdaBase;
import util.UnitValue;

/**
 * The settings buttons' actions: 0 emails the developer, 1 opens this app's Play Store page and any
 * other value asks before clearing all data.
 */
public final class SettingsButtonAction extends LambdaBase implements Supplier {
    public final SettingsActivity activity;
    public final int action;

    public SettingsButtonAction(SettingsActivity settingsActivity, int i) {
        // Arity 0 matches call, which takes no arguments.
        super(0);
        this.activity = settingsActivity;
        this.action = i;
    }

    @Override // functions.Supplier
    public final Object call() {
        SettingsActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // No address is set, so the mail app asks for one.
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                email.putExtra(Intent.EXTRA_SUBJECT, "InterviewCoach Pro v1.0 feedback");
                activity.startActivity(email);
                return UnitValue.INSTANCE;
            case 1:
                // getPackageName gives the id this app is installed under, so the store link
                // follows it without a hard-coded id.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                return UnitValue.INSTANCE;
            // Every code other than 0 and 1 lands here, not only 2; the Cancel button's null
            // listener only dismisses the dialog.
            default:
                // Only the confirming button clears, through ScoreDialogListener mode 2.
                new AlertDialog.Builder(activity, R.style.CoachDialog).setTitle("Clear all data?").setMessage("Saved answers, bookmarks, mock stats and the active role will be deleted.").setPositiveButton("Clear", new ScoreDialogListener(activity, 2)).setNegativeButton("Cancel", null).show();
                return UnitValue.INSTANCE;
        }
    }
}
