/*
 * Object passed into DiscoveryClient.fetch. When q receives a value it stores it in result, sets
 * the top bit of label and calls fetch again with itself.
 */
package app.auth;

public final class LookupContinuation extends a7.c_2 {
    public Object result;
    public int label;
    public final DiscoveryClient owner;

    public LookupContinuation(final DiscoveryClient resolver, final a7.c_2 completion) {
        super(completion);
        owner = resolver;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
