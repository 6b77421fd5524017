/*
 * Saves a suspended runAttempts call, including the URL list and the iterator over it. q stores
 * the value it is resumed with, sets the sign bit of state, and calls runAttempts again with null
 * arguments and this object.
 */
package app.media;

import app.gate.GateConfig;
import app.gate.ParsedPack;
import java.util.Iterator;
import java.util.List;

/** Continuation for [LinkResolver.runAttempts]. */
public final class LoadContinuation extends a7.c_2 {

    public Object input;
    public int index;
    public GateConfig source;
    public List urls;
    public ParsedPack request;
    public j7.e_2 page;
    public kotlinx.serialization.json.JsonObject account;
    public Iterator iterator;
    public int state;
    public final LinkResolver service;

    public LoadContinuation(LinkResolver service, a7.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object q(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.service.runAttempts(null, null, null, this);
    }
}
