/*
 * Static helpers that copy, cut short or join any Iterable, each in one pass that reads but never
 * changes the source.
 */
package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /**
     * A read-only copy, in iteration order.
     */
    public static List toList(Iterable items) {
        return Collections.unmodifiableList(toMutableList(items));
    }

    public static List toMutableList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /**
     * The first count items, or all of them when there are fewer.
     */
    public static List take(Iterable items, int count) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            // The check comes before adding, so take([a, b, c], 2) stops when c arrives, and a
            // count of 0 or less gives an empty list.
            if (list.size() >= count) {
                break;
            }
            list.add(item);
        }
        return list;
    }

    public static String joinToString(Iterable items, CharSequence separator) {
        StringBuilder sb = new StringBuilder();
        // The separator goes before every item but the first: [a, b, c] with ", " gives "a, b, c",
        // and no items give "".
        String before = "";
        for (Object item : items) {
            sb.append(before).append(item);
            before = separator.toString();
        }
        return sb.toString();
    }
}
