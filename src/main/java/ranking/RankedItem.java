/*
 * An immutable rank holder; ItemComparator kind 2 orders these ascending.
 */
package ranking;

public final class RankedItem {
    public final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }
}
