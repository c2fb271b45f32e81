/*
 * Immutable; in the test, kind 1 puts a non-null recycler first, then pinned rows, then higher
 * priority, then lower position.
 */
package rows;

/**
 * A row's ordering state, as ItemComparator kind 1 reads it.
 */
public final class RowState {
    public final Object recycler;
    public final boolean pinned;
    public final int priority;
    public final int position;

    public RowState(Object recycler, boolean pinned, int priority, int position) {
        this.recycler = recycler;
        this.pinned = pinned;
        this.priority = priority;
        this.position = position;
    }
}
