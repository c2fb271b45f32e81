/*
 * Applies one pending transition pair on create and another on finish, so each subclass gets both
 * without code of its own.
 */
package app.ui.interview;

import android.os.Bundle;

import compat.CompatActivity;

public abstract class TransitionActivity extends CompatActivity {
    @Override // android.app.Activity
    public final void finish() {
        super.finish();
        // Because finish is final, subclasses can't skip this exit transition.
        overridePendingTransition(2130772013, 2130772016);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        overridePendingTransition(2130772014, 2130772015);
    }
}
