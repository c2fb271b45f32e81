package app.ui.interview;

import android.view.View;

import functions.Supplier;
import runtime.NullChecks;

/**
 * Both modes do the same thing and call the supplied callback: mode 0 serves the answer screen and
 * any other mode settings. A null callback fails the parameter check.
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
                NullChecks.checkParameter("$onClick", callback);
                callback.call();
                return;
            default:
                NullChecks.checkParameter("$onClick", callback);
                callback.call();
                return;
        }
    }
}
