/*
 * Carries state for re-entering SessionStore.syncSession: q stores the value it receives in
 * result, sets the top bit of label, and calls syncSession again with this object and two null
 * arguments, returning whatever that call returns. The other fields are plain public slots.
 */
package app.store;

import java.util.Iterator;
import java.util.List;

public final class SuspendQueryContinuation extends a7.c_2 {

    public String value;
    public List items;
    public SyncEntry entry;
    public Iterator iterator;
    public List collected;
    public int index;
    public int total;
    public /* synthetic */ Object result;
    public int label;
    public final SessionStore owner;

    public SuspendQueryContinuation(SessionStore sessionStore, a7.c_2 continuation) {
        super(continuation);
        this.owner = sessionStore;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncSession(this, null, null);
    }
}
