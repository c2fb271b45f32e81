/*
 * Counts down the time for one mock-interview answer and drives the timer label of a
 * MockSessionActivity, firing once per second. Each tick writes m:ss into tvTimer. In the last ten
 * seconds it also changes the label color and starts a repeating scale pulse, which it stores in
 * the activity's pulseAnimator so that the scoring click handler can cancel it. The activity's
 * tvTimer must be set before the timer starts, or the first tick fails with an
 * uninitialized-property error.
 */
package app.ui.interview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;

import com.valnetia.interviewcoachpro.MockSessionActivity;

import runtime.NullChecks;

public final class AnswerCountdownTimer extends CountDownTimer {
    public final MockSessionActivity activity;

    public AnswerCountdownTimer(MockSessionActivity mockSessionActivity, long millisInFuture) {
        // The 1000 ms interval gives one onTick per second; the caller supplies the total length.
        super(millisInFuture, 1000L);
        this.activity = mockSessionActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        MockSessionActivity mockSessionActivity = this.activity;
        TextView view = mockSessionActivity.tvTimer;
        if (view != null) {
            view.setText("0:00");
            Toast.makeText(mockSessionActivity, "Time's up — score this answer", Toast.LENGTH_SHORT).show();
        } else {
            NullChecks.throwUninitialized("tvTimer");
            throw null;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the partial second: 65,400 ms left gives 65 seconds, which the
        // format below shows as "1:05".
        long seconds = millisUntilFinished / 1000;
        MockSessionActivity mockSessionActivity = this.activity;
        TextView view = mockSessionActivity.tvTimer;
        if (view == null) {
            NullChecks.throwUninitialized("tvTimer");
            throw null;
        }
        view.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
        // From ten seconds down the label takes one fixed color; above ten, the other branch sets
        // a different color on every tick.
        if (seconds <= 10) {
            TextView view2 = mockSessionActivity.tvTimer;
            if (view2 == null) {
                NullChecks.throwUninitialized("tvTimer");
                throw null;
            }
            view2.setTextColor(-1096636);
            Animator animator = mockSessionActivity.pulseAnimator;
            // A new pulse starts only when none exists or the previous one has stopped, so
            // repeated ticks don't stack animators.
            if (animator == null || !animator.isRunning()) {
                TextView view3 = mockSessionActivity.tvTimer;
                if (view3 == null) {
                    NullChecks.throwUninitialized("tvTimer");
                    throw null;
                }
                // One animator scales both axes, so cancelling pulseAnimator stops the whole pulse.
                ObjectAnimator ofFloat = ObjectAnimator.ofPropertyValuesHolder(view3, PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.25f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.25f, 1.0f));
                ofFloat.setDuration(700L);
                // A repeat count of -1 means the animation never ends on its own; it runs until
                // something calls cancel on pulseAnimator.
                ofFloat.setRepeatCount(-1);
                ofFloat.start();
                mockSessionActivity.pulseAnimator = ofFloat;
                return;
            }
            return;
        }
        TextView view5 = mockSessionActivity.tvTimer;
        if (view5 != null) {
            view5.setTextColor(-16337196);
        } else {
            NullChecks.throwUninitialized("tvTimer");
            throw null;
        }
    }
}
