/*
 * Suspension frame for OutboxProcessor.scheduleRetry. It keeps one long in L$0 across suspensions.
 * On resume it stores the result, sets the sign bit of label and calls scheduleRetry again with
 * null and itself.
 */
package app.sync4;

import app.recording.OutboxProcessor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadContinuation extends ContinuationImpl {
    public long L$0;
    public Object result;
    public int label;
    public final OutboxProcessor shareClient;

    public DownloadContinuation(OutboxProcessor outboxProcessor, ContinuationImpl completion) {
        super(completion);
        this.shareClient = outboxProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.shareClient.scheduleRetry(null, this);
    }
}
