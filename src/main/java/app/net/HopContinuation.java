/*
 * Saved state for a suspended checkRedirects call, where L$0 keeps the request across the
 * suspension.
 */
package app.net;

import app.web.WebRequest;

public final class HopContinuation extends a7.c_2 {
    public WebRequest L$0;
    public Object result;
    public int label;
    public final FrameExtractor this$0;

    public HopContinuation(FrameExtractor frameExtractor, a7.c_2 continuation) {
        super(continuation);
        this.this$0 = frameExtractor;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters checkRedirects with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkRedirects(null, this);
    }
}
