/*
 * Handles a dialog button or list choice in one of two modes, casting host and options differently
 * in each. Mode 0 confirms an answer deletion: it saves an empty StarAnswer for the question id
 * through InterviewStore and then blanks the four STAR inputs. Any other mode serves a picker
 * list: it passes the chosen option to a callback and dismisses the dialog.
 */
package app.ui.interview;

import android.content.DialogInterface;
import android.widget.TextView;
import android.widget.Toast;

import com.valnetia.interviewcoachpro.AnswerBuilderActivity;

import functions.UnitFunction;
import runtime.NullChecks;

import java.util.List;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final Object host;
    public final int mode;
    public final Object options;

    public DialogChoiceListener(Object host, int mode, Object options) {
        this.mode = mode;
        this.host = host;
        this.options = options;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        final Object options = this.options;
        final Object host = this.host;
        switch (this.mode) {
            case 0:
                AnswerBuilderActivity this$0 = (AnswerBuilderActivity) host;
                NullChecks.checkParameter("this$0", this$0);
                String qid = (String) options;
                NullChecks.checkParameter("$qid", qid);
                // The empty answer is saved first, and the inputs are then blanked so the screen
                // matches what was stored.
                InterviewStore.saveAnswer(this$0, qid, new StarAnswer());
                TextView textView = this$0.situationInput;
                if (textView == null) {
                    NullChecks.throwUninitialized("inSituation");
                    throw null;
                }
                textView.setText("");
                TextView textView2 = this$0.taskInput;
                if (textView2 == null) {
                    NullChecks.throwUninitialized("inTask");
                    throw null;
                }
                textView2.setText("");
                TextView textView3 = this$0.actionInput;
                if (textView3 == null) {
                    NullChecks.throwUninitialized("inAction");
                    throw null;
                }
                textView3.setText("");
                TextView textView4 = this$0.resultInput;
                if (textView4 == null) {
                    NullChecks.throwUninitialized("inResult");
                    throw null;
                }
                textView4.setText("");
                Toast.makeText(this$0, "Cleared", Toast.LENGTH_SHORT).show();
                return;
            default:
                UnitFunction onPick = (UnitFunction) host;
                NullChecks.checkParameter("$onPick", onPick);
                List opts = (List) options;
                NullChecks.checkParameter("$opts", opts);
                // which is the index of the tapped row and is used as an index into opts, so opts
                // must be in the same order as the rows shown; an index past its end throws from
                // List.get.
                onPick.invoke(opts.get(which));
                // The dialog is dismissed by hand, after the callback has run.
                dialog.dismiss();
                return;
        }
    }
}
