/*
 * Holds the local state of SessionRepository2.syncStatuses across a suspension: rows, ids, the
 * current element, an iterator, a project id, counters and an offset. On resume it stores the
 * value and calls the method again with itself.
 */
package app.outbox;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Suspension state for SessionRepository2.syncStatuses.
public final class ProjectCollectContinuation extends a7.c_2 {

    public final SessionRepository2 repository;

    public Object result;

    public int state;

    public List rows;

    public Collection ids;

    public Object current;

    public Iterator iterator;

    public String projectId;

    public int count;

    public int index;

    public long offset;

    public ProjectCollectContinuation(SessionRepository2 repository, a7.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        // Null is passed for both data arguments, so only the saved fields carry state into the
        // resumed call.
        return SessionRepository2.syncStatuses(this.repository, null, null, this);
    }
}
