/*
 * Comparator whose order field picks what is compared: 0 sorts d_2 values by their int field e,
 * and any other value sorts to-dos (UpcomingItem) by their Long due time.
 */
package app.chat;

import java.util.Comparator;

import k7.Intrinsics;
import app.model.UpcomingItem;
import p7.d_2;

public final class OrderComparator implements Comparator {

    public final int order;

    public OrderComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object l, Object r) {
        switch (this.order) {
            case 0: {
                d_2 param = (d_2) l;
                d_2 param2 = (d_2) r;
                // Comparing boxed values avoids subtraction overflow; e of 3 against 5 gives a
                // negative result, so the smaller e sorts first.
                return Integer.valueOf(param.e).compareTo(Integer.valueOf(param2.e));
            }
            default: {
                UpcomingItem param3 = (UpcomingItem) l;
                Comparable comparable = param3.dueAt;
                Intrinsics.b(comparable);

                UpcomingItem param4 = (UpcomingItem) r;
                Long other = param4.dueAt;
                Intrinsics.b(other);
                // Sorts ascending by time, after both values pass through Intrinsics.b.
                return comparable.compareTo(other);
            }
        }
    }
}
