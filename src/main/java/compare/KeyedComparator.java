/*
 * The comparators RecordScreensKt sorts with, written from its callers (the other build's copy of
 * the same comparisons is app.message.ChainedComparator, which stays out): kinds 6 and 7 order
 * projects by a base comparator and break ties with the latest lastAt first; any other kind (9)
 * orders tasks by the capture time its function gives for their session, latest first.
 */
package compare;

import java.util.Comparator;

import app.model.ProjectSummary;
import app.model.UpcomingItem;

public final class KeyedComparator implements Comparator {
    public final int kind;
    public final Object base;

    public KeyedComparator(int kind, Object base) {
        this.kind = kind;
        this.base = base;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 6:
            case 7: {
                int result = ((Comparator) this.base).compare(left, right);
                return result != 0 ? result : Long.compare(((ProjectSummary) right).lastAt, ((ProjectSummary) left).lastAt);
            }
            default: {
                Long rightKey = (Long) ((j7.c_2) this.base).invoke(((UpcomingItem) right).sessionId);
                Long leftKey = (Long) ((j7.c_2) this.base).invoke(((UpcomingItem) left).sessionId);
                return s4.u_2.T(rightKey, leftKey);
            }
        }
    }
}
