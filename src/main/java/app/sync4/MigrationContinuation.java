/*
 * Suspension frame for SyncTask.dispatch with no saved locals of its own. On resume it stores the
 * result, marks label with Integer.MIN_VALUE and calls dispatch again with null and this frame.
 */
package app.sync4;

import app.core.SyncTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MigrationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncTask migrator;

    public MigrationContinuation(SyncTask syncTask, Continuation continuation) {
        super(continuation);
        this.migrator = syncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.migrator.dispatch(null, this);
    }
}
