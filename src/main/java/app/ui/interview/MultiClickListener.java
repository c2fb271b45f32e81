/*
 * Runs one of two click actions chosen by mode, casting data and extra differently in each. Mode 0
 * is the answer screen's save button. It reads the four STAR inputs, stores them as a new
 * StarAnswer for the question, keeps that as the activity's current answer and plays a short press
 * animation. Any other mode is a question card on the main screen. It shrinks the card and, when
 * that ends, hands off to CardOpenRunnable, which restores the size and opens the question.
 */
package app.ui.interview;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.valnetia.interviewcoachpro.AnswerBuilderActivity;
import com.valnetia.interviewcoachpro.MainActivity;

import actions.ViewEndAction;
import runtime.NullChecks;
import strings.StringUtils;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it, so one field can
     * hold AnswerBuilderActivity in mode 0 and the card in the other mode.
     */
    public final KeyEvent.Callback target;

    public MultiClickListener(KeyEvent.Callback target, Object data, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    /**
     * In mode 0 data is the qid and extra the save Button; in the other mode they are the
     * MainActivity and the Question.
     */
    public final Object data;
    public final Object extra;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final Object obj = this.extra;
        final Object obj2 = this.data;
        final KeyEvent.Callback callback = this.target;
        switch (this.mode) {
            case 0:
                AnswerBuilderActivity this$0 = (AnswerBuilderActivity) callback;
                NullChecks.checkParameter("this$0", this$0);
                String qid = (String) obj2;
                NullChecks.checkParameter("$qid", qid);
                Button saveButton = (Button) obj;
                NullChecks.checkParameter("$this_apply", saveButton);
                EditText editText = this$0.situationInput;
                if (editText == null) {
                    NullChecks.throwUninitialized("inSituation");
                    throw null;
                }
                // Each input passes through StringUtils.trim before it is stored.
                String situation = StringUtils.trim(editText.getText().toString()).toString();
                EditText editText2 = this$0.taskInput;
                if (editText2 == null) {
                    NullChecks.throwUninitialized("inTask");
                    throw null;
                }
                String task = StringUtils.trim(editText2.getText().toString()).toString();
                EditText editText3 = this$0.actionInput;
                if (editText3 == null) {
                    NullChecks.throwUninitialized("inAction");
                    throw null;
                }
                String action = StringUtils.trim(editText3.getText().toString()).toString();
                EditText editText4 = this$0.resultInput;
                if (editText4 == null) {
                    NullChecks.throwUninitialized("inResult");
                    throw null;
                }
                // The rating is carried over from the previous answer, so saving the text keeps
                // it, while the timestamp records this save.
                StarAnswer starAnswer = new StarAnswer(situation, task, action, StringUtils.trim(editText4.getText().toString()).toString(), System.currentTimeMillis(), this$0.answer.rating);
                InterviewStore.saveAnswer(this$0, qid, starAnswer);
                this$0.answer = starAnswer;
                // The button shrinks to 95% over 90 ms, and the ViewEndAction runs when that
                // animation ends.
                saveButton.animate().scaleX(0.95f).scaleY(0.95f).setDuration(90L).withEndAction(new ViewEndAction(4, saveButton)).start();
                Toast.makeText(this$0, "✓ Saved", Toast.LENGTH_SHORT).show();
                return;
            default:
                LinearLayout card = (LinearLayout) callback;
                NullChecks.checkParameter("$card", card);
                MainActivity mainActivity = (MainActivity) obj2;
                NullChecks.checkParameter("this$0", mainActivity);
                Question q = (Question) obj;
                NullChecks.checkParameter("$q", q);
                // The card shrinks to 97% over 80 ms. CardOpenRunnable opens the answer screen
                // only after that, so the press shows before the transition.
                card.animate().scaleX(0.97f).scaleY(0.97f).setDuration(80L).withEndAction(new CardOpenRunnable(card, mainActivity, q, 0)).start();
                return;
        }
    }
}
