/*
 * Holds the local state of SessionRepository2.syncSessions across a suspension: refs, items, a
 * project id, an iterator, a SessionDao and two counters. On resume it stores the value and
 * re-enters syncSessions.
 */
package app.outbox;

import java.util.Iterator;
import java.util.List;

// Suspension state for SessionRepository2.syncSessions.
public final class ProjectLoadContinuation extends a7.c_2 {

    public final SessionRepository2 repository;

    public Object result;

    public int state;

    public List refs;

    public List items;

    public String projectId;

    public Iterator iterator;

    public SessionDao dao;

    public int index;

    public int count;

    public ProjectLoadContinuation(SessionRepository2 repository, a7.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        // Unlike the other continuations this calls an instance method with the continuation first
        // and null for both data arguments.
        return this.repository.syncSessions(this, null, null);
    }
}
