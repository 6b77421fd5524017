/*
 * Keeps a suspended cache download's URL and cookies. It holds no service, because q calls
 * LinkResolver.downloadToCache statically with null arguments and this object.
 */
package app.media;

import java.util.LinkedHashMap;

/** Continuation for [LinkResolver.downloadToCache]. */
public final class SaveContinuation extends a7.c_2 {

    public Object L$0;
    public LinkedHashMap cookies;
    public String url;
    public int state;

    public SaveContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object result) {
        this.L$0 = result;
        this.state |= Integer.MIN_VALUE;
        return LinkResolver.downloadToCache(null, null, null, null, null, null, this);
    }
}
