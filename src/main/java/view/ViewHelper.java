/*
 * A static wrapper over View.getZ that reads the view's current depth.
 */
package view;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    /**
     * The view's depth: its elevation plus its z translation.
     */
    public static float getZ(View view) {
        return view.getZ();
    }
}
