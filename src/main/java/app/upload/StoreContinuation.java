package app.upload;

import app.sayit.helper.PageStore;

/**
 * Saved state for PageStore.openChecked. q stores the result, sets the high bit of state and
 * re-enters openChecked.
 */
public final class StoreContinuation extends a7.c_2 {
    public Object result;
    public final PageStore owner;
    public int state;

    public StoreContinuation(PageStore pageStore, a7.c_2 cont) {
        super(cont);
        owner = pageStore;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.openChecked(this);
    }
}
