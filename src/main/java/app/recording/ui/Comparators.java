/*
 * Provides one Comparator class whose behaviour is chosen by an integer variant given at
 * construction. Variant 0 orders p7.d_2 objects by their integer field e. Every other variant
 * orders UpcomingItem objects by dueAt.
 */
package app.recording.ui;

import app.model.UpcomingItem;

import java.util.Comparator;

public final class Comparators implements Comparator {
    /**
     * Chooses the branch in compare: 0 selects the p7.d_2 ordering, and any other value selects
     * the dueAt ordering.
     */
    public final int variant;

    public Comparators(int i) {
        this.variant = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(((p7.d_2) obj).e).compareTo(((p7.d_2) obj2).e);
            default:
                UpcomingItem upcomingItem = (UpcomingItem) obj2;
                // Both dueAt values pass through Intrinsics.b before the comparison, so an earlier
                // dueAt sorts first.
                Comparable comparable = ((UpcomingItem) obj).dueAt;
                k7.Intrinsics.b(comparable);
                Long l = upcomingItem.dueAt;
                k7.Intrinsics.b(l);
                return comparable.compareTo(l);
        }
    }
}
