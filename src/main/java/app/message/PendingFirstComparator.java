/*
 * Orders pairs by whether their UpcomingItem lacks a due time. False sorts before true, so dated
 * items come first.
 */
package app.message;

import app.model.UpcomingItem;

import java.util.Comparator;

public final class PendingFirstComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return Boolean.valueOf(((UpcomingItem)((u6.l_2)left).e).dueAt == null).compareTo(((UpcomingItem)((u6.l_2)right).e).dueAt == null);
    }
}
