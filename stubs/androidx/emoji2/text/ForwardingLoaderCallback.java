// Stand-in for androidx.emoji2's load callback that CardOpenRunnable hands the metadata loader:
// it passes the outcome to the LoaderCallback and shuts the load's executor down.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import loading.LoaderCallback;

public final class ForwardingLoaderCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final LoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public ForwardingLoaderCallback(LoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onFailed(Throwable throwable) {
        this.callback.onFailed(throwable);
        this.executor.shutdown();
    }
}
