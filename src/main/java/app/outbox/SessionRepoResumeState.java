/*
 * Continuation that resumes clearSessionData. It records the value it is resumed with, sets the
 * sign bit of stateFlags (the Kotlin coroutine mark for a resumed call), and re-enters the method
 * with a null argument and itself.
 */
package app.outbox;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionRepoResumeState extends ContinuationImpl {
    public String key;
    public Object result;
    public int stateFlags;
    public final SessionRepository2 repository;

    public SessionRepoResumeState(SessionRepository2 sessionRepository2, ContinuationImpl continuation) {
        super(continuation);
        this.repository = sessionRepository2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return SessionRepository2.clearSessionData(this.repository, null, this);
    }
}
