/*
 * Keeps the state of a suspended link resolution, with the page, account, request and login values
 * the resolver needs after each suspension. q stores the value it was resumed with before it
 * re-enters the resolver.
 */
package app.media;

import app.adapters.DispatchingCallback;
import app.gate.ParsedPack;
import app.gate.PlanResult;

/** Continuation for [LinkResolver.resolveLink]. */
public final class AccountContinuation extends a7.c_2 {

    public String name;
    public String loginUrl;
    public String userAgent;
    public String qrcode;
    public Object input;
    public ParsedPack page;
    public kotlinx.serialization.json.JsonObject account;
    public PlanResult request;
    public DispatchingCallback platform;
    public final LinkResolver service;
    public int state;

    public AccountContinuation(LinkResolver service, a7.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object q(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        // Every argument is null, so the re-entered call can work only from the values saved in
        // this object.
        return this.service.resolveLink(null, null, null, null, this);
    }
}
