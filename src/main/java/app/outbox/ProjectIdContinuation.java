/*
 * Holds the local state of SessionRepository2.upsertDocs across a suspension: the rows, a pending
 * collection, an iterator, the current project id and two counters. On resume it stores the value
 * and calls the method again with itself.
 */
package app.outbox;

import java.util.Collection;
import java.util.Iterator;

// Suspension state for SessionRepository2.upsertDocs.
public final class ProjectIdContinuation extends a7.c_2 {

    public final SessionRepository2 repository;

    public Object result;

    public int state;

    public Collection rows;

    public Collection pending;

    public Iterator iterator;

    public String projectId;

    public int count;

    public int index;

    public ProjectIdContinuation(SessionRepository2 repository, a7.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        // Both row arguments are null here, so only this object's fields carry data into the
        // resumed call.
        return SessionRepository2.upsertDocs(this.repository, null, null, this);
    }
}
