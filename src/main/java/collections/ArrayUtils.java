/*
 * Wraps an array as a List backed by it, so writes made through set show in the array.
 */
package collections;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * A fixed-size list over the array, in its order.
     */
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
