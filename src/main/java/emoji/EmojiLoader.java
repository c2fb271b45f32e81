/*
 * Carries only the Context, kept strongly for as long as the loader is referenced.
 */
package emoji;

import android.content.Context;

/**
 * Loads the emoji font for the given context, through CardOpenRunnable's loading mode.
 */
public final class EmojiLoader {
    public final Context context;

    public EmojiLoader(Context context) {
        this.context = context;
    }
}
