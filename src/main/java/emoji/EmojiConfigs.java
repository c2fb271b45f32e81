/*
 * Finds the device's emoji font provider through the package manager and wraps its authority in an
 * emoji config.
 */
package emoji;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

public final class EmojiConfigs {
    private EmojiConfigs() {
    }

    /**
     * The emoji font config for the device's emoji font provider, a content provider of a system
     * app that answers the font-loading action. Null when the device has none.
     */
    public static FontRequestEmojiCompatConfig create(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        // Flags 0 applies no extra filter, so every provider answering the action is examined, in
        // the order returned.
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // The first system provider wins, and only its authority is passed on.
                return new FontRequestEmojiCompatConfig(provider.authority);
            }
        }
        return null;
    }
}
