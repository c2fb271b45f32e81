/*
 * Caches a value computed once from a supplier on first demand; getValue double-checks under a
 * lock so concurrent first callers run the supplier only once.
 */
package util;

import app.ui.interview.ValueSupplier;

import java.io.Serializable;
import java.util.Objects;

import functions.Supplier;

public final class LazyValue implements Serializable {
    public Supplier initializer;
    /**
     * UnitValue.INSTANCE marks the not-yet-computed state; volatile lets the unlocked read see a
     * stored result.
     */
    public volatile Object _value;
    public final Object lock;

    public LazyValue(ValueSupplier sup) {
        this.initializer = sup;
        this._value = UnitValue.INSTANCE;
        this.lock = this;
    }

    public final Object getValue() {
        Object obj = this._value;
        if (obj != UnitValue.INSTANCE) {
            return obj;
        }
        synchronized (this.lock) {
            // Re-read under the lock, since another thread may have stored the value while this
            // one waited.
            obj = this._value;
            if (obj == UnitValue.INSTANCE) {
                Supplier supplier = this.initializer;
                Objects.requireNonNull(supplier);
                obj = supplier.call();
                this._value = obj;
                // A later call never reaches the supplier, so it is released.
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public String toString() {
        Object obj = this._value;
        return obj != UnitValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
