/*
 * Asks for confirmation before clearing the saved answer for one question id. Only the Delete
 * button acts, through DialogChoiceListener in mode 0 with the same qid. Cancel has no listener,
 * so it only closes the dialog.
 */
package app.ui.interview;

import android.app.AlertDialog;
import android.view.View;

import com.valnetia.interviewcoachpro.AnswerBuilderActivity;
import com.valnetia.interviewcoachpro.R;

import runtime.NullChecks;

public final class DeleteAnswerClickListener implements View.OnClickListener {
    public final AnswerBuilderActivity activity;
    public final String qid;

    public DeleteAnswerClickListener(AnswerBuilderActivity answerBuilderActivity, String qid) {
        this.activity = answerBuilderActivity;
        this.qid = qid;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnswerBuilderActivity this$0 = this.activity;
        NullChecks.checkParameter("this$0", this$0);
        String qid = this.qid;
        NullChecks.checkParameter("$qid", qid);
        new AlertDialog.Builder(this$0, R.style.CoachDialog).setTitle("Delete this answer?").setMessage("The STAR fields will be cleared.").setPositiveButton("Delete", new DialogChoiceListener(this$0, 0, qid)).setNegativeButton("Cancel", null).show();
    }
}
