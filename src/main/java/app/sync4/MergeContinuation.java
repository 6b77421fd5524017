/*
 * Suspension frame for MediaSyncer.syncMedia. It keeps a mutex, Prefs, a string, two iterators, a
 * SessionSummary, three ints and a long across suspensions. On resume it stores the incoming
 * result, sets the sign bit of label and calls syncMedia with itself.
 */
package app.sync4;

import app.model.SessionSummary;
import app.sync2.Prefs;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex L$0;
    public Prefs L$1;
    public String L$2;
    public Iterator L$3;
    public SessionSummary L$4;
    public Iterator L$5;
    public int I$0;
    public int I$1;
    public int I$2;
    public long J$0;
    public Object result;
    public int label;
    public final MediaSyncer this$0;

    public MergeContinuation(MediaSyncer mediaSyncer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = mediaSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncMedia(this);
    }
}
