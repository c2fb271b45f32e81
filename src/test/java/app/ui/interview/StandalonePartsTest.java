/*
 * Robolectric tests of parts that run without a screen: ItemComparator's sort kinds, the emoji
 * font load in CardOpenRunnable, LazyValue's compute-once rule and TaggedViewFinder's lookup. Each
 * test builds its objects directly and checks only results and side effects.
 */
package app.ui.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.FrameLayout;

import emoji.EmojiLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ranking.RankedItem;
import rows.RowState;
import util.LazyValue;
import view.TaggedViewFinder;

@RunWith(RobolectricTestRunner.class)
public class StandalonePartsTest {
    @Test
    public void itemComparatorKinds() {
        RowState plain = new RowState(null, false, 1, 0);
        RowState later = new RowState(null, false, 1, 5);
        RowState urgent = new RowState(null, false, 9, 7);
        RowState pinned = new RowState(null, true, 0, 9);
        RowState recycled = new RowState(new Object(), false, 0, 9);
        List<Object> rows = new ArrayList<>(Arrays.asList(later, pinned, plain, recycled, urgent));
        rows.sort(new ItemComparator(1));
        // The expected order shows kind 1's precedence: a recycler beats pinned, pinned beats
        // priority 9, and among equal priority 1, position 0 comes before 5.
        assertEquals(Arrays.asList(recycled, pinned, urgent, plain, later), rows);

        RankedItem first = new RankedItem(1);
        RankedItem second = new RankedItem(2);
        List<Object> ranked = new ArrayList<>(Arrays.asList(second, first));
        ranked.sort(new ItemComparator(2));
        // Kind 2 sorts by rank ascending, so 2, 1 becomes 1, 2.
        assertEquals(Arrays.asList(first, second), ranked);

        View high = new View(RuntimeEnvironment.getApplication());
        View low = new View(RuntimeEnvironment.getApplication());
        high.layout(0, 10, 10, 20);
        low.layout(0, 50, 10, 60);
        // high's z is 1 from elevation and low's is 8 from translation, while their tops are 10
        // and 50.
        high.setElevation(1f);
        low.setTranslationZ(8f);
        List<Object> byTop = new ArrayList<>(Arrays.asList(low, high));
        byTop.sort(new ItemComparator(3));
        // Kind 3 orders by top ascending, so high (10) comes before low (50).
        assertEquals(Arrays.asList(high, low), byTop);
        List<Object> byZ = new ArrayList<>(Arrays.asList(high, low));
        byZ.sort(new ItemComparator(7));
        // Kind 7 orders by z descending, so low (8) comes before high (1).
        assertEquals(Arrays.asList(low, high), byZ);
    }

    @Test
    public void emojiFontLoadReportsFailureAndShutsTheExecutorDown() {
        // One core and one thread, so the test can see the pool shut down after the load.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        List<Throwable> failures = new ArrayList<>();
        new CardOpenRunnable(new EmojiLoader(RuntimeEnvironment.getApplication()), (loading.LoaderCallback) failures::add, executor, 1).run();
        assertEquals(1, failures.size());
        // With no emoji font provider installed under Robolectric, the load reports exactly one
        // failure, and its message names that.
        assertTrue(failures.get(0).getMessage(), failures.get(0).getMessage().contains("font provider not available"));
        assertTrue(executor.isShutdown());
    }

    @Test
    public void lazyValueComputesOnceAndRetriesAfterAFailure() {
        // An array cell, since a lambda can change captured state only through a reference.
        int[] calls = {0};
        LazyValue lazy = new LazyValue(() -> {
            calls[0]++;
            if (calls[0] == 1) {
                throw new IllegalStateException("not yet");
            }
            return "value " + calls[0];
        });
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        try {
            lazy.getValue();
            fail();
        } catch (IllegalStateException expected) {
            // A throwing supplier leaves the value unset, so the next getValue calls it again.
            assertEquals("Lazy value not initialized yet.", lazy.toString());
        }
        assertEquals("value 2", lazy.getValue());
        assertEquals("value 2", lazy.getValue());
        assertEquals("value 2", lazy.toString());
        // Two calls in all: the failed one and the one whose result is then kept.
        assertEquals(2, calls[0]);
    }

    @Test
    public void taggedViewFinderFindsNoViewWhoseListenersAllRefuse() {
        TaggedViewFinder finder = new TaggedViewFinder();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        parent.addView(child);
        // With no tracked-view map yet, nothing is found.
        assertNull(finder.findTaggedView(parent));
        finder.trackedViews = new WeakHashMap();
        finder.trackedViews.put(parent, Boolean.TRUE);
        finder.trackedViews.put(child, Boolean.TRUE);
        // Tracked views without listener tags still give null, and so does a view outside the
        // tree, on the next line.
        assertNull(finder.findTaggedView(parent));
        assertNull(finder.findTaggedView(new View(RuntimeEnvironment.getApplication())));
        child.setTag(2131231181, new ArrayList<>(Arrays.asList("first listener", "last listener")));
        parent.setTag(2131231181, new ArrayList<>(Arrays.asList("parent listener")));
        // Both views now carry listener lists under the tag key, yet Dispatcher refuses every
        // listener, so the result stays null.
        assertNull(finder.findTaggedView(parent));
    }
}
