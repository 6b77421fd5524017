/*
 * Saves the state of HistoryExporter.fetchAllPages across suspensions, with the list built so far.
 * When resumed, it stores the result, flags label with the sign bit and calls fetchAllPages again
 * with this frame.
 */
package app.export;

import coroutines.ContinuationImpl;

import java.util.List;

public final class ResultContinuation extends ContinuationImpl {
    public List accumulated;
    public Object result;
    public int label;
    public final HistoryExporter owner;

    public ResultContinuation(HistoryExporter historyExporter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = historyExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAllPages(this);
    }
}
