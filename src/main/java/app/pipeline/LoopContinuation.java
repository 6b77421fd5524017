/*
 * Holds the state of a suspended ThoughtComposables.consume call. This class writes only result
 * and flags and leaves every other public field for consume. q(obj) records the resumed value and
 * calls consume again with this same object.
 */
package app.pipeline;

import java.util.Iterator;

import app.config2.SessionSummary;
import app.sayit.work.ItemList;

public final class LoopContinuation extends a7.c_2 {
    public SessionSummary account;
    public int count;
    public ItemList items;
    public int flags;
    public int index;
    public Iterator iterator;
    public Object result;
    public kotlinx.coroutines.sync.Mutex store;
    public long timestamp;
    public Iterator remaining;
    public String token;
    public int total;
    public final ThoughtComposables this$0;

    public LoopContinuation(ThoughtComposables thoughtComposables, a7.c_2 continuation) {
        super(continuation);
        this.this$0 = thoughtComposables;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.flags |= Integer.MIN_VALUE;
        // ORing in Integer.MIN_VALUE keeps the lower bits, so flags 2 becomes -2147483646 before
        // consume reads it.
        return this.this$0.consume(this);
    }
}
