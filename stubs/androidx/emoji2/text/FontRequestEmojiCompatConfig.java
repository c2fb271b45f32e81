// Stand-in for androidx.emoji2's font-provider config: it holds the loader for one provider
// authority, and that loader reports that no font can be loaded here.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public class FontRequestEmojiCompatConfig {
    public final EmojiCompat.MetadataRepoLoader mMetadataLoader;

    /**
     * The library's constructor takes a Context and a FontRequest, not a bare authority string.
     */
    public FontRequestEmojiCompatConfig(String authority) {
        this.mMetadataLoader = new FontRequestMetadataLoader(authority);
    }

    public static class FontRequestMetadataLoader implements EmojiCompat.MetadataRepoLoader {
        public final Object mLock = new Object();
        public Executor mExecutor;
        public final String authority;

        public FontRequestMetadataLoader(String authority) {
            this.authority = authority;
        }

        @Override
        public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
            callback.onFailed(new UnsupportedOperationException("No emoji font can be loaded from " + this.authority + " here"));
        }
    }
}
