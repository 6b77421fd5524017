package app.upload;

import app.files.FileProcessor;
import java.util.Iterator;

/**
 * Holds the state of FileProcessor.resume across suspension: index, iterator and the last result.
 * q re-enters resume with this object.
 */
public final class ResumeContinuation extends a7.c_2 {
    public int index;
    public Iterator iterator;
    public Object result;
    public final FileProcessor owner;
    public int state;

    public ResumeContinuation(FileProcessor processor, a7.c_2 cont) {
        super(cont);
        owner = processor;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
