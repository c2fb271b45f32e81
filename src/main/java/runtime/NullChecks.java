/*
 * Three static guards that throw on failure and otherwise return nothing.
 */
package runtime;

/**
 * Null checks the screens and listeners make on parameters, returned values and fields that must
 * have been set before use. Each failure names what was null.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(String name, Object value) {
        if (value == null) {
            // For example, checkParameter("qid", null) throws with "Parameter qid must not be
            // null".
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }

    public static void checkValue(String name, Object value) {
        if (value == null) {
            // Like checkParameter but without the "Parameter" prefix, for values other than
            // parameters.
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void throwUninitialized(String name) {
        // Always throws, and throws an IllegalStateException rather than a NullPointerException.
        throw new IllegalStateException("Field " + name + " was used before it was set");
    }
}
