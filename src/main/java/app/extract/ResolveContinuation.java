/*
 * Holds resumption state for LinkHandler.resolve. q stores the incoming value and sets the top bit
 * of label. It then calls resolve again with null, 0, null and null, followed by itself as the
 * last argument.
 */
package app.extract;

public final class ResolveContinuation extends a7.c_2 {
    public String text;
    public ShareSource source;
    public ShareLink link;
    public String name;
    public Object value;
    public Object extra;
    public String title;
    public int index;
    public Object result;
    public int label;
    public final LinkHandler this$0;

    public ResolveContinuation(LinkHandler this$0, a7.c_2 completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this$0.resolve(null, 0, null, null, this);
    }
}
