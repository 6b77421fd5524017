/*
 * Holds resumption state for LinkHandler.processEach. q saves the value it receives and sets the
 * top bit of label without touching its lower bits. It then calls processEach with itself as the
 * final argument and null for the other four, so the fields it holds are reachable from that call.
 */
package app.extract;

import app.adapters.DispatchingCallback;

import java.util.Iterator;
import java.util.List;

public final class IterateContinuation extends a7.c_2 {
    public String text;
    public String name;
    public DispatchingCallback progress;
    public List items;
    public Iterator iterator;
    public List collected;
    public int index;
    public Object result;
    public int label;
    public final LinkHandler this$0;

    public IterateContinuation(LinkHandler this$0, a7.c_2 completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this$0.processEach(null, null, null, null, this);
    }
}
