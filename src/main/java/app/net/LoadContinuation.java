/*
 * Saved state of a suspended FrameExtractor.load call. The L$ fields keep its object locals,
 * including a list and an iterator over it. I$0 and I$1 keep its int locals, so the loop can
 * resume where it stopped.
 */
package app.net;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class LoadContinuation extends a7.c_2 {
    public String L$0;
    public String L$1;
    public File L$2;
    public String L$3;
    public List L$4;
    public Iterator L$5;
    public String L$6;
    public File L$7;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final FrameExtractor this$0;

    public LoadContinuation(FrameExtractor frameExtractor, a7.c_2 continuation) {
        super(continuation);
        this.this$0 = frameExtractor;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Sets the sign bit of label and re-enters load with this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, null, null, null, this);
    }
}
