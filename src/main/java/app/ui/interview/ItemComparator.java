/*
 * Orders several unrelated kinds of item, fixing the ordering by the kind number given at
 * construction. The cast in each branch decides which element type that comparator accepts. Kind 0
 * puts map entries holding StarAnswer values newest first, kind 1 orders RowState rows, kind 2
 * ranked items by ascending rank, kind 3 views top to bottom, and any other kind views by
 * descending z.
 */
package app.ui.interview;

import ranking.RankedItem;
import rows.RowState;
import view.ViewHelper;

import android.view.View;

import java.util.Comparator;
import java.util.Map;

public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Newest answers first
                Comparable updatedAt2 = ((StarAnswer) ((Map.Entry) obj2).getValue()).updatedAt;
                Long updatedAt1 = ((StarAnswer) ((Map.Entry) obj).getValue()).updatedAt;
                // The second entry is compared to the first to reverse the order: updatedAt 200
                // against 100 gives a positive result, so the 200 entry sorts first.
                return updatedAt2 != updatedAt1 ? updatedAt2.compareTo(updatedAt1) : 0;
            }
            case 1: {
                RowState rowState = (RowState) obj;
                RowState rowState2 = (RowState) obj2;
                // Rows with a recycler come before rows without one; the later keys decide only
                // when both rows have one or both lack one.
                if ((rowState.recycler == null) != (rowState2.recycler == null)) {
                    return rowState.recycler != null ? -1 : 1;
                }
                boolean z = rowState.pinned;
                if (z != rowState2.pinned) {
                    return z ? -1 : 1;
                }
                // Second minus first puts higher priority first: priorities 5 and 3 give 3 - 5 =
                // -2, so the priority-5 row leads. Ties fall back to ascending position.
                int i = rowState2.priority - rowState.priority;
                return i != 0 ? i : rowState.position - rowState2.position;
            }
            case 2:
                return ((RankedItem) obj).rank - ((RankedItem) obj2).rank;
            case 3:
                return ((View) obj).getTop() - ((View) obj2).getTop();
            default: {
                // Highest z first
                View view = (View) obj;
                View view2 = (View) obj2;
                float z1 = ViewHelper.getZ(view);
                float z2 = ViewHelper.getZ(view2);
                if (z1 > z2) {
                    return -1;
                }
                // If either z is NaN, both tests are false and the two views compare as equal.
                return z1 < z2 ? 1 : 0;
            }
        }
    }
}
