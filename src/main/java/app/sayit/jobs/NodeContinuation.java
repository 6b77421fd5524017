/*
 * Keeps owner, node, animation and the resume value between calls of c2_2.I0, which q invokes
 * again with owner, null and this object after storing the value.
 */
package app.sayit.jobs;

public final class NodeContinuation extends a7.c_2 {

    public int state;
    public final c2_2 owner;
    public w_2 node;
    public Object result;
    public b0.a_2 animation;

    public NodeContinuation(c2_2 owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object q(Object object) {
        this.result = object;
        // the high bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return c2_2.I0(owner, null, this);
    }
}
