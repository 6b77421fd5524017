/*
 * Continuation used to resume loadItemsByDoc. Besides the resume value and stateFlags, it carries
 * count, key, items, iterator and index, which leave room for a loop over a collection to continue
 * after suspension. invokeSuspend re-enters loadItemsByDoc with null arguments and this object.
 */
package app.outbox;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionRepoIterState extends ContinuationImpl {
    public int count;
    public String key;
    public Collection items;
    public Iterator iterator;
    public int index;
    public Object result;
    public int stateFlags;
    public final SessionRepository2 repository;

    public SessionRepoIterState(SessionRepository2 sessionRepository2, ContinuationImpl continuation) {
        super(continuation);
        this.repository = sessionRepository2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.loadItemsByDoc(null, null, this);
    }
}
