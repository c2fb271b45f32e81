package view;

import java.util.WeakHashMap;

/**
 * Values kept per view, dropped with the view.
 */
public final class ViewTagStore {
    public static final WeakHashMap store = new WeakHashMap();

    private ViewTagStore() {
    }
}
