/*
 * A static pass-through to Window.setDecorFitsSystemWindows, which the platform offers from API
 * level 30.
 */
package compat;

import android.view.Window;

public final class WindowHelper {
    private WindowHelper() {
    }

    /**
     * With false, the content is laid out under the status and navigation bars.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
