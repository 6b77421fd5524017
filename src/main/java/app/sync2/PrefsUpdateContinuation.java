package app.sync2;

import t5.i_2;

/**
 * Resumption state for updateDeviceState; item, serializer and savedInt are kept here between suspended
 * steps.
 */
public final class PrefsUpdateContinuation extends a7.c_2 {
    public MappingFunction item;
    public kotlinx.coroutines.sync.Mutex serializer;
    public int savedInt;
    public Object result;

    public int label;

    public final i_2 store;

    public PrefsUpdateContinuation(i_2 networkStateHolder, a7.c_2 completion) {
        super(completion);
        this.store = networkStateHolder;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Store the resumed value, set label's top bit, and call updateDeviceState again with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.store.updateDeviceState(null, this);
    }
}
