/*
 * Searches a view hierarchy depth-first for the deepest tracked view whose tag list holds an
 * element that Dispatcher.dispatch accepts. Only keys of trackedViews are examined, and a matching
 * descendant wins over its ancestor.
 */
package view;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import events.Dispatcher;

public final class TaggedViewFinder {
    public static final ArrayList pool = new ArrayList();
    /**
     * Weak keys, so a view drops out once nothing else references it.
     */
    public WeakHashMap trackedViews;
    public SparseArray tagStore;
    public WeakReference parentRef;

    public final View findTaggedView(View view) {
        if (trackedViews != null && trackedViews.containsKey(view)) {
            if (view instanceof ViewGroup) {
                int i = ((ViewGroup) view).getChildCount();

                // Children are searched from last to first.
                while (true) {
                    --i;
                    if (i < 0) {
                        break;
                    }

                    View child = ((ViewGroup) view).getChildAt(i);
                    // An untracked child returns null at once, so its whole subtree is skipped
                    // even if deeper views are tracked.
                    child = findTaggedView(child);
                    if (child != null) {
                        return child;
                    }
                }
            }

            // Resource id of the view tag holding the list.
            int i = 2131231181;
            Object obj = view.getTag(i);
            ArrayList tags = (ArrayList) obj;

            if (tags != null) {
                // Elements are tried from the last index down, stopping at the first one dispatch
                // returns true for; a missing tag list matches nothing.
                for (int idx = tags.size() - 1; idx >= 0; --idx) {
                    Object element = tags.get(idx);
                    if (Dispatcher.dispatch(element)) {
                        return view;
                    }
                }
            }
        }

        return null;
    }
}
