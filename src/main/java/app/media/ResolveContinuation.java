/*
 * Holds a suspended collectMedia call between resumptions: the session URLs and cookies, the
 * current URL and title, a cache map, the account JSON, the rule bundle and callback, plus
 * counters and a step. q saves the resumed value and calls collectMedia back with null arguments,
 * so that call has to rely on these fields.
 */
package app.media;

import app.adapters.DispatchingCallback;
import app.gate.RuleBundle;
import java.util.LinkedHashMap;
import java.util.List;

/** Continuation for [LinkResolver.collectMedia]. */
public final class ResolveContinuation extends a7.c_2 {

    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int flags;
    public Object input;
    public int count;
    public int index;
    public int step;
    public List sessionUrls;
    public List sessionCookies;
    public String url;
    public String title;
    public LinkedHashMap cache;
    public kotlinx.serialization.json.JsonObject account;
    public RuleBundle cookies;
    public DispatchingCallback platform;
    public final LinkResolver service;
    public int state;

    public ResolveContinuation(LinkResolver service, a7.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object q(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.service.collectMedia(null, null, null, null, this);
    }
}
