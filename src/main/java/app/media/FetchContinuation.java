/*
 * Holds the saved locals and resume state of FrameExtractor.extractFrames while it is suspended.
 * On resume it records the value and re-enters extractFrames with only itself supplied.
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class FetchContinuation extends ContinuationImpl {
    public String token;
    public String source;
    public File file;
    public String key;
    public List pending;
    public Iterator iterator;
    public String item;
    public File target;
    public int index;
    public int count;
    public Object result;
    public int stage;
    public final FrameExtractor owner;

    public FetchContinuation(FrameExtractor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set on stage before re-entering, so the re-entered call receives a marked
        // stage value rather than the plain saved one.
        this.stage |= Integer.MIN_VALUE;
        return this.owner.extractFrames(null, null, null, null, null, this);
    }
}
