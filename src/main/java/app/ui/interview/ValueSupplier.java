package app.ui.interview;

import functions.Supplier;

/**
 * Computes the value a util.LazyValue holds.
 */
public interface ValueSupplier extends Supplier {
}
