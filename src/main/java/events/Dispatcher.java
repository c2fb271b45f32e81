package events;

/**
 * Hands a tagged listener to its handler. This app defines no listener type, so every listener
 * handed in is refused.
 */
public final class Dispatcher {
    private Dispatcher() {
    }

    public static void dispatch(Object listener) {
        throw new UnsupportedOperationException("No handler for listener " + listener);
    }
}
