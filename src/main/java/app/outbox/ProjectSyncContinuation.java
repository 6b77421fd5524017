/*
 * Holds the local state of SessionRepository2.loadSessionItems across a suspension: a key, an id
 * list, a map, a pending collection, an iterator and three counters. On resume it stores the
 * delivered value and calls the method again with itself.
 */
package app.outbox;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Suspension state for SessionRepository2.loadSessionItems.
public final class ProjectSyncContinuation extends a7.c_2 {

    public final SessionRepository2 repository;

    public Object result;

    public int state;

    public String key;

    public List ids;

    public Map byKey;

    public Collection pending;

    public Iterator iterator;

    public long offset;

    public int count;

    public int index;

    public ProjectSyncContinuation(SessionRepository2 repository, a7.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        // Passes null for the three other arguments, so only this object carries anything into the
        // resumed call.
        return SessionRepository2.loadSessionItems(this.repository, null, null, null, this);
    }
}
