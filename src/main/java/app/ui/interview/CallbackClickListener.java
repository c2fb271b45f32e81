package app.ui.interview;

import android.view.View;

import com.valnetia.interviewcoachpro.AnswerBuilderActivity;
import com.valnetia.interviewcoachpro.SettingsActivity;

import functions.Supplier;
import runtime.NullChecks;

/**
 * Both modes do the same thing and call the supplied callback. The mode only decides which screen
 * class the branch references. A null callback fails the parameter check.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final Supplier callback;
    public final int mode;

    public CallbackClickListener(Supplier callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Supplier callback = this.callback;
        switch (this.mode) {
            case 0:
                int i = AnswerBuilderActivity.ZERO;
                NullChecks.checkParameter("$onClick", callback);
                callback.call();
                return;
            default:
                int i2 = SettingsActivity.zero;
                NullChecks.checkParameter("$onClick", callback);
                callback.call();
                return;
        }
    }
}
