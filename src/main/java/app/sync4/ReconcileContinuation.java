/*
 * Suspension frame for SyncEngine.fetchPage. It keeps two strings, a Long, a List, a HashSet and a
 * Bootstrap across suspensions. On resume it stores the result, sets label's sign bit and calls
 * fetchPage with null and itself.
 */
package app.sync4;

import app.model.Bootstrap;

import java.util.HashSet;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReconcileContinuation extends ContinuationImpl {
    public String L$0;
    public Long L$1;
    public String L$2;
    public List L$3;
    public HashSet L$4;
    public Bootstrap L$5;
    public Object result;
    public int label;
    public final SyncEngine this$0;

    public ReconcileContinuation(SyncEngine syncEngine, ContinuationImpl completion) {
        super(completion);
        this.this$0 = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPage(null, this);
    }
}
