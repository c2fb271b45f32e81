/*
 * Handles the two buttons of a mock session by mode. Mode 0 ends the answer early: it stops the
 * countdown and its pulse, resets the timer label's scale and asks for a score from 1 to 5 in a
 * dialog. That dialog passes the choice to ScoreDialogListener. Any other mode closes the session
 * screen.
 */
package app.ui.interview;

import android.animation.Animator;
import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.view.View;

import com.valnetia.interviewcoachpro.MockSessionActivity;
import com.valnetia.interviewcoachpro.R;

import runtime.NullChecks;

public final class MockSessionClickListener implements View.OnClickListener {
    public final MockSessionActivity activity;
    public final int mode;

    public MockSessionClickListener(MockSessionActivity mockSessionActivity, int mode) {
        this.mode = mode;
        this.activity = mockSessionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MockSessionActivity this$0 = this.activity;
        switch (this.mode) {
            case 0:
                NullChecks.checkParameter("this$0", this$0);
                CountDownTimer countDownTimer = this$0.countDownTimer;
                if (countDownTimer != null) {
                    // Either one may still be null if no timer or pulse has started yet, hence the
                    // checks.
                    countDownTimer.cancel();
                }
                Animator animator = this$0.pulseAnimator;
                if (animator != null) {
                    animator.cancel();
                }
                View view2 = this$0.tvTimer;
                if (view2 == null) {
                    NullChecks.throwUninitialized("tvTimer");
                    throw null;
                }
                // Cancelling an ObjectAnimator leaves the view at whatever scale it had reached,
                // so both axes are set back to 1 by hand.
                view2.setScaleX(1.0f);
                View view3 = this$0.tvTimer;
                if (view3 == null) {
                    NullChecks.throwUninitialized("tvTimer");
                    throw null;
                }
                view3.setScaleY(1.0f);
                // The dialog can't be cancelled, so the user must pick a score; the listener turns
                // row index 0 to 4 into a score of 1 to 5.
                new AlertDialog.Builder(this$0, R.style.CoachDialog).setTitle("How was that answer?").setItems(new String[]{"1 ⭐  Total blank", "2 ⭐  Rambled", "3 ⭐  OK, missed the result", "4 ⭐  Solid, could be tighter", "5 ⭐  Great"}, new ScoreDialogListener(this$0, 0)).setCancelable(false).show();
                return;
            default:
                NullChecks.checkParameter("this$0", this$0);
                this$0.finish();
                return;
        }
    }
}
