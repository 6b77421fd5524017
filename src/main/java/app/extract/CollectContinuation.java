/*
 * Holds resumption state for LinkHandler.collect. q stores the value it is handed and sets the top
 * bit of label, leaving the lower bits as they were. It then calls collect again, passing itself
 * as the last argument and null or 0 for the others.
 */
package app.extract;

import app.adapters.DispatchingCallback;

import flow.FlowHandle;

public final class CollectContinuation extends a7.c_2 {
    public String text;
    public ShareLink link;
    public DispatchingCallback progress;
    public String name;
    public FlowHandle handle;
    public int index;
    public Object result;
    public int label;
    public final LinkHandler this$0;

    public CollectContinuation(LinkHandler this$0, a7.c_2 completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this$0.collect(null, 0, null, null, null, this);
    }
}
