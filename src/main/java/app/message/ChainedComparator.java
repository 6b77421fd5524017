/*
 * Compares two objects by first delegating to a base comparator chosen by mode, then breaking a
 * tie with a field of the objects. Modes 0 to 2 read u6.l_2 pairs, modes 3 and 4 read
 * ProjectSummary, and any other mode reads UpcomingItem keys looked up through a j7.c_2. Modes 2
 * to 4 compare right against left, so larger timestamps sort first. The base object's type must
 * match the mode, or the cast fails with ClassCastException.
 */
package app.message;

import app.model.ProjectSummary;
import app.model.SessionSummary;
import app.model.UpcomingItem;

import app.sync2.KeyedComparator;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final int mode;
    public final Object base;

    public ChainedComparator(int mode, Object base) {
        this.mode = mode;
        this.base = base;
    }

    // Each mode compares with the base comparator first and breaks ties by its own field.
    @Override
    public final int compare(Object left, Object right) {
        int result;
        // A missing due time counts as zero so both sides compare as Long values. After
        // PendingFirstComparator, a tie means both are null or both are set.
        Long zero = 0L;
        switch (this.mode) {
            case 0:
                result = ((PendingFirstComparator) this.base).compare(left, right);
                // Sorts ascending by due time: left 100 and right 250 give a negative result, so
                // the earlier item comes first.
                return result == 0 ? ((Comparable) ((Long) (((UpcomingItem) ((u6.l_2) left).e).dueAt == null ? zero : ((UpcomingItem) ((u6.l_2) left).e).dueAt))).compareTo((Object) ((Long) (((UpcomingItem) ((u6.l_2) right).e).dueAt == null ? zero : ((UpcomingItem) ((u6.l_2) right).e).dueAt))) : result;
            case 1:
                result = ((ChainedComparator) this.base).compare(left, right);
                return result == 0 ? s4.u_2.T(
                        (Comparable) ((u6.l_2) right).f,
                        (Comparable) ((u6.l_2) left).f
                ) : result;
            case 2:
                result = ((KeyedComparator) this.base).compare(left, right);
                // Sorts descending by capturedAt: left 200 and right 100 give
                // Long(100).compareTo(200), which is negative, so the later capture sorts first.
                return result == 0 ? ((Comparable) Long.valueOf(((SessionSummary) ((u6.l_2) right).f).capturedAt)).compareTo((Object) Long.valueOf(((SessionSummary) ((u6.l_2) left).f).capturedAt)) : result;
            case 3:
                result = ((KeyedComparator) this.base).compare(left, right);
                // Sorts descending by lastAt, the same way as capturedAt in mode 2. Modes 3 and 4
                // behave identically.
                return result == 0 ? ((Comparable) Long.valueOf(((ProjectSummary) right).lastAt)).compareTo((Object) Long.valueOf(((ProjectSummary) left).lastAt)) : result;
            case 4:
                result = ((KeyedComparator) this.base).compare(left, right);
                return result == 0 ? ((Comparable) Long.valueOf(((ProjectSummary) right).lastAt)).compareTo((Object) Long.valueOf(((ProjectSummary) left).lastAt)) : result;
            default:
                // Any mode outside 0 to 4 reaches this branch and treats base as j7.c_2.
                Long rightKey = (Long) ((j7.c_2) this.base).j(((UpcomingItem) right).sessionId);
                // Both keys come from base.j applied to each item's sessionId, and are passed
                // right first to s4.u_2.T.
                Long leftKey = (Long) ((j7.c_2) this.base).j(((UpcomingItem) left).sessionId);
                return s4.u_2.T(rightKey, leftKey);
        }
    }
}
