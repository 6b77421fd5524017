package app.sync2;

import t5.i_2;

/**
 * Resumption state for loadDeviceState on store.
 */
public final class CalendarContinuation extends a7.c_2 {
    public Object result;

    public int label;

    public final i_2 store;

    public CalendarContinuation(i_2 networkStateHolder, a7.c_2 completion) {
        super(completion);
        this.store = networkStateHolder;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Store the resumed value, set label's top bit, and call loadDeviceState again with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.store.loadDeviceState(this);
    }
}
