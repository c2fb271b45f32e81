// Stand-in for the androidx.emoji2 members that CardOpenRunnable uses. The real library is served
// only as an AAR that keeps these fields private; the emoji font itself comes from a device service.
package androidx.emoji2.text;

public class EmojiCompat {
    public interface MetadataRepoLoader {
        void load(MetadataRepoLoaderCallback callback);
    }

    /**
     * Unlike the library's callback, this one declares no onLoaded.
     */
    public abstract static class MetadataRepoLoaderCallback {
        public abstract void onFailed(Throwable throwable);
    }
}
