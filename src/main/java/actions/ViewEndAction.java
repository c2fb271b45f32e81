/*
 * Holds a view and, when run, starts a 90 ms animation of its X and Y scale back to 1.0; run
 * returns at once while the animation plays.
 */
package actions;

import android.view.View;

/**
 * Runs when a press-in animation ends: the view scales back to full size over the same 90 ms.
 * Mode 4 is the Save button's, the one MultiClickListener passes.
 */
public final class ViewEndAction implements Runnable {
    public final int mode;
    public final View view;

    public ViewEndAction(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(90L).start();
    }
}
