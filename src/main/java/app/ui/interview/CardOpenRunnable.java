/*
 * Runs one of two deferred actions chosen by mode, and casts its three Object fields differently
 * in each. Mode 0 is the end action of a question card's press animation: it scales the card back
 * to full size and opens AnswerBuilderActivity for that question. Any other mode loads emoji font
 * metadata on the given executor and forwards the result to a loader callback. On failure it
 * reports to that callback and shuts the executor down.
 */
package app.ui.interview;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.ForwardingLoaderCallback;

import com.valnetia.interviewcoachpro.AnswerBuilderActivity;
import com.valnetia.interviewcoachpro.MainActivity;

import emoji.EmojiConfigs;
import emoji.EmojiLoader;
import loading.LoaderCallback;
import runtime.NullChecks;

import java.util.concurrent.ThreadPoolExecutor;

public final class CardOpenRunnable implements Runnable {
    /**
     * Holds the MainActivity in mode 0 and the LoaderCallback otherwise; view and question
     * likewise hold the card and Question, or the EmojiLoader and the executor.
     */
    public final Object activity;
    public final int mode;
    public final Object question;
    public final Object view;

    public CardOpenRunnable(Object view, Object activity, Object question, int mode) {
        this.mode = mode;
        this.view = view;
        this.activity = activity;
        this.question = question;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                LinearLayout card = (LinearLayout) this.view;
                NullChecks.checkParameter("$card", card);
                MainActivity this$0 = (MainActivity) this.activity;
                NullChecks.checkParameter("this$0", this$0);
                Question q = (Question) this.question;
                NullChecks.checkParameter("$q", q);
                card.animate().scaleX(1.0f).scaleY(1.0f).setDuration(120L).start();
                Intent intent = new Intent(this$0, AnswerBuilderActivity.class);
                // The answer screen receives the question only by its id, under the "qid" extra.
                intent.putExtra("qid", q.id);
                this$0.startActivity(intent);
                // This is the same transition pair that TransitionActivity.onCreate applies.
                this$0.overridePendingTransition(2130772014, 2130772015);
                return;
            default:
                EmojiLoader loader = (EmojiLoader) this.view;
                final LoaderCallback loaderCallback = (LoaderCallback) this.activity;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.question;
                // Dereferencing loader makes a null loader throw here, outside the try, so it
                // never reaches onFailed.
                loader.getClass();
                try {
                    FontRequestEmojiCompatConfig config = EmojiConfigs.create(loader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestEmojiCompatConfig.FontRequestMetadataLoader metadataLoader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) config.mMetadataLoader;
                    // The executor is assigned while holding the metadata loader's own lock,
                    // before load is called.
                    synchronized (metadataLoader.mLock) {
                        metadataLoader.mExecutor = threadPoolExecutor;
                    }
                    config.mMetadataLoader.load(new ForwardingLoaderCallback(loaderCallback, threadPoolExecutor));
                } catch (Throwable th) {
                    // A missing font provider also ends up here, through the RuntimeException
                    // thrown above.
                    loaderCallback.onFailed(th);
                    threadPoolExecutor.shutdown();
                }
                return;
        }
    }
}
