/*
 * Thin wrappers: checkNotNullParameter delegates to NullChecks.checkParameter and areEqual to
 * Objects.equals, so areEqual(null, null) is true.
 */
package runtime;

import java.util.Objects;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        NullChecks.checkParameter(name, value);
    }

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a value.
     */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
