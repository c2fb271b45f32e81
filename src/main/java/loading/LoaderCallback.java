/*
 * Reports only failures; the test passes failures::add as one.
 */
package loading;

/**
 * Hears how a background load ended.
 */
public interface LoaderCallback {
    void onFailed(Throwable throwable);
}
