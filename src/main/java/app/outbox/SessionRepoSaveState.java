/*
 * Continuation used to resume findDocument. It keeps the resume value, sets the sign bit of
 * stateFlags (the Kotlin coroutine mark for a resumed call), and re-enters findDocument with null
 * arguments and this object.
 */
package app.outbox;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionRepoSaveState extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final SessionRepository2 repository;

    public SessionRepoSaveState(SessionRepository2 sessionRepository2, ContinuationImpl continuation) {
        super(continuation);
        this.repository = sessionRepository2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.findDocument(null, null, this);
    }
}
