package app.upload;

import app.sayit.helper.PageStore;

/**
 * Saved state for PageStore.waitFor. q records the result, flags resumption and calls waitFor
 * again.
 */
public final class WaitContinuation extends a7.c_2 {
    public Object result;
    public final PageStore owner;
    public int state;

    public WaitContinuation(PageStore pageStore, a7.c_2 cont) {
        super(cont);
        owner = pageStore;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.waitFor(this);
    }
}
