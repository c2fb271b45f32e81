/*
 * dispatch ignores its argument and returns false every time, so every caller takes its
 * not-handled path.
 */
package events;

/**
 * Hands a tagged listener to its handler, and tells whether it was handled. This app defines no
 * listener type, so every listener handed in is refused.
 */
public final class Dispatcher {
    private Dispatcher() {
    }

    public static boolean dispatch(Object listener) {
        return false;
    }
}
