/*
 * Suspension frame for OutboxProcessor.processOutbox. It keeps a mutex, a string, an Object and
 * four ints across suspensions. On resume it stores the result, sets label's sign bit through
 * Integer.MIN_VALUE and calls processOutbox again with itself.
 */
package app.sync4;

import app.recording.OutboxProcessor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex L$0;
    public String L$1;
    public Object L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final OutboxProcessor shareClient;

    public UploadContinuation(OutboxProcessor outboxProcessor, ContinuationImpl completion) {
        super(completion);
        this.shareClient = outboxProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.shareClient.processOutbox(this);
    }
}
