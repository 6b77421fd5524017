/*
 * Carries a suspended fetchHttpResponses call from one resumption to the next. The resolver saves
 * the gate config, controllers, callback and cookie field here. q records the resumed value, sets
 * the sign bit of state, and calls fetchHttpResponses again with this object in place of real
 * arguments.
 */
package app.media;

import app.gate.GateConfig;
import app.adapters.DispatchingCallback;
import app.recording.ConstraintController;

/** Continuation for [LinkResolver.fetchHttpResponses]. */
public final class CookieContinuation extends a7.c_2 {

    public Object L$0;
    public Object L$1;
    public Object input;
    public int index;
    public int count;
    public ConstraintController page;
    public GateConfig source;
    public ConstraintController request;
    public DispatchingCallback platform;
    public a0.y2_2 cookies;
    public final LinkResolver service;
    public int state;

    public CookieContinuation(LinkResolver service, a7.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object q(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.service.fetchHttpResponses(null, null, this);
    }
}
