/*
 * A no-argument callback that produces an Object result when called.
 */
package functions;

public interface Supplier {
    Object call();
}
