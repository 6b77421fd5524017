/*
 * Resumable state for a suspended call to ExtractedDocument.process. The public fields keep its
 * locals across a suspension, and resuming stores the incoming result before re-entering process
 * with this object.
 */
package coroutine;

import coroutines.SuspendContinuation;

import geometry.Bounds;

public final class ContinuationImpl extends SuspendContinuation {
    public Bounds spilledBounds;
    public Object[] spilledArgs;
    public int loopIndex;
    public int loopSize;
    public Object result;
    public int label;
    public final ExtractedDocument owner;

    public ContinuationImpl(ExtractedDocument extractedDocument, SuspendContinuation completion) {
        super(completion);
        this.owner = extractedDocument;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the resumed call recognises this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
